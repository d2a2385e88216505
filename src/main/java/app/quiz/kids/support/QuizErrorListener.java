package app.quiz.kids.support;

import android.os.Handler;

import com.android.volley.VolleyError;

import in.oninfo.gk.quiz.gkquiz.kids.Splash;

/**
 * Holds the splash screen for use when the quiz download fails.
 */
public class QuizErrorListener implements c.a.b.r.a_2{
    public final Splash splash;

    public QuizErrorListener(Splash splash){
        this.splash=splash;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Moves on to Start with the questions already stored, as the offline path does.
        new Handler().postDelayed(new SplashDelayRunnable(splash), 2000L);
    }
}
