/*
 * Click handler that replaces the Start screen with MainActivity. It launches the quiz screen,
 * then finishes Start, so Back does not return to it.
 */
package app.quiz.kids.support;

import android.content.Intent;
import android.view.View;

import in.oninfo.gk.quiz.gkquiz.kids.MainActivity;
import in.oninfo.gk.quiz.gkquiz.kids.Start;

public class StartToMainListener implements View.OnClickListener
{
    public final Start start;
    public  StartToMainListener(Start start)
    {
        this.start=start;
    }
    @Override
    public void onClick(View v)
    {
        Intent intent = new Intent(start, MainActivity.class);
        start.startActivity(intent);
        start.finish();
    }
}
