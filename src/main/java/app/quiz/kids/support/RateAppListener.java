package app.quiz.kids.support;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;

import in.oninfo.gk.quiz.gkquiz.kids.Start;

import oninfo.kidsquiz.gkquiz.quiz.R;

/**
 * Click handler that plays a tick and opens this app's store listing.
 */
public class RateAppListener implements View.OnClickListener
{
    public final Start start;

    public RateAppListener(Start start)
    {
        this.start=start;
    }
    @Override
    public void onClick(View v)
    {
        // A new player is created on every click and is released once its sound ends.
        MediaPlayer mPlayer = MediaPlayer.create(start, R.raw.tick);
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();

        // The market scheme needs an installed store app to handle it; with none, the menu stays.
        Uri uri = Uri.parse("market://details?id=" + start.getPackageName());
        Intent gotoMarket = new Intent(Intent.ACTION_VIEW,uri);
        try {
            start.startActivity(gotoMarket);
        } catch (ActivityNotFoundException e) {
            // No store app is installed.
        }

    }
}
