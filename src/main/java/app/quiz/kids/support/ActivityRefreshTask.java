/*
 * Runnable that calls loadQuestion on the quiz activity given at construction each time it runs,
 * and does nothing else.
 */
package app.quiz.kids.support;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

public class ActivityRefreshTask implements Runnable
{
    public final MainActivity activity;
    public ActivityRefreshTask(MainActivity activity)
    {
        this.activity=activity;
    }
    @Override
    public void run()
    {
        activity.loadQuestion();
    }
}
