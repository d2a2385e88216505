/*
 * Click handler that vibrates, turns off answerEnabled on the quiz activity, and after one second
 * runs OptionCountdownTask with this listener. That task shows the current question position again
 * and disables this button.
 */
package app.quiz.kids.support;

import android.os.Handler;
import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

public class OptionVibrateStartListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Vibrator vibrator;
    public final Button button;
    public OptionVibrateStartListener(MainActivity activity,Vibrator vibrator,Button button)
    {
        this.activity=activity;
        this.vibrator=vibrator;
        this.button=button;
    }
    @Override
    public void onClick(View v) 
    {
    
        vibrator.vibrate(100);
        // With answerEnabled false, CountdownTimerTask sets secondsLeft to -1 on its next run and
        // stops reposting.
        activity.answerEnabled = false;
        // The Handler uses the calling thread's looper; the 1000 ms delay comes before the reload.
        new Handler().postDelayed(new OptionCountdownTask(this), 1000);
    }
}
