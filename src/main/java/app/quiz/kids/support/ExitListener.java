/*
 * On click, finishes the Score screen it holds and then ends the whole process with
 * System.exit(0), so nothing after it runs.
 */
package app.quiz.kids.support;

import in.oninfo.gk.quiz.gkquiz.kids.Score;

public class ExitListener implements android.content.DialogInterface.OnClickListener{
    public final Score score;

    public  ExitListener(Score score){
        this.score=score;
    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        this.score.finish();
        System.exit(0);
    }
}
