/*
 * Every check goes through askAndDecline, which relies on ShadowAlertDialog returning the dialog
 * most recently shown by the back press. Only Splash has its Yes button clicked, and it is then
 * expected to be finishing.
 */
package in.oninfo.gk.quiz.gkquiz.kids;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Back on Splash, Start and Score; Yes on Start and Score calls System.exit, so it is not clicked. */
@RunWith(RobolectricTestRunner.class)
public class BackDialogTest {

    /** Presses back, checks the question, answers No and returns the dialog. */
    private static AlertDialog askAndDecline(Activity screen, String question) {
        screen.onBackPressed();
        // getLatestAlertDialog gives the last dialog shown in this test, so a back press that
        // showed no dialog would return an older one or null.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main looper's pending work so the dismiss from No has taken effect before the
        // dialog state is checked.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());
        return dialog;
    }

    @Test
    public void startAndScoreAskBeforeExiting() {
        askAndDecline(Robolectric.setupActivity(Start.class), "Do you want to close quiz?");
        askAndDecline(Robolectric.setupActivity(Score.class), "Do you want to exit?");
    }

    @Test
    public void splashAsksBeforeClosingAndYesClosesIt() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network Splash takes its offline path, as SplashTest also shows, so this
        // test needs no quiz server.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Splash splash = Robolectric.setupActivity(Splash.class);

        askAndDecline(splash, "Do you want to exit?");
        // A second back press shows a fresh dialog, which getLatestAlertDialog then returns for
        // the Yes click.
        splash.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertTrue(splash.isFinishing());
    }
}
