/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), plain: no network; a position id above 0
   serves a plain coloured splash view that ends at once (written for this project). */
package com.kwad.sdk.api;

public class KsAdSDK {

    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
