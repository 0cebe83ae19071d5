/* Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), plain: no network; a position id above 0
   serves a plain coloured splash view that ends at once (written for this project). */
package com.kwad.sdk.api;

public class KsScene {

    private final long posId;

    private KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
