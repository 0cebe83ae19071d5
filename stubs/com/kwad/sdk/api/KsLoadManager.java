/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), plain: no network; a position id above 0
   serves a plain coloured splash view that ends at once (written for this project). */
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

public class KsLoadManager {

    /** Answers on the main thread: an error for a position id that is not above 0, else one ad. */
    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (scene.getPosId() <= 0) {
                listener.onError(40003, "no ad for this position");
                return;
            }
            listener.onRequestResult(1);
            listener.onSplashScreenAdLoad(new KsSplashScreenAd());
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(@NonNull KsSplashScreenAd splashScreenAd);
    }
}
