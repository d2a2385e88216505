/*
 * Shows a score and lets the player start again or leave the app. A score passed in the launching
 * intent's extras under the key Score is shown as given; with no extras the best score stored in
 * ScoreQuiz is read instead. The try-again button leads back to Start, and Back asks before
 * exiting.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import a.b.d.a.l;
import a.b.d.a.m;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import app.quiz.kids.support.CancelExitListener;
import app.quiz.kids.support.ExitListener;
import app.quiz.kids.support.QuizDatabaseHelper;
import app.quiz.kids.support.TryAgainListener;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class Score extends m {
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);

        TextView scoreView=findViewById(R.id.txtScore);

        Bundle bundle = this.getIntent().getExtras();
        if(bundle!=null){
            // getString returns null when the key is absent, and the string concatenation then
            // displays the text null.
            String score=bundle.getString("Score");
            scoreView.setText(""+score);
        }
        else{
            QuizDatabaseHelper databaseHelper = new QuizDatabaseHelper(this);
            SQLiteDatabase database = databaseHelper.getReadableDatabase();

            String strSQL = "SELECT Score FROM ScoreQuiz";
            Cursor cursor = database.rawQuery(strSQL,new String[0]);
            if(cursor!=null) {
                // On a new cursor moveToNext moves to the first row, so only the first stored
                // Score is shown.
                cursor.moveToNext();
                String score=cursor.getString(0);
                scoreView.setText(""+score);
            }
            cursor.close();
            database.close();
        }

        final ImageView btnTryAgain=findViewById(R.id.btnTryagain);
        btnTryAgain.setOnClickListener(new TryAgainListener(this));
    }

    @Override
    public void onBackPressed() {
        // Same prompt as on the other screens, but Yes is wired to ExitListener, which finishes
        // this screen and ends the process.
        l.a_2 builder = new l.a_2(this);
        builder.a(R.string.app_name);
        builder.a_5.c = R.drawable.logo;
        builder.a_5.h = "Do you want to exit?";
        builder.a_5.r = false;
        builder.a_5.i = "Yes";
        builder.a_5.k = new ExitListener(this);
        builder.a_5.l = "No";
        builder.a_5.n = new CancelExitListener(this);
        builder.a().show();
    }
}
