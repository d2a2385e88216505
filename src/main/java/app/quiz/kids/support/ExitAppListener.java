/*
 * Dialog button handler that ends the whole process through System.exit(0); the Start argument is
 * not kept.
 */
package app.quiz.kids.support;

import android.content.DialogInterface;

import in.oninfo.gk.quiz.gkquiz.kids.Start;

public class ExitAppListener implements DialogInterface.OnClickListener
{
    public ExitAppListener(Start start)
    {

    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        System.exit(0);
    }
}
