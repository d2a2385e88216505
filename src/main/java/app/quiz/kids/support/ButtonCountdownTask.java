package app.quiz.kids.support;

import oninfo.kidsquiz.gkquiz.quiz.R;

/**
 * Delayed step after the skip button is used: reloads the question and disables the button.
 */
public class ButtonCountdownTask implements Runnable
{
    public final ButtonVibrateStartListener listener;

    public ButtonCountdownTask(ButtonVibrateStartListener listener)
    {
        this.listener=listener;
    }
    @Override
    public void run()
    {
        // Lowering the number by one first offsets loadQuestion, so the same position is shown
        // again.
        listener.activity.questionNumber = listener.activity.questionNumber - 1;
        listener.activity.loadQuestion();
        listener.button.setBackgroundResource(R.drawable.escx);
        // Disabling makes the skip usable once only.
        listener.button.setEnabled(false);
    }
}
