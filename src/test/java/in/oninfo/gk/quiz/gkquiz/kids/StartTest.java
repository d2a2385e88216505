/*
 * Tests the Start menu's buttons using the app's database and counts every sound source the media
 * info provider is asked about. language() reads the language button's background resource id,
 * which shows the language currently chosen. Started intents are taken one at a time from the
 * activity's shadow to check what each button opens.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Button;
import android.widget.TextView;

import app.quiz.kids.support.QuizDatabaseHelper;

import java.util.concurrent.atomic.AtomicInteger;

import oninfo.kidsquiz.gkquiz.quiz.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The package name the store links are expected to carry.
     */
    private static final String PACKAGE = "oninfo.kidsquiz.gkquiz.quiz";
    /**
     * An AtomicInteger counting one per sound source the provider is asked about, so each click
     * that plays a sound adds one.
     */
    private final AtomicInteger sounds = new AtomicInteger();
    private SQLiteDatabase database;

    @Before
    public void setUp() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.incrementAndGet();
            return new ShadowMediaPlayer.MediaInfo(100, 0);
        });
        database = new QuizDatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    private static int language(Start start) {
        Button button = start.findViewById(R.id.btnLang);
        return shadowOf(button.getBackground()).getCreatedFromResId();
    }

    @Test
    public void languageButtonShowsAndSwitchesTheStoredLanguage() {
        for (String langType : new String[]{"ENGLISH", "HINDI"}) {
            ContentValues question = new ContentValues();
            // SrNo comes from the name's length, 7 for ENGLISH and 5 for HINDI, so the two rows
            // get different numbers.
            question.put("SrNo", langType.length());
            question.put("LangType", langType);
            question.put("Question", langType + " question");
            // One question per language lets a game started later prove which language was stored.
            database.insert("quizMst", null, question);
        }
        Start start = Robolectric.setupActivity(Start.class);
        // With PlayQuiz untouched the button shows English.
        assertEquals(R.drawable.english, language(start));

        start.findViewById(R.id.btnLang).performClick();

        assertEquals(1, sounds.get());
        assertEquals(R.drawable.hindi, language(start));
        // The choice is written to PlayQuiz row SrNo '0'. A new Start and a new game both read it
        // there, as the next lines check.
        assertEquals("HINDI", DatabaseUtils.stringForQuery(database, "Select LangType From PlayQuiz Where SrNo='0'", null));
        assertEquals(R.drawable.hindi, language(Robolectric.setupActivity(Start.class)));
        MainActivity game = Robolectric.setupActivity(MainActivity.class);
        assertEquals("HINDI question", ((TextView) game.findViewById(R.id.txtQuastion)).getText().toString());

        // A second click switches back to English, and the change is stored too.
        start.findViewById(R.id.btnLang).performClick();

        assertEquals(R.drawable.english, language(start));
        assertEquals(R.drawable.english, language(Robolectric.setupActivity(Start.class)));
    }

    @Test
    public void playOpensTheGameAndClosesTheMenu() {
        Start start = Robolectric.setupActivity(Start.class);

        start.findViewById(R.id.btnPlay).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        // Play opens the game and finishes the menu.
        assertTrue(start.isFinishing());
    }

    @Test
    public void scoreOpensTheScoreScreenWithTheBestScoreAndClosesTheMenu() {
        // Stores 300 as the best; the Score screen built from Start's intent must show it.
        database.execSQL("Update ScoreQuiz Set Score='300'");
        Start start = Robolectric.setupActivity(Start.class);

        start.findViewById(R.id.btnScore).performClick();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(Score.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());
        Score score = Robolectric.buildActivity(Score.class, next).setup().get();
        assertEquals("300", ((TextView) score.findViewById(R.id.txtScore)).getText().toString());
    }

    @Test
    public void shareOffersTheStoreLinkAndRateOpensTheMarketPage() {
        Start start = Robolectric.setupActivity(Start.class);

        start.findViewById(R.id.btnShare).performClick();

        // The share button starts an ACTION_CHOOSER whose EXTRA_INTENT is the plain-text
        // ACTION_SEND carrying the store link.
        Intent chooser = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + PACKAGE, share.getStringExtra(Intent.EXTRA_TEXT));

        start.findViewById(R.id.btnRate).performClick();

        Intent rate = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());
        // Share and rate each played one sound.
        assertEquals(2, sounds.get());
        // The two clicks started exactly two activities.
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void rateWithNoStoreAppLeavesTheMenuOpen() {
        // checkActivities(true) makes startActivity throw when no activity resolves the intent, as
        // on a device without a store app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Start start = Robolectric.setupActivity(Start.class);

        start.findViewById(R.id.btnRate).performClick();

        // The menu stays open after the rate click under those conditions.
        assertFalse(start.isFinishing());
    }
}
