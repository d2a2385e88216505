/*
 * Listener for selecting an answer button. It turns off the options on the quiz activity, then
 * compares the button label with correctAnswer. If equal, the button gets the correct background
 * and the right-answer path runs. If not, it gets the wrong background, a 100 ms vibration follows
 * and showWrongAnswer is called.
 */
package app.quiz.kids.support;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class AnswerSelectListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Button button;
    public final Vibrator vibrator;

    public AnswerSelectListener(MainActivity activity, Button button, Vibrator vibrator) {
        this.activity = activity;
        this.button = button;
        this.vibrator = vibrator;
    }

    @Override
    public void onClick(View v) {

        activity.setOptionsEnabled(false);

        // The label is read at click time, so it must still hold the answer text that
        // correctAnswer is compared with.
        if (activity.correctAnswer.equals(button.getText().toString())) {

            button.setBackgroundResource(R.drawable.correctansbg);
            // showRightAnswer awards the 100 points for a right answer.
            activity.showRightAnswer(100);


        } else {

            button.setBackgroundResource(R.drawable.wrongansbg);
            vibrator.vibrate(100);
            MainActivity.showWrongAnswer(activity);
        }
    }
}
