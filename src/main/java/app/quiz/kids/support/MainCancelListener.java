/*
 * Dialog button handler for the quiz screen that only cancels the dialog; the activity passed in
 * is not stored.
 */
package app.quiz.kids.support;

import android.content.DialogInterface;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

public class MainCancelListener implements DialogInterface.OnClickListener
{
    public MainCancelListener(MainActivity activity)
    {

    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
