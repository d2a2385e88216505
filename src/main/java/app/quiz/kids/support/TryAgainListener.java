/*
 * Click handler on the Score screen that starts Start for a new round and finishes Score, so Back
 * from Start does not return there.
 */
package app.quiz.kids.support;

import android.content.Intent;
import android.view.View;

import in.oninfo.gk.quiz.gkquiz.kids.Score;
import in.oninfo.gk.quiz.gkquiz.kids.Start;

public class TryAgainListener implements View.OnClickListener{
    public final Score score;

    public TryAgainListener(Score score){
        this.score=score;
    }

    @Override
    public void onClick(View view){
        Intent intent = new Intent(this.score, Start.class);
        this.score.startActivity(intent);
        this.score.finish();
    }
}
