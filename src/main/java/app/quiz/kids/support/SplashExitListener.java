/*
 * Dialog button handler that finishes the held Splash activity, closing that screen; it does not
 * touch the dialog itself.
 */
package app.quiz.kids.support;

import android.content.DialogInterface;

import in.oninfo.gk.quiz.gkquiz.kids.Splash;

public class SplashExitListener implements DialogInterface.OnClickListener
{
    public final Splash splash;
    public SplashExitListener(Splash splash)
    {
        this.splash=splash;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        splash.finish();
    }
}
