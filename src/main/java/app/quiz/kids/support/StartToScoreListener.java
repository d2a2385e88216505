/*
 * Click handler on Start that plays the tick sound, opens the Score screen with no extras, and
 * finishes Start.
 */
package app.quiz.kids.support;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import in.oninfo.gk.quiz.gkquiz.kids.Score;
import in.oninfo.gk.quiz.gkquiz.kids.Start;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class StartToScoreListener implements View.OnClickListener
{
    public final Start start;
    public StartToScoreListener(Start start)
    {
        this.start=start;
    }
    @Override
    public void onClick(View v)
    {

        // Each click makes a new MediaPlayer; the completion listener releases it once the tick
        // ends.
        MediaPlayer mPlayer = MediaPlayer.create(start, R.raw.tick);
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();
        Intent intent = new Intent(start, Score.class);
        start.startActivity(intent);
        // Finishing after the launch removes Start from the back stack.
        start.finish();
    }
}
