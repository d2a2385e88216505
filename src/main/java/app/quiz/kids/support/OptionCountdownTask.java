package app.quiz.kids.support;

import oninfo.kidsquiz.gkquiz.quiz.R;

/**
 * Delayed skip step for the option-style button; does the same as ButtonCountdownTask.
 */
public class OptionCountdownTask implements Runnable
{
    public final OptionVibrateStartListener listener;
    public OptionCountdownTask(OptionVibrateStartListener listener)
    {
        this.listener=listener;
    }
    @Override
    public void run() 
    {
        // The decrement offsets the advance done by loadQuestion, so the same position is shown
        // again.
        listener.activity.questionNumber = listener.activity.questionNumber - 1;
        listener.activity.loadQuestion();
        listener.button.setBackgroundResource(R.drawable.escx);
        listener.button.setEnabled(false);
    }
}
