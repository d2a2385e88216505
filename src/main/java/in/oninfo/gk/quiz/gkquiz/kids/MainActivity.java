/*
 * Runs one quiz game on a single screen, drawing one question at a time from QuizMst in the
 * language kept in the PlayQuiz row with SrNo 0. onCreate clears the game's PlayQuiz log, loads
 * the first question and attaches a listener to each escape, lifeline and option button.
 * loadQuestion logs the chosen SrNo so it is not repeated, stores correctAnswer, fills the views,
 * restarts the countdown and colours the progress label. showRightAnswer adds points and schedules
 * ActivityRefreshTask; showWrongAnswer highlights the right option, saves a higher best score in
 * ScoreQuiz and schedules the next step after two seconds.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import a.b.d.a.l;
import a.b.d.a.m;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.TextView;

import c.b.b.a.a.i;
import c.b.b.a.e.a.v;

import app.quiz.kids.support.ActivityRefreshTask;
import app.quiz.kids.support.AnswerButtonListener;
import app.quiz.kids.support.AnswerChoiceListener;
import app.quiz.kids.support.AnswerOptionListener;
import app.quiz.kids.support.AnswerSelectListener;
import app.quiz.kids.support.ButtonVibrateStartListener;
import app.quiz.kids.support.CountdownTimerTask;
import app.quiz.kids.support.FiftyFiftyHintListener;
import app.quiz.kids.support.FiftyFiftyListener;
import app.quiz.kids.support.MainCancelListener;
import app.quiz.kids.support.MainToStartListener;
import app.quiz.kids.support.OptionVibrateStartListener;
import app.quiz.kids.support.QuizDatabaseHelper;
import app.quiz.kids.support.ScheduleTask;
import app.quiz.kids.support.ShowScoreRunnable;
import app.quiz.kids.support.ShowScoreTask;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class MainActivity extends m {
    /**
     * Seconds left on the current question; loadQuestion sets it back to 30 before posting each
     * new CountdownTimerTask.
     */
    public int secondsLeft = 30;

    public TextView timerView;
    public TextView scoreView;
    /**
     * Number of questions loaded this game, starting at 0; loadQuestion adds one after showing a
     * question, so the first question makes it 1 and colours label q1. Labels go only up to q20,
     * so from the 21st question on no label changes.
     */
    public Integer questionNumber = 0;
    /**
     * Text of the correct option, copied from column 3 of the chosen QuizMst row; option buttons
     * are matched against it by exact string equality. Null until the first question loads.
     */
    public String correctAnswer = null;
    /**
     * Set true each time a question loads and false after a right answer, a wrong answer or a
     * pause.
     */
    public boolean answerEnabled =true;

    /**
     * Created in onCreate; showWrongAnswer reads interstitialAd.a.b() and calls interstitialAd.a,
     * so it must be set before any answer is judged.
     */
    public i interstitialAd;

    //Clears the text of every option that is not the correct answer
    public static void hideWrongOptions(MainActivity activity) {
        TextView firstOption = activity.findViewById(R.id.btnOptionA);
        TextView secondOption = activity.findViewById(R.id.btnOptionB);
        TextView thirdOption = activity.findViewById(R.id.btnOptionC);
        TextView fourthOption = activity.findViewById(R.id.btnOptionD);
        // Each option is tested on its own, so with four distinct options and the answer on B, the
        // texts of A, C and D are cleared and only B keeps its text.
        if (!firstOption.getText().equals(activity.correctAnswer)) {
            firstOption.setText("");
        }
        if (!secondOption.getText().equals(activity.correctAnswer)) {
            secondOption.setText("");
        }
        if (!thirdOption.getText().equals(activity.correctAnswer)) {
            thirdOption.setText("");
        }
        if (!fourthOption.getText().equals(activity.correctAnswer)) {
            fourthOption.setText("");
        }
    }

    //Marks the correct option, stores a new best score and ends the game
    public static void showWrongAnswer(MainActivity activity) {
        // Cleared before the sound and highlight so the game counts as answered from this point.
        activity.answerEnabled = false;
        MediaPlayer mpWrong = MediaPlayer.create(activity, R.raw.wrong);
        // The player releases itself once playback completes, so no reference has to be kept for
        // cleanup.
        mpWrong.setOnCompletionListener(MediaPlayer::release);
        mpWrong.start();
        Button firstOption = activity.findViewById(R.id.btnOptionA);
        Button secondOption = activity.findViewById(R.id.btnOptionB);
        Button thirdOption = activity.findViewById(R.id.btnOptionC);
        Button fourthOption = activity.findViewById(R.id.btnOptionD);
        // Only the first option whose text matches is highlighted; with no question shown, none is.
        if (firstOption.getText().toString().equals(activity.correctAnswer)) {
            firstOption.setBackgroundResource(R.drawable.correctansbg);
        } else if (secondOption.getText().toString().equals(activity.correctAnswer)) {
            secondOption.setBackgroundResource(R.drawable.correctansbg);
        } else if (thirdOption.getText().toString().equals(activity.correctAnswer)) {
            thirdOption.setBackgroundResource(R.drawable.correctansbg);
        } else if (fourthOption.getText().toString().equals(activity.correctAnswer)) {
            fourthOption.setBackgroundResource(R.drawable.correctansbg);
        }
        TextView txtScore = activity.findViewById(R.id.txtScore);
        // The first row of ScoreQuiz is taken as the stored best and every row is updated when the
        // shown score is higher; for example stored 40 and shown 50 writes '50', while shown 30
        // leaves 40.
        SQLiteDatabase database = new QuizDatabaseHelper(activity).getReadableDatabase();
        Cursor cursor = database.rawQuery("SELECT Score FROM ScoreQuiz", new String[0]);
        if (cursor != null) {
            cursor.moveToNext();
            // Both values are parsed as integers, so a stored or displayed score that is not a
            // number throws NumberFormatException before anything is written.
            if (Integer.parseInt(cursor.getString(0)) < Integer.parseInt(txtScore.getText().toString())) {
                database.execSQL("Update ScoreQuiz Set Score='" + txtScore.getText().toString() + "'");
            }
            cursor.close();
        }
        database.close();
        Handler handler;
        Runnable runnable;
        // When interstitialAd.a.b() is true a ScheduleTask is posted, otherwise a
        // ShowScoreRunnable with the score view; either one runs two seconds later.
        if (activity.interstitialAd.a.b()) {
            handler = new Handler();
            runnable = new ScheduleTask(activity);
        } else {
            handler = new Handler();
            runnable = new ShowScoreRunnable(activity, txtScore);
        }
        handler.postDelayed(runnable, 2000L);
        // A ShowScoreTask with the score view is handed to interstitialAd.a on both branches,
        // after the delayed task has been queued.
        activity.interstitialAd.a(new ShowScoreTask(activity, txtScore));
    }

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);

        v.a().a(this,"ca-app-pub-0000000000000000/0000000000",null,null);
        this.interstitialAd = new i(this);
        this.interstitialAd.a("ca-app-pub-0000000000000000/0000000000");

        c.b.b.a.a.d_2.a_2 builder=new c.b.b.a.a.d_2.a_2();
        this.interstitialAd.a.a(new c.b.b.a.e.a.q(builder.a));

        this.timerView = findViewById(R.id.Timer);
        this.scoreView=findViewById(R.id.txtScore);

        QuizDatabaseHelper databaseHelper = new QuizDatabaseHelper(this);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // Removes every played-question entry from earlier games but keeps the SrNo '0' row, whose
        // LangType is the language loadQuestion filters on; without that row the language subquery
        // gives NULL, no question matches and the game ends at once.
        database.execSQL("Delete From PlayQuiz Where SrNo<>'0'");
        database.close();

        // Get instance of Vibrator from current Context
        final Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The first question is loaded before any listener is attached; if no question is left in
        // the language, showWrongAnswer runs from inside onCreate.
        loadQuestion();

        Button btnEscape1 = findViewById(R.id.btnEsc1);
        // Each button gets its own listener class holding this activity, the vibrator and the
        // button; what a click does is decided in those classes.
        btnEscape1.setOnClickListener(new ButtonVibrateStartListener(this,vibrator,btnEscape1));

        final Button btnEscape2 = findViewById(R.id.btnEsc2);
        btnEscape2.setOnClickListener(new OptionVibrateStartListener(this,vibrator,btnEscape2));

        //The following code defines the function when FiftyFifty Lifeline is clicked
        Button btnFiftyFirst = findViewById(R.id.btnLife50501);
        btnFiftyFirst.setOnClickListener(new FiftyFiftyListener(this,vibrator,btnFiftyFirst));

        //The following code defines the function when FiftyFifty Lifeline is clicked
        Button btnFiftySecond = findViewById(R.id.btnLife50502);
        btnFiftySecond.setOnClickListener(new FiftyFiftyHintListener(this,vibrator,btnFiftySecond));

        //The following code defines the answer click button for the first option button
        final Button btnFirstOption =findViewById(R.id.btnOptionA);
        btnFirstOption.setOnClickListener(new AnswerButtonListener(this,btnFirstOption,vibrator));

        //The following code defines the answer click button for the second option button
        final Button btnSecondOption = findViewById(R.id.btnOptionB);
        btnSecondOption.setOnClickListener(new AnswerOptionListener(this,btnSecondOption,vibrator));

        //The following code defines the answer click button for the third option button
        final Button btnThirdOption = findViewById(R.id.btnOptionC);
        btnThirdOption.setOnClickListener(new AnswerChoiceListener(this,btnThirdOption,vibrator));

        //The following code defines the answer click button for the fourth option button
        final Button btnFourthOption = findViewById(R.id.btnOptionD);
        btnFourthOption.setOnClickListener(new AnswerSelectListener(this,btnFourthOption,vibrator));
    }

    public final void loadQuestion(){
        //pick a random unplayed question in the selected language
        QuizDatabaseHelper databaseHelper = new QuizDatabaseHelper(this);
        SQLiteDatabase database = databaseHelper.getReadableDatabase();
        // ORDER BY random() with LIMIT 1 returns one row chosen at random from the unplayed
        // questions whose LangType equals the language row's value.
        String strSQL = "SELECT * FROM QuizMst Where SrNo Not IN (Select SrNo From PlayQuiz) AND LangType=(Select LangType From PlayQuiz Where SrNo='0') ORDER BY random() LIMIT 1";
        Cursor cursor = database.rawQuery(strSQL,new String[0]);

        if(cursor!=null) {
            // When no question is left in the language, the game ends as after a wrong answer.
            if (!cursor.moveToFirst()) {
                cursor.close();
                database.close();
                showWrongAnswer(this);
                return;
            }
            // The SrNo is logged in PlayQuiz before the question is shown, which is what keeps
            // later calls in the same game from picking it again.
            ContentValues contentValues = new ContentValues();
            // Columns are read by position: 1 SrNo, 2 question, 3 answer and 4 to 7 options A to
            // D, so this depends on the column order of QuizMst.
            contentValues.put("SrNo", cursor.getString(1));
            database.insert("PlayQuiz", null, contentValues);

            correctAnswer=cursor.getString(3);

            TextView questionView = findViewById(R.id.txtQuastion);

            //The following elements are for Option
            Button firstOption = findViewById(R.id.btnOptionA);
            Button secondOption = findViewById(R.id.btnOptionB);
            Button thirdOption = findViewById(R.id.btnOptionC);
            Button fourthOption = findViewById(R.id.btnOptionD);

            //Default background for options are updated
            firstOption.setBackgroundResource(R.drawable.ansbg);
            secondOption.setBackgroundResource(R.drawable.ansbg);
            thirdOption.setBackgroundResource(R.drawable.ansbg);
            fourthOption.setBackgroundResource(R.drawable.ansbg);

            questionView.setText(cursor.getString(2));
            firstOption.setText(cursor.getString(4));
            secondOption.setText(cursor.getString(5));
            thirdOption.setText(cursor.getString(6));
            fourthOption.setText(cursor.getString(7));

            //The following code disables the option
            this.setOptionsEnabled(false);

            // Set before the countdown task is posted, so the new task starts from 30.
            secondsLeft=30;

            //Timer allows the user to play for limited time
            answerEnabled=true;

            // A fresh Handler and CountdownTimerTask are made for every question and posted
            // without delay, so the task first runs on a later pass of the main thread after this
            // method returns.
            Handler handler = new Handler();
            handler.post(new CountdownTimerTask(this, handler));

            this.setOptionsEnabled(true);

            // Incremented only after a question is shown, so the second question makes it 2 and
            // colours q2 yellow while q1 stays yellow, building up a row of answered markers.
            questionNumber=questionNumber+1;

            // Integer.equals with an int literal boxes the literal, so the comparison is by value
            // rather than by identity.
            if(questionNumber.equals(1)){
                TextView qno1=findViewById(R.id.q1);
                qno1.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(2)){
                TextView qno2=findViewById(R.id.q2);
                qno2.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(3)){
                TextView qno3=findViewById(R.id.q3);
                qno3.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(4)){
                TextView qno4=findViewById(R.id.q4);
                qno4.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(5)){
                TextView qno5=findViewById(R.id.q5);
                qno5.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(6)){
                TextView qno6=findViewById(R.id.q6);
                qno6.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(7)){
                TextView qno7=findViewById(R.id.q7);
                qno7.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(8)){
                TextView qno8=findViewById(R.id.q8);
                qno8.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(9)){
                TextView qno9=findViewById(R.id.q9);
                qno9.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(10)){
                TextView qno10=findViewById(R.id.q10);
                qno10.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(11)){
                TextView qno11=findViewById(R.id.q11);
                qno11.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(12)){
                TextView qno12=findViewById(R.id.q12);
                qno12.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(13)){
                TextView qno13=findViewById(R.id.q13);
                qno13.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(14)){
                TextView qno14=findViewById(R.id.q14);
                qno14.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(15)){
                TextView qno15=findViewById(R.id.q15);
                qno15.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(16)){
                TextView qno16=findViewById(R.id.q16);
                qno16.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(17)){
                TextView qno17=findViewById(R.id.q17);
                qno17.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(18)){
                TextView qno18=findViewById(R.id.q18);
                qno18.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(19)){
                TextView qno19=findViewById(R.id.q19);
                qno19.setTextColor(Color.parseColor("#FFFF00"));
            }
            if(questionNumber.equals(20)){
                TextView qno20=findViewById(R.id.q20);
                qno20.setTextColor(Color.parseColor("#FFFF00"));
            }
            // Cursor and database are closed here on the normal path and before the early return
            // when no question is left.
            cursor.close();
            database.close();
        }
    }

    /**
     * Enables or disables all four option buttons together, looking each one up again on every
     * call.
     */
    public final void setOptionsEnabled(boolean enabled) {
        final Button btnFirstOption =findViewById(R.id.btnOptionA);
        final Button btnSecondOption = findViewById(R.id.btnOptionB);
        final Button btnThirdOption = findViewById(R.id.btnOptionC);
        final Button btnFourthOption = findViewById(R.id.btnOptionD);

        btnFirstOption.setEnabled(enabled);
        btnSecondOption.setEnabled(enabled);
        btnThirdOption.setEnabled(enabled);
        btnFourthOption.setEnabled(enabled);
    }

    //The following function is required to be called when correct answer is provided by user
    public final void awardPoints(int pointsWon){
        MediaPlayer mpRight = MediaPlayer.create(this,R.raw.right);
        mpRight.setOnCompletionListener(MediaPlayer::release);
        mpRight.start();
        TextView txtScore = findViewById(R.id.txtScore);
        // The running score lives only in the txtScore text: it is parsed, increased and written
        // back through scoreView, which is the same view; for example 40 plus pointsWon 10 shows
        // 50.
        String currentScore = txtScore.getText().toString();
        Integer newScore=Integer.parseInt(currentScore)+pointsWon;
        this.scoreView.setText(""+newScore);

        this.answerEnabled=false;

        Handler handler = new Handler();
        // ActivityRefreshTask runs with this activity two seconds later, after the right-answer
        // sound starts and the new score is shown.
        handler.postDelayed(new ActivityRefreshTask(this), 2000L);
    }

    /**
     * Passes the points straight to awardPoints; this is the entry point for a right answer.
     */
    public void showRightAnswer(int pointsWon) {
        this.awardPoints(pointsWon);
    }

    @Override
    public void onBackPressed() {
        l.a_2 builder = new l.a_2(this);
        builder.a(R.string.app_name);
        builder.a_5.c = R.drawable.logo;
        builder.a_5.h = "Do you want to close quiz?";
        builder.a_5.r = false;
        builder.a_5.i = "Yes";
        builder.a_5.k = new MainToStartListener(this);
        builder.a_5.l = "No";
        builder.a_5.n = new MainCancelListener(this);
        builder.a().show();
    }

    @Override
    public void onPause(){
        super.onPause();
        this.answerEnabled=false;
        MainActivity.this.finish();
    }
}
