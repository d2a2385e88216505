/*
 * Click handler for the fifty-fifty button. It vibrates and lets MainActivity.hideWrongOptions
 * remove options on the held activity. It then switches this button to its used image and disables
 * it, so later taps do nothing.
 */
package app.quiz.kids.support;

import android.os.Vibrator;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class FiftyFiftyHintListener implements View.OnClickListener
{
    public final MainActivity activity;
    public final Vibrator vibrator;
    public final Button button;

    public FiftyFiftyHintListener(MainActivity activity,Vibrator vibrator,Button button)
    {
        this.activity=activity;
        this.vibrator=vibrator;
        this.button=button;
    }

    @Override
    public void onClick(View v)
    {
        vibrator.vibrate(100);
        MainActivity.hideWrongOptions(activity);

        button.setBackgroundResource(R.drawable.fiftyfiftyx);
        // Disabling the button keeps the hint from being used again while it stays disabled.
        button.setEnabled(false);
    }
}
