/*
 * Tests the game screen against quizMst, which is seeded with three English questions and one
 * Hindi one. The test records every sound source the game asks for and every MediaPlayer it
 * creates. Helpers find the right or wrong option by its "Yes" prefix, read a button's background
 * resource id and the stored best score, and check the Score intent the game started. Main-looper
 * time is advanced in exact steps, so the countdown, the 2000 ms pause after an answer and the
 * 1000 ms skip delay are checked on either side of their deadlines.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Vibrator;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.kids.support.QuizDatabaseHelper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import oninfo.kidsquiz.gkquiz.quiz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The four answer buttons in order; OPTIONS[i] shows column Option_ followed by the letter 'A'
     * + i.
     */
    private static final int[] OPTIONS = {R.id.btnOptionA, R.id.btnOptionB, R.id.btnOptionC, R.id.btnOptionD};
    /**
     * Each data source the media info provider is asked about, in order; sounds(int) counts
     * entries per raw resource.
     */
    private final List<DataSource> sounds = new ArrayList<>();
    /**
     * The shadow of each MediaPlayer created, so a test can check that all of them were released.
     */
    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    private SQLiteDatabase database;

    @Before
    public void setUp() {
        // The provider is consulted once per data source set, so each sound played adds one entry
        // and gets a 100 ms clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        // The helper opens the app's own database, with tables quizMst, PlayQuiz and ScoreQuiz,
        // and its stored rows.
        database = new QuizDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // SrNo 1 to 3 are English and SrNo 4 is Hindi, so a Hindi game has exactly one question.
        for (int srNo = 1; srNo <= 3; srNo++) {
            store(srNo, "ENGLISH");
        }
        store(4, "HINDI");
    }

    /** Stores question "LANG n" whose right option, "Yes n", stands at position n % 4. */
    private void store(int srNo, String langType) {
        ContentValues values = new ContentValues();
        values.put("SrNo", srNo);
        values.put("LangType", langType);
        values.put("Question", langType + " " + srNo);
        values.put("Answer", "Yes " + srNo);
        for (int i = 0; i < 4; i++) {
            // For srNo 4, 4 % 4 = 0, so Option_A is "Yes 4" and B to D are "No 41", "No 42", "No
            // 43". For srNo 1 the right option is B.
            values.put("Option_" + (char) ('A' + i), i == srNo % 4 ? "Yes " + srNo : "No " + srNo + i);
        }
        database.insert("quizMst", null, values);
    }

    private int sounds(int rawId) {
        // The URI under which a raw sound played through MediaPlayer.create is recorded: package
        // name, a slash, then the resource id.
        DataSource sound = DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId);
        int count = 0;
        for (DataSource played : sounds) {
            count += played.equals(sound) ? 1 : 0;
        }
        return count;
    }

    private static String text(MainActivity game, int id) {
        return ((TextView) game.findViewById(id)).getText().toString();
    }

    /**
     * The first button in A-to-D order whose text starts with "Yes" (right) or does not (wrong); a
     * button emptied by 50-50 counts as wrong.
     */
    private static Button option(MainActivity game, boolean right) {
        for (int id : OPTIONS) {
            Button option = game.findViewById(id);
            if (option.getText().toString().startsWith("Yes") == right) {
                return option;
            }
        }
        // Reached when no button matches, for example when asking for a wrong option after all of
        // them are cleared.
        throw new AssertionError("no such option");
    }

    private static int background(Button button) {
        // The drawable resource the button's current background was created from, which is how the
        // tests tell right, wrong, normal and used states apart.
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    private String bestScore() {
        // stringForQuery returns the first row's Score as text.
        return DatabaseUtils.stringForQuery(database, "SELECT Score FROM ScoreQuiz", null);
    }

    /** The score that the game handed to the Score screen it opened. */
    private static String scoreOpened(MainActivity game) {
        // getNextStartedActivity removes the intent it returns, so a second call sees only a later
        // start, or null.
        Intent score = shadowOf(game).getNextStartedActivity();
        assertEquals(Score.class.getName(), score.getComponent().getClassName());
        return score.getStringExtra("Score");
    }

    private static void idle(long millis) {
        // Moves the main looper clock forward by millis and runs every task due within that time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void gameOpensOnAQuestionInTheChosenLanguageWithATickingCountdown() {
        // PlayQuiz row SrNo '0' holds the chosen language; HINDI leaves only question 4 to play.
        database.execSQL("Update PlayQuiz Set LangType='HINDI' Where SrNo='0'");
        MainActivity game = Robolectric.setupActivity(MainActivity.class);

        assertEquals("HINDI 4", text(game, R.id.txtQuastion));
        assertEquals("Yes 4", text(game, R.id.btnOptionA));
        assertEquals("No 43", text(game, R.id.btnOptionD));
        // q1 is yellow and q2 white, so the marker for the current question sits on the first one.
        assertEquals(Color.YELLOW, ((TextView) game.findViewById(R.id.q1)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) game.findViewById(R.id.q2)).getCurrentTextColor());
        assertEquals("30", text(game, R.id.Timer));
        int ticks = sounds(R.raw.tick);
        // Three simulated seconds take the countdown from 30 to 27, with one tick sound per
        // second.
        idle(3000);
        assertEquals("27", text(game, R.id.Timer));
        assertEquals(ticks + 3, sounds(R.raw.tick));
        // After 100 ms more, the last tick's 100 ms clip has ended, so every player created must
        // have been released.
        idle(100);
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void rightAnswerScoresAndMovesToTheNextQuestion() {
        MainActivity game = Robolectric.setupActivity(MainActivity.class);
        String first = text(game, R.id.txtQuastion);
        Button right = option(game, true);

        right.performClick();

        assertEquals(R.drawable.correctansbg, background(right));
        assertEquals(1, sounds(R.raw.right));
        // One right answer is worth 100.
        assertEquals("100", text(game, R.id.txtScore));
        // The question stays for 1900 ms and has changed by 2000 ms.
        idle(1900);
        assertEquals(first, text(game, R.id.txtQuastion));
        idle(100);
        assertNotEquals(first, text(game, R.id.txtQuastion));
        // PlayQuiz is left unchanged here, so the next question is one of the English ones.
        assertTrue(text(game, R.id.txtQuastion).startsWith("ENGLISH"));
        assertEquals(Color.YELLOW, ((TextView) game.findViewById(R.id.q2)).getCurrentTextColor());
        // The button background goes back to normal once the next question shows.
        assertEquals(R.drawable.ansbg, background(right));
    }

    @Test
    public void wrongAnswerShowsTheRightOptionKeepsABetterScoreAndOpensScore() {
        MainActivity game = Robolectric.setupActivity(MainActivity.class);
        // One right answer first, so the game score of 100 beats the stored best.
        option(game, true).performClick();
        idle(2000);
        Button wrong = option(game, false);

        wrong.performClick();

        assertEquals(R.drawable.wrongansbg, background(wrong));
        assertEquals(R.drawable.correctansbg, background(option(game, true)));
        // A wrong answer vibrates for 100 ms.
        assertEquals(100, shadowOf((Vibrator) game.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        assertEquals("100", bestScore());
        assertTrue(game.interstitialAd.a.b());
        idle(2000);
        assertFalse(game.interstitialAd.a.b());
        // The Score screen opens 2000 ms after the wrong answer, carrying this game's score as the
        // "Score" extra, and the game closes.
        assertEquals("100", scoreOpened(game));
        assertTrue(game.isFinishing());
    }

    @Test
    public void onlyAScoreAboveTheBestReplacesIt() {
        // With a best of 100 already stored, a game that also scores 100 only ties it, and the
        // best must stay 100.
        database.execSQL("Update ScoreQuiz Set Score='100'");
        MainActivity game = Robolectric.setupActivity(MainActivity.class);
        option(game, true).performClick();
        idle(2000);

        option(game, false).performClick();

        assertEquals("100", bestScore());
    }

    @Test
    public void countdownReachingZeroEndsTheGame() {
        MainActivity game = Robolectric.setupActivity(MainActivity.class);

        // 30000 ms runs the countdown from 30 to zero, which is handled like a wrong answer: the
        // right option is shown and the wrong sound plays once.
        idle(30000);

        assertEquals(R.drawable.correctansbg, background(option(game, true)));
        assertEquals(1, sounds(R.raw.wrong));
        idle(2000);
        // No question was answered, so Score opens with "0".
        assertEquals("0", scoreOpened(game));
    }

    @Test
    public void eachFiftyFiftyClearsTheWrongOptionsOnce() {
        // Each 50-50 button is tried on a fresh game, so using one does not affect the other.
        for (int id : new int[]{R.id.btnLife50501, R.id.btnLife50502}) {
            MainActivity game = Robolectric.setupActivity(MainActivity.class);
            String right = option(game, true).getText().toString();
            Button fiftyFifty = game.findViewById(id);

            fiftyFifty.performClick();

            int cleared = 0;
            for (int option : OPTIONS) {
                cleared += text(game, option).isEmpty() ? 1 : 0;
            }
            // All three wrong options are emptied and the right one keeps its text.
            assertEquals(3, cleared);
            assertEquals(right, option(game, true).getText().toString());
            assertEquals(R.drawable.fiftyfiftyx, background(fiftyFifty));
            // The used button gets the crossed-out drawable and is disabled, so it can be used
            // only once.
            assertFalse(fiftyFifty.isEnabled());
        }
    }

    @Test
    public void eachSkipShowsAnotherQuestionUnderTheSameMarkerOnce() {
        for (int id : new int[]{R.id.btnEsc1, R.id.btnEsc2}) {
            MainActivity game = Robolectric.setupActivity(MainActivity.class);
            String first = text(game, R.id.txtQuastion);
            Button skip = game.findViewById(id);

            skip.performClick();
            // The skipped question stays for 900 ms and has changed by 1000 ms.
            idle(900);
            assertEquals(first, text(game, R.id.txtQuastion));
            idle(100);

            assertNotEquals(first, text(game, R.id.txtQuastion));
            // q2 stays white, so the skip does not move the marker to the next question.
            assertEquals(Color.WHITE, ((TextView) game.findViewById(R.id.q2)).getCurrentTextColor());
            assertEquals(R.drawable.escx, background(skip));
            assertFalse(skip.isEnabled());
            // The countdown restarts at 30 for the new question.
            assertEquals("30", text(game, R.id.Timer));
        }
    }

    @Test
    public void backAsksBeforeLeavingTheGame() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity game = controller.get();
        String question = text(game, R.id.txtQuastion);

        game.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you want to close quiz?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle(0) runs only the tasks already due, such as the dialog dismissal.
        idle(0);
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());
        // Declining leaves the same question on screen.
        assertEquals(question, text(game, R.id.txtQuastion));

        game.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        // Yes opens Start and closes the game.
        assertEquals(Start.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
        assertTrue(game.isFinishing());
    }

    @Test
    public void leavingTheScreenEndsTheGame() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();

        // Pausing alone, for example by leaving the screen, is enough to finish the game.
        controller.pause();

        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void gameWithNoUnplayedQuestionLeftEndsAndOpensScore() {
        // The only Hindi question is answered right, so the second 2000 ms finds nothing left to
        // play and opens Score with 100, which also becomes the best.
        database.execSQL("Update PlayQuiz Set LangType='HINDI' Where SrNo='0'");
        MainActivity game = Robolectric.setupActivity(MainActivity.class);
        option(game, true).performClick();
        idle(2000);
        idle(2000);
        assertEquals("100", scoreOpened(game));
        assertEquals("100", bestScore());

        // With quizMst empty the game has no question at all and opens Score with "0" after 2000
        // ms.
        database.delete("quizMst", null, null);
        game = Robolectric.setupActivity(MainActivity.class);
        idle(2000);
        assertEquals("0", scoreOpened(game));
        // Score was started only once, so no second started intent remains.
        assertNull(shadowOf(game).getNextStartedActivity());
    }
}
