/*
 * Click listener for the fifty-fifty lifeline. It gives a 100 ms vibration and asks MainActivity
 * to hide options on the held activity. It then shows the spent-lifeline image on this button and
 * disables it, so the hint cannot be used again.
 */
package app.quiz.kids.support;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class FiftyFiftyListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Vibrator vibrator;
    public final Button button;

    public FiftyFiftyListener(MainActivity activity,Vibrator vibrator,Button button)
    {
        this.activity=activity;
        this.vibrator=vibrator;
        this.button=button;
    }

    @Override
    public void onClick(View v)
    {
        vibrator.vibrate(100);
        // Which options are removed is decided by MainActivity.hideWrongOptions.
        MainActivity.hideWrongOptions(activity);

        button.setBackgroundResource(R.drawable.fiftyfiftyx);
        // The button stays disabled until some other code enables it again.
        button.setEnabled(false);
    }
}
