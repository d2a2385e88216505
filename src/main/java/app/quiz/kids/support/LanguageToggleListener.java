/*
 * Click handler on the Start screen that flips the quiz language between ENGLISH and HINDI. Each
 * click plays the tick sound, then switches the button image and sets the activity's language to
 * the other value. It also writes the new value into the PlayQuiz row with SrNo '0', the row that
 * QuizDatabaseHelper seeds on creation.
 */
package app.quiz.kids.support;

import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.Button;

import in.oninfo.gk.quiz.gkquiz.kids.Start;

import oninfo.kidsquiz.gkquiz.quiz.R;

public class LanguageToggleListener implements View.OnClickListener
{
    public final Start activity;
    public final Button button;

    public LanguageToggleListener(Start activity, Button button)
    {
        this.activity=activity;
        this.button=button;
    }

    @Override
    public void onClick(View v) {

        // Each click creates its own player, which the completion listener releases when the tick
        // ends.
        MediaPlayer mPlayer = MediaPlayer.create(activity, R.raw.tick);
        mPlayer.setOnCompletionListener(MediaPlayer::release);
        mPlayer.start();

        // Only the exact uppercase strings match; any other value skips both branches, so only the
        // sound plays.
        if (activity.getLangType().equals("ENGLISH")) {
            // The image follows the newly chosen language: switching to HINDI shows the hindi
            // image.
            button.setBackgroundResource(R.drawable.hindi);
            activity.setLangType("HINDI");
            SQLiteDatabase db = new QuizDatabaseHelper(activity).getReadableDatabase();
            // The statement reads getLangType after setLangType, so the stored value is the new
            // language.
            db.execSQL("Update PlayQuiz Set LangType='" + activity.getLangType() + "' Where SrNo='0'");
            db.close();

        }else if (activity.getLangType().equals("HINDI")) {
            button.setBackgroundResource(R.drawable.english);
            activity.setLangType("ENGLISH");
            SQLiteDatabase db = new QuizDatabaseHelper(activity).getReadableDatabase();
            db.execSQL("Update PlayQuiz Set LangType='" + activity.getLangType() + "' Where SrNo='0'");
            db.close();

        }
    }
}
