/*
 * SQLite helper for a database named myDB at schema version 1. On first creation it builds three
 * tables: quizMst for questions with four options and a language, PlayQuiz with a position and a
 * language, and ScoreQuiz with a text score. It then seeds ScoreQuiz with '0', and PlayQuiz with
 * SrNo 0 and ENGLISH.
 */
package app.quiz.kids.support;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class QuizDatabaseHelper extends SQLiteOpenHelper
{
    public QuizDatabaseHelper(Context context)
    {
        super(context, "myDB", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        String sql = "";
        sql += "Create Table quizMst";
        sql += "(_Id integer primary key autoincrement,";
        sql += "SrNo integer,";
        sql += "Question text,";
        sql += "Answer text,";
        sql += "Option_A text,";
        sql += "Option_B text,";
        sql += "Option_C text,";
        sql += "Option_D text,";
        sql += "LangType text)";

        db.execSQL(sql);


        sql = "";
        sql += "Create Table PlayQuiz";
        sql += "(SrNo integer,";
        sql += "LangType text)";
        db.execSQL(sql);
        
        sql = "";
        sql += "Create Table ScoreQuiz";
        sql += "(Score text)";
        db.execSQL(sql);
        // The seed rows give later UPDATE statements a row to change; an UPDATE on an empty table
        // changes nothing.
        db.execSQL("Insert Into ScoreQuiz (Score) Values('0')");

        db.execSQL("Insert Into PlayQuiz (SrNo,LangType) Values('0','ENGLISH')");

    }

    /**
     * Called only when the constructor's version rises above the stored one; the body is empty.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
    }
}
