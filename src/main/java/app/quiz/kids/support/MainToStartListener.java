/*
 * Dialog button handler that leaves the quiz screen. It finishes the held MainActivity and
 * launches Start.
 */
package app.quiz.kids.support;

import android.content.DialogInterface;
import android.content.Intent;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;
import in.oninfo.gk.quiz.gkquiz.kids.Start;

public class MainToStartListener implements DialogInterface.OnClickListener
{
    public final MainActivity activity;
    public MainToStartListener(MainActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        Intent intent = new Intent(activity, Start.class);
        // finish only schedules the activity to close, so calling startActivity on it afterwards
        // still launches Start.
        activity.finish();
        activity.startActivity(intent);
    }
}
