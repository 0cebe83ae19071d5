/* Stand-in for the stark common library's splash ad loader base (minified package q8): the ad
   plug-in extends it and reports its load result to the log, tag "SplashAd" (written for this project). */
package q8;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import stark.common.core.splash.SplashAdManager;

public abstract class BaseSplashAdLoader {

    public BaseSplashAdLoader() {
    }

    /** Loads the splash ad for adId into container, reporting to host. */
    public abstract void loadSplashAd(Activity activity, FrameLayout container, String adId, SplashAdManager.Callback host);

    protected void reportLoadResult(Activity activity, String result) {
        Log.i("SplashAd", "load result: " + result);
    }
}
