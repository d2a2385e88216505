/*
 * Runs Splash against a local QuizServer and checks which activity Splash opens and how many
 * quizMst rows it stored. Each test gets its own server, published through the "quiz.server"
 * property. startSplash, which other tests in this package can call, alternates looper time with
 * real sleeps so that a download running off the main thread can finish.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.database.DatabaseUtils;
import android.net.ConnectivityManager;

import app.quiz.kids.support.QuizDatabaseHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import quizserver.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    private QuizServer server;

    @Before
    public void startServer() throws Exception {
        server = new QuizServer();
        System.setProperty("quiz.server", server.address());
    }

    @After
    public void stopServer() {
        server.stop();
        // The property is cleared so that a later test is not pointed at this stopped server.
        System.clearProperty("quiz.server");
    }

    /** Starts Splash and waits, in real and looper time, for the activity that it opens. */
    static Intent startSplash() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // At most 200 rounds, which is 20 seconds of looper time and about 5 seconds of real
        // sleep, before the test fails.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("Splash opened nothing");
    }

    private static long count(String where) {
        SQLiteDatabase database = new QuizDatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase();
        // A null where clause counts every row in quizMst.
        return DatabaseUtils.queryNumEntries(database, "quizMst", where);
    }

    @Test
    public void onlineStartStoresServedQuestionsAndOpensStart() throws Exception {
        Intent next = startSplash();

        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        // The server's data gives seven questions, three of them in Hindi.
        assertEquals(7, count(null));
        assertEquals(3, count("LangType='HINDI'"));
        // A Devanagari answer must arrive and be stored intact, so encoding is checked through to
        // the database.
        assertEquals(1, count("SrNo=6 AND Answer='नई दिल्ली'"));
    }

    @Test
    public void secondStartReplacesTheHighestQuestionInsteadOfDoublingIt() throws Exception {
        startSplash();
        // The second run must not add rows: the total stays 7 and the highest number, 7, appears
        // once.
        startSplash();

        assertEquals(7, count(null));
        assertEquals(1, count("SrNo=7"));
    }

    @Test
    public void failingServerStillOpensStart() throws Exception {
        // A path the server does not serve makes the download fail. Start still opens, with
        // nothing stored.
        System.setProperty("quiz.server", server.address() + "/missing");

        Intent next = startSplash();

        assertEquals(Start.class.getName(), next.getComponent().getClassName());
        assertEquals(0, count(null));
    }

    @Test
    public void noNetworkOpensStartAfterTwoSeconds() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network nothing is downloaded; Splash waits 2000 ms of looper time, with
        // nothing started at 1900 ms.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();

        assertNotNull(next);
        assertEquals(Start.class.getName(), next.getComponent().getClassName());
    }
}
