/*
 * Drives the per-question countdown. Each run plays a tick, shows secondsLeft in timerView,
 * decrements it and reposts itself on the same handler one second later. A cleared answerEnabled
 * flag, or a count that has reached zero, sets secondsLeft to -1. This stops the reposting and
 * resets the count to 30; reaching zero also reports a wrong answer.
 */
package app.quiz.kids.support;

import android.media.MediaPlayer;
import android.os.Handler;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class CountdownTimerTask implements Runnable {

    public final MainActivity activity;
    public final Handler handler;

    public CountdownTimerTask(MainActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public void run()
    {

        // Checked first, so a stop request ends the chain even when time remains.
        if (!activity.answerEnabled) {
            activity.secondsLeft = -1;
        }

        // Trace: at secondsLeft 1 the tick shows 1 and leaves 0; the next run lands here, sets -1
        // and reports a timeout.
        if (activity.secondsLeft == 0)
        {
            activity.secondsLeft = -1;
             MainActivity.showWrongAnswer(activity);
        }


        if (activity.secondsLeft >= 0)
        {
            MediaPlayer mPlayer = MediaPlayer.create(activity, R.raw.tick);
            // Each tick's player is released once its sound ends.
            mPlayer.setOnCompletionListener(MediaPlayer::release);
            mPlayer.start();

            activity.answerEnabled = true;
            activity.timerView.setText("" + activity.secondsLeft);
            activity.secondsLeft--;

            handler.postDelayed(this, 1000);
        }
        else
        {
            // The reset happens only when the chain ends, so the next post of this task counts
            // from 30 again.
            activity.secondsLeft = 30;
        }
    }
}
