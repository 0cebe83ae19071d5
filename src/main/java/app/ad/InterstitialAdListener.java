/*
 * Reacts to interstitial ad events only when the ad is closed. onAdClosed requires config to be
 * non-null and then reports success through the stat callback, if one was given. Every other event
 * is ignored.
 */
package app.ad;

import com.kwad.sdk.api.KsInterstitialAd;

import java.util.Objects;

import stark.common.basic.event.IEventStat;

public class InterstitialAdListener implements KsInterstitialAd.AdInteractionListener {
    public final AdConfig config;
    public final IEventStat.IStatEventCallback callback;

    public InterstitialAdListener(AdConfig config, IEventStat.IStatEventCallback callback) {
        this.config = config;
        this.callback = callback;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onPageDismiss() {

    }

    @Override
    public void onVideoPlayError(int code, int extra) {

    }

    @Override
    public void onVideoPlayEnd() {

    }

    @Override
    public void onVideoPlayStart() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdClosed() {
        // Throws NullPointerException when config is null, so the callback is reached only with a
        // config present.
        Objects.requireNonNull(config);
        if (callback != null) {
            callback.onStatOKCb();
        }
    }

    @Override
    public void onSkippedAd() {

    }
}
