/*
 * Subclass of b_2 whose b() finishes the quiz activity and opens Score. It passes the current
 * scoreView text under the "Score" extra.
 */
package app.quiz.kids.support;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;
import in.oninfo.gk.quiz.gkquiz.kids.Score;

public class ShowScoreTask extends c.b.b.a.a.b_2{
    public final MainActivity activity;
    public final TextView scoreView;
    public ShowScoreTask(MainActivity activity,TextView scoreView)
    {
        super();
        this.activity=activity;
        this.scoreView=scoreView;
    }
    @Override
    public void b()
    {
        Intent intent = new Intent(activity, Score.class);
        // The score is taken from the view's text when b() runs, so it reflects whatever is
        // displayed then.
        String score = scoreView.getText().toString();
        Bundle bundle = new Bundle();
        bundle.putString("Score", score);
        intent.putExtras(bundle);
        activity.finish();
        activity.startActivity(intent);
    }
}
