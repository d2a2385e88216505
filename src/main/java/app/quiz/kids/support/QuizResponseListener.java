package app.quiz.kids.support;

import android.database.sqlite.SQLiteDatabase;

import in.oninfo.gk.quiz.gkquiz.kids.Splash;

/**
 * Holds the splash screen and the open database for use when the quiz download answers.
 */
public class QuizResponseListener implements c.a.b.r.b_2<String> {
    public final Splash splash;
    public final SQLiteDatabase database;

    public QuizResponseListener(Splash splash, SQLiteDatabase database){
        this.splash=splash;
        this.database=database;
    }
}
