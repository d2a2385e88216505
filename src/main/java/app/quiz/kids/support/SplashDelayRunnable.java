/*
 * Opens Start from Splash and finishes Splash so Back does not return to it; Splash's offline path
 * and QuizErrorListener post it with a two-second delay.
 */
package app.quiz.kids.support;

import android.content.Intent;

import in.oninfo.gk.quiz.gkquiz.kids.Splash;
import in.oninfo.gk.quiz.gkquiz.kids.Start;

public class SplashDelayRunnable implements Runnable{
    public final Splash splash;

    public SplashDelayRunnable(Splash splash){
        this.splash=splash;
    }

    @Override
    public void run(){
        Intent startIntent = new Intent(this.splash, Start.class);
        this.splash.startActivity(startIntent);
        this.splash.finish();
    }
}
