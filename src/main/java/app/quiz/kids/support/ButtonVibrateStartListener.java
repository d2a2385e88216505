/*
 * Click handler that vibrates, clears answerEnabled on the quiz activity, and one second later
 * runs ButtonCountdownTask with this listener. That task reloads the current question position and
 * disables this button.
 */
package app.quiz.kids.support;

import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

public class ButtonVibrateStartListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Vibrator vibrator;
    public final Button button;
    public ButtonVibrateStartListener(MainActivity activity,Vibrator vibrator,Button button)
    {
        this.activity=activity;
        this.vibrator=vibrator;
        this.button=button;
    }
    @Override
    public void onClick(View v)
    {
        vibrator.vibrate(100);
        // Clearing answerEnabled makes a running CountdownTimerTask end its chain on its next run.
        activity.answerEnabled = false;
        // new Handler() binds to the current thread's looper; the task runs after 1000 ms.
        new Handler().postDelayed(new ButtonCountdownTask(this), 1000);
    }
}
