/*
 * Dialog button handler for the Start screen that only cancels the dialog; the Start argument is
 * ignored.
 */
package app.quiz.kids.support;

import android.content.DialogInterface;

import in.oninfo.gk.quiz.gkquiz.kids.Start;

public class StartCancelListener implements DialogInterface.OnClickListener
{
    public StartCancelListener (Start start){
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
