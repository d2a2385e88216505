/*
 * Saves the questions returned by the server into the local quizMst table and then moves from
 * Splash to Start. The JSON body is parsed into QuizItem objects, handed to Splash to keep, and
 * each one is written with its SrNo, text, answer, four options and language. The database was
 * opened by Splash and is closed here once every item is written.
 */
package app.quiz.kids.support;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;

import in.oninfo.gk.quiz.gkquiz.kids.Splash;

public class QuizResponseListener implements c.a.b.r.b_2<String> {
    public final Splash splash;
    public final SQLiteDatabase database;

    public QuizResponseListener(Splash splash, SQLiteDatabase database){
        this.splash=splash;
        this.database=database;
    }

    @Override
    public void onResponse(String response) {
        // Gson maps each JSON object by the SerializedName keys on QuizItem; setQuizItems stores
        // the array and returns it unchanged.
        QuizItem[] quizItems = splash.setQuizItems(new Gson().fromJson(response, QuizItem[].class));
        for (QuizItem item : quizItems) {
            // The request asks again for the highest stored question, so a served one replaces it.
            database.delete("quizMst", "SrNo=?", new String[]{item.srNo});
            ContentValues contentValues = new ContentValues();
            contentValues.put("SrNo", item.srNo);
            contentValues.put("Question", item.question);
            contentValues.put("Answer", item.answer);
            contentValues.put("Option_A", item.optionA);
            contentValues.put("Option_B", item.optionB);
            contentValues.put("Option_C", item.optionC);
            contentValues.put("Option_D", item.optionD);
            contentValues.put("LangType", item.langType);
            database.insert("quizMst", null, contentValues);
        }
        database.close();
        // run() is called directly rather than posted, so Start opens at once.
        new SplashStartRunnable(this).run();
    }
}
