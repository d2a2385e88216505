/*
 * Dismisses the dialog it is attached to by cancelling it; the Score passed to the constructor is
 * ignored.
 */
package app.quiz.kids.support;

import in.oninfo.gk.quiz.gkquiz.kids.Score;

public class CancelExitListener implements android.content.DialogInterface.OnClickListener{
    public CancelExitListener(Score score){

    }

    @Override
    public void onClick(android.content.DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
