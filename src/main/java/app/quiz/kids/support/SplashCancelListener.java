/*
 * Dialog button handler that cancels the dialog and leaves the splash screen open; the Splash
 * argument is not kept.
 */
package app.quiz.kids.support;

import android.content.DialogInterface;

import in.oninfo.gk.quiz.gkquiz.kids.Splash;

public class SplashCancelListener implements DialogInterface.OnClickListener {
    public SplashCancelListener (Splash splash)
    {

    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        dialog.cancel();
    }
}
