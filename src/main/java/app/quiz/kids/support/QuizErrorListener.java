package app.quiz.kids.support;

import in.oninfo.gk.quiz.gkquiz.kids.Splash;

/**
 * Holds the splash screen for use when the quiz download fails.
 */
public class QuizErrorListener implements c.a.b.r.a_2{
    public final Splash splash;

    public QuizErrorListener(Splash splash){
        this.splash=splash;
    }
}
