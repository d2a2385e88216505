/*
 * Plays the tick sound and then opens a share chooser whose text is the Play Store link built from
 * the package name of the Start activity it holds. It does this on every click of a view it is
 * attached to.
 */
package app.quiz.kids.support;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import in.oninfo.gk.quiz.gkquiz.kids.Start;

import oninfo.kidsquiz.gkquiz.quiz.R;

/**
 * Click handler that plays a tick and offers this app's store link through a share chooser.
 */
public class ShareListener implements View.OnClickListener
{
    public final Start start;

    public ShareListener(Start start)
    {
        this.start=start;
    }
    @Override
    public void onClick(View v)
    {
        MediaPlayer mPlayer = MediaPlayer.create(start, R.raw.tick);
        // A new player is created on each click, so releasing it when its sound ends keeps
        // repeated clicks from leaving players open.
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // For a package named p.q, the shared text is the store URL ending in "details?id=p.q".
        shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + start.getPackageName());
        start.startActivity(Intent.createChooser(shareIntent, "Share via"));
    }
}
