/*
 * Checks which score the Score screen shows, its own "Score" extra or the best stored in
 * ScoreQuiz, and that try-again goes back to Start.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import app.quiz.kids.support.QuizDatabaseHelper;

import oninfo.kidsquiz.gkquiz.quiz.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScoreTest {

    private static String shown(Score score) {
        return ((TextView) score.findViewById(R.id.txtScore)).getText().toString();
    }

    @Test
    public void showsTheFinishedGamesScoreElseTheStoredBest() {
        // Stores 900 as the best, so the two screens below can be told apart.
        new QuizDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("Update ScoreQuiz Set Score='900'");
        Intent fromGame = new Intent(RuntimeEnvironment.getApplication(), Score.class).putExtra("Score", "200");

        // The "Score" extra from a finished game is shown in place of the stored 900.
        assertEquals("200", shown(Robolectric.buildActivity(Score.class, fromGame).setup().get()));
        // Without the extra, the screen falls back to the stored best.
        assertEquals("900", shown(Robolectric.setupActivity(Score.class)));
    }

    @Test
    public void tryAgainOpensStart() {
        Score score = Robolectric.setupActivity(Score.class);

        score.findViewById(R.id.btnTryagain).performClick();

        assertEquals(Start.class.getName(), shadowOf(score).getNextStartedActivity().getComponent().getClassName());
        assertTrue(score.isFinishing());
    }
}
