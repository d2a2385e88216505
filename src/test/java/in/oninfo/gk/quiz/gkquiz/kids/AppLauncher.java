/*
 * Walks the launch path in one test. It starts the quiz server and registers media info. It then
 * builds the launcher activity, then each activity that the current screen starts, and prints
 * every non-empty text on each screen. The walk stops once a Start screen is showing or after 400
 * rounds.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import quizserver.QuizServer;

/**
 * Starts the app as a device would, with Robolectric as the device: the quiz server stand-in on
 * loopback, media info for MediaPlayer, then the manifest's launcher activity and each activity it
 * starts until the menu shows. Left out of the normal test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        QuizServer server = new QuizServer();
        System.setProperty("quiz.server", server.address());
        // Every sound source is given a 100 ms clip with no preparation delay, so
        // MediaPlayer.create on the app's raw sounds gets data instead of failing in Robolectric's
        // shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        Context context = RuntimeEnvironment.getApplication();
        // This is the intent the manifest marks as the launcher for this package.
        Activity screen = show(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // 400 rounds of 100 ms looper time bound the walk at 40 simulated seconds.
        for (int i = 0; i < 400 && !(screen instanceof Start); i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            // getNextStartedActivity hands each started intent over once, so a screen that has
            // already been followed is not built twice.
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                screen = show(next);
            } else {
                // The real sleep only happens when nothing was started, which gives work off the
                // main thread, such as a server request, time to finish before the looper advances
                // again.
                Thread.sleep(25);
            }
        }
        // The server is stopped only when the loop ends normally; an exception from show skips
        // this line.
        server.stop();
    }

    private static Activity show(Intent intent) throws ClassNotFoundException {
        // The class comes from the intent's component name; asSubclass throws if that class is not
        // an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume, so its layout exists when
        // texts are printed.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        System.out.println("== " + type.getSimpleName());
        printTexts(screen.getWindow().getDecorView());
        return screen;
    }

    /**
     * Depth-first over the view tree, printing each TextView (buttons included) that has text,
     * indented under the screen's name.
     */
    private static void printTexts(View view) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
