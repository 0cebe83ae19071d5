/*
 * Loads one splash ad for a position ID and shows it in the given container. On an invalid ID or a
 * load error it goes straight to the main activity. On success it places the ad view and hands ad
 * events to SplashAdListener, which also leaves for the main activity when the ad ends.
 */
package app.ad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import q8.BaseSplashAdLoader;

import stark.common.basic.utils.LogUtil;
import stark.common.core.splash.ADBaseSplashActivity$a;
import stark.common.core.splash.SplashAdManager;

/*
 * Kuaishou SDK 开屏广告加载器
 */
public class SplashAdLoader extends BaseSplashAdLoader {

    public SplashAdLoader() {
    }

    /**
     * The host is cast to ADBaseSplashActivity$a at every exit point, so callers must pass that
     * type.
     */
    @Override
    public void loadSplashAd(Activity activity, FrameLayout container, String adId, SplashAdManager.Callback host) {
        // An empty or non-numeric ID cannot become a position ID, so the splash is skipped straight
        // to the main activity.
        if (TextUtils.isEmpty(adId) || !TextUtils.isDigitsOnly(adId)) {
            LogUtil.e("无效的快手开屏广告ID");
            ((ADBaseSplashActivity$a) host).this$0.goToMainActivity();
            return;
        }
        // Test mode swaps in a fixed test position ID. Otherwise the digits-only ID is parsed, for
        // example "12345" becomes 12345L.
        long posId = AdConfig.ConfigHolder.instance.isTestMode ? 4000000042L : Long.parseLong(adId);
        KsScene scene = new KsScene.Builder(posId).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
            @Override
            public void onError(int code, String msg) {
                LogUtil.e(code, msg);
                // The failure is reported before navigating, so the report still sees the activity
                // that requested the ad.
                reportLoadResult(activity, "error");
                ((ADBaseSplashActivity$a) host).this$0.goToMainActivity();
            }

            @Override
            public void onRequestResult(int adNumber) {

            }

            @Override
            public void onSplashScreenAdLoad(@NonNull KsSplashScreenAd ksSplashScreenAd) {
                LogUtil.e(ksSplashScreenAd.toString());
                // The listener bound here decides when the splash ends, by calling
                // goToMainActivity on show end, show error or skip.
                View view = ksSplashScreenAd.getView(activity, new SplashAdListener(SplashAdLoader.this, host));
                // A finishing activity gets no view attached. The container is cleared first so
                // the ad fills it alone.
                if (!activity.isFinishing()) {
                    container.removeAllViews();
                    view.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    container.addView(view);
                }
                // Success is reported even when the activity was finishing and the view was not
                // attached.
                reportLoadResult(activity, "success");
            }
        });
    }
}
