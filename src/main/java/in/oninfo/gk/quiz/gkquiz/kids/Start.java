/*
 * Home screen: it reads the chosen language from the PlayQuiz row with SrNo 0 and shows the
 * matching background on the language button. Buttons for play, share, rate, best score and the
 * language toggle are each given a listener holding this screen. langType is exposed through
 * getLangType and setLangType so other code can read and change it. Back asks before closing the
 * quiz.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import a.b.d.a.l;
import a.b.d.a.m;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import app.quiz.kids.support.ExitAppListener;
import app.quiz.kids.support.LanguageToggleListener;
import app.quiz.kids.support.QuizDatabaseHelper;
import app.quiz.kids.support.RateAppListener;
import app.quiz.kids.support.ShareListener;
import app.quiz.kids.support.StartCancelListener;
import app.quiz.kids.support.StartToMainListener;
import app.quiz.kids.support.StartToScoreListener;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class Start extends m {
    /**
     * Stays empty when the language row holds null, and the language button then keeps the
     * background from its layout.
     */
    public String langType="";

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        QuizDatabaseHelper databaseHelper = new QuizDatabaseHelper(this);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();

        //retrieve the selected language
        String strSQL = "Select LangType From PlayQuiz Where SrNo='0'";
        Cursor cursor = database.rawQuery(strSQL,new String[0]);
        if(cursor!=null) {
            cursor.moveToFirst();
            if(cursor.getString(0)!=null){
                langType=cursor.getString(0);
            }
            cursor.close();
        }
        database.close();

        Button btnLang = findViewById(R.id.btnLang);
        // Only the exact upper-case values ENGLISH and HINDI change the background; any other
        // value leaves the layout's default.
        if(langType.equals("ENGLISH"))
            btnLang.setBackgroundResource(R.drawable.english);
        else if(langType.equals("HINDI"))
            btnLang.setBackgroundResource(R.drawable.hindi);

        final ImageView startBtn=findViewById(R.id.btnPlay);
        startBtn.setOnClickListener(new StartToMainListener(this));

        final ImageView btnShare=findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new ShareListener(this));

        final ImageView btnRate=findViewById(R.id.btnRate);
        btnRate.setOnClickListener(new RateAppListener(this));

        final ImageView scoreButton=findViewById(R.id.btnScore);
        scoreButton.setOnClickListener(new StartToScoreListener(this));

        //Button for toggling language between English and Hindi
        final Button btnLanguage=findViewById(R.id.btnLang);
        btnLanguage.setOnClickListener(new LanguageToggleListener(this,btnLanguage));
    }

    @Override
    public void onBackPressed() {


        l.a_2 builder = new l.a_2(this);
        builder.a(R.string.app_name);
        builder.a_5.c = R.drawable.logo;
        builder.a_5.h = "Do you want to close quiz?";
        builder.a_5.r = false;
        builder.a_5.i = "Yes";
        // Yes is wired to ExitAppListener and No to StartCancelListener, set on the builder beside
        // their labels before the prompt is shown.
        builder.a_5.k = new ExitAppListener(this);
        builder.a_5.l = "No";
        builder.a_5.n = new StartCancelListener(this);
        builder.a().show();
    }

    public String getLangType() {
        return this.langType;
    }

    /**
     * Returns the value given so callers can use it inline; only the field changes, and nothing is
     * written to PlayQuiz here.
     */
    public String setLangType(String langType) {
        this.langType=langType;
        return langType;
    }
}
