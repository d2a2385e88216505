/*
 * Click handler for one answer button. It compares the button's label with the activity's
 * correctAnswer string and reports the result back to the activity. The options are switched off
 * first, before any feedback is given. A match paints the button with the correct background. A
 * mismatch paints it with the wrong background, vibrates for 100 ms and calls the static
 * showWrongAnswer.
 */
package app.quiz.kids.support;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class AnswerButtonListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Button button;
    public final Vibrator vibrator;
    public AnswerButtonListener(MainActivity activity,Button button,Vibrator vibrator)
    {
        this.activity=activity;
        this.button=button;
        this.vibrator=vibrator;
    }
    @Override
    public void onClick(View v) {
        activity.setOptionsEnabled(false);
        // The match is an exact, case-sensitive string comparison between the visible label and
        // correctAnswer.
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
