/*
 * Runnable that closes the quiz screen and opens Score. It passes the text shown in scoreView
 * under the extra key "Score".
 */
package app.quiz.kids.support;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;
import in.oninfo.gk.quiz.gkquiz.kids.Score;

public class ShowScoreRunnable implements Runnable
{
    public final MainActivity activity;
    public final TextView scoreView;
    public ShowScoreRunnable(MainActivity activity,TextView scoreView)
    {
      this.activity=activity;
      this.scoreView=scoreView;
    }
    @Override
    public void run()
    {
        Intent intent = new Intent(activity, Score.class);
        // The text is read when run executes, so it is the score shown at that moment, not at
        // construction.
        String score = scoreView.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("Score", score);
        intent.putExtras(bundle);
        // finish only schedules the close, so startActivity on the same activity still launches
        // Score.
        activity.finish();
        activity.startActivity(intent);
    }
}
