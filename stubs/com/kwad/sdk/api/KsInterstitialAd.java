/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), plain: no network; a position id above 0
   serves a plain coloured splash view that ends at once (written for this project). */
package com.kwad.sdk.api;

public interface KsInterstitialAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }
}
