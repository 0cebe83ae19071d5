/*
 * Ends the splash screen when the ad finishes showing, fails to show or is skipped. Each of these
 * three events casts the stored host to ADBaseSplashActivity$a and calls goToMainActivity on its
 * this$0. Clicks, the show start and download-dialog events are ignored.
 */
package app.ad;

import com.kwad.sdk.api.KsSplashScreenAd;

import stark.common.core.splash.ADBaseSplashActivity$a;
import stark.common.core.splash.SplashAdManager;

public class SplashAdListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashAdManager.Callback splashHost;

    /**
     * The loader argument is not kept; only the host is stored. It must be an
     * ADBaseSplashActivity$a or the casts below throw ClassCastException.
     */
    public SplashAdListener(SplashAdLoader splashAdLoader, SplashAdManager.Callback splashHost) {
        this.splashHost = splashHost;
    }

    @Override
    public void onAdShowEnd() {
        ((ADBaseSplashActivity$a) splashHost).this$0.goToMainActivity();
    }

    @Override
    public void onAdShowError(int code, String msg) {
        ((ADBaseSplashActivity$a) splashHost).this$0.goToMainActivity();
    }

    @Override
    public void onSkippedAd() {
        ((ADBaseSplashActivity$a) splashHost).this$0.goToMainActivity();
    }

    @Override
    public void onDownloadTipsDialogShow() {

    }

    @Override
    public void onDownloadTipsDialogDismiss() {

    }

    @Override
    public void onDownloadTipsDialogCancel() {

    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShowStart() {

    }
}
