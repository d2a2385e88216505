/*
 * Opens Start and finishes the Splash held by the given QuizResponseListener; it runs right after
 * the downloaded questions are stored.
 */
package app.quiz.kids.support;

import android.content.Intent;

import in.oninfo.gk.quiz.gkquiz.kids.Start;

public class SplashStartRunnable implements Runnable{
    public final QuizResponseListener holder;

    public SplashStartRunnable(QuizResponseListener holder){
        this.holder=holder;
    }

    @Override
    public void run(){
        Intent intent = new Intent(this.holder.splash, Start.class);
        this.holder.splash.startActivity(intent);
        this.holder.splash.finish();
    }
}
