/*
 * Checks app start and tab switching under Robolectric. The launch intent leads through
 * SplashActivity to HomeActivity showing ImgEditFragment, and each bottom tab puts its own
 * fragment into flHomeContent.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.EditRecordFragment;
import flc.ast.fragment.ImgEditFragment;
import flc.ast.fragment.VideoEditFragment;

import gzwym.wdxxsg.wdsg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    private static Fragment shown(HomeActivity home) {
        // Fragment transactions from a tab click are committed asynchronously. Without idling
        // first, findFragmentById could still return the previous fragment.
        shadowOf(Looper.getMainLooper()).idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.flHomeContent);
    }

    @Test
    public void launcherLandsOnHomeWithImageTools() {
        // Builds the splash with the package's launch intent, as a launcher would start it.
        Intent launch = TestSupport.app().getPackageManager().getLaunchIntentForPackage(TestSupport.app().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        HomeActivity home = TestSupport.next(splash, HomeActivity.class);
        // The splash finishes itself after starting home, so it does not stay on the back stack.
        assertTrue(splash.isFinishing());
        assertTrue(shown(home) instanceof ImgEditFragment);
    }

    @Test
    public void eachTabShowsItsFragment() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvTabVideo).performClick();
        assertTrue(shown(home) instanceof VideoEditFragment);
        home.findViewById(R.id.tvTabRecord).performClick();
        assertTrue(shown(home) instanceof EditRecordFragment);
        home.findViewById(R.id.tvTabImg).performClick();
        assertTrue(shown(home) instanceof ImgEditFragment);
    }
}
