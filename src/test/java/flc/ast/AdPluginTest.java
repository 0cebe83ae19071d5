/*
 * Checks the splash ad flow under Robolectric. A real SplashActivity is built, SplashAdLoader is
 * run on its content view, and ShadowLog captures the results it logs under the "SplashAd" tag.
 * Each case then asserts whether and when the splash moves on to HomeActivity. A second test
 * checks that InterstitialAdListener passes only onAdClosed on to its close callback.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import app.ad.AdConfig;
import app.ad.InterstitialAdListener;
import app.ad.SplashAdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import stark.common.core.splash.ADBaseSplashActivity$a;

@RunWith(RobolectricTestRunner.class)
public class AdPluginTest {

    /**
     * Collects the messages logged under SplashAd since the last ShadowLog.clear. Because load
     * clears the log first, each case sees only its own results.
     */
    private static List<String> loadResults() {
        List<String> results = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SplashAd")) {
            results.add(item.msg);
        }
        return results;
    }

    /** Loads the splash ad for adId into the splash's container, as the splash screen does. */
    private static void load(SplashActivity splash, String adId) {
        ShadowLog.clear();
        // android.R.id.content is the window's content frame. Its first child, the splash layout's
        // root, is used as the ad container.
        FrameLayout container = (FrameLayout) splash.findViewById(android.R.id.content);
        new SplashAdLoader().loadSplashAd(splash, (FrameLayout) container.getChildAt(0), adId, new ADBaseSplashActivity$a(splash));
    }

    @Test
    public void splashEndsOnShownAdFailedLoadAndBadId() {
        // Test mode is turned off before the splash is built, so the load path exercised is the
        // one used outside test mode.
        AdConfig.ConfigHolder.instance.isTestMode = false;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Consumes the HomeActivity start queued by the splash's own setup, so later checks see
        // only starts caused by load.
        shadowOf(splash).getNextStartedActivity();

        // a shown ad leaves only when its show ends
        load(splash, "7");
        // Runs a single queued main-looper task. That is enough for the success result to be
        // logged while no move to HomeActivity has happened yet.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(Collections.singletonList("load result: success"), loadResults());
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.next(splash, HomeActivity.class);

        load(splash, "0");
        assertNull(shadowOf(splash).getNextStartedActivity());
        TestSupport.next(splash, HomeActivity.class);
        assertEquals(Collections.singletonList("load result: error"), loadResults());

        // Ids that do not parse, including the empty string, go to HomeActivity at once and log no
        // load result. Idling afterwards confirms that no second start follows.
        for (String badId : new String[]{"abc", ""}) {
            load(splash, badId);
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(loadResults().isEmpty());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void interstitialForwardsOnlyItsClose() {
        int[] closes = {0};
        // A one-element array, so the lambda can increment the count it captures.
        InterstitialAdListener listener = new InterstitialAdListener(AdConfig.ConfigHolder.instance, () -> closes[0]++);
        listener.onAdShow();
        listener.onAdClicked();
        listener.onVideoPlayEnd();
        listener.onSkippedAd();
        listener.onPageDismiss();
        assertEquals(0, closes[0]);
        listener.onAdClosed();
        assertEquals(1, closes[0]);
    }
}
