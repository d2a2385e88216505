/*
 * Runnable that, each time it runs, calls c() on the a field of the activity's interstitialAd.
 */
package app.quiz.kids.support;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

public class ScheduleTask implements Runnable
{
    public final MainActivity activity;
    public ScheduleTask(MainActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void run()
    {
        activity.interstitialAd.a.c();
    }
}
