/*
 * Handles a tap on one answer option. Options are disabled at once, then the tapped button's text
 * is checked against correctAnswer. When they match, the button turns to the correct background
 * and showRightAnswer is called. When they differ, the button turns to the wrong background, the
 * device vibrates for 100 ms and showWrongAnswer is called on the activity.
 */
package app.quiz.kids.support;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class AnswerOptionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button button;
    public final Vibrator vibrator;

    public AnswerOptionListener(MainActivity activity,Button button,Vibrator vibrator)
    {
        this.activity=activity;
        this.button=button;
        this.vibrator=vibrator;
    }

    @Override
    public void onClick(View v) {
        activity.setOptionsEnabled(false);
        // The comparison uses the text shown on the button, so the label must equal correctAnswer
        // exactly.
        if (activity.correctAnswer.equals(button.getText().toString()))
        {
            button.setBackgroundResource(R.drawable.correctansbg);
            // showRightAnswer awards the 100 points for a right answer.
            activity.showRightAnswer(100);
        }
        else
        {
            button.setBackgroundResource(R.drawable.wrongansbg);
            vibrator.vibrate(100);
            MainActivity.showWrongAnswer(activity);
        }
    }
}
