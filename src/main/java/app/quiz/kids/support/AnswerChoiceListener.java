/*
 * Click listener bound to one answer choice. It first disables every option on the activity, then
 * checks whether this button's text equals correctAnswer. On a match it shows the correct
 * background and passes the result to showRightAnswer. Otherwise it shows the wrong background,
 * gives a 100 ms vibration and hands the activity to showWrongAnswer.
 */
package app.quiz.kids.support;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class AnswerChoiceListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Button button;
    public final Vibrator vibrator;

    public AnswerChoiceListener(MainActivity activity,Button button,Vibrator vibrator)
    {
        this.activity=activity;
        this.button=button;
        this.vibrator=vibrator;
    }

    @Override
    public void onClick(View v) {
        activity.setOptionsEnabled(false);
        // The label text must equal correctAnswer exactly; a case or spacing difference counts as
        // a wrong answer.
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
