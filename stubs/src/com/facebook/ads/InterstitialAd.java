/* Stand-in for the Facebook Audience Network SDK (the served versions lack buildLoadAdConfig): no ad ever fills. */
package com.facebook.ads;

import android.content.Context;

/** An interstitial ad; it never loads. */
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfig<InterstitialAdListener> buildLoadAdConfig() {
        return new LoadConfig<>(this);
    }

    public void loadAd(LoadConfig<InterstitialAdListener> config) {
        config.load();
    }

    /**
     * Always false, unlike the SDK's after a load.
     */
    public boolean isAdLoaded() {
        return false;
    }

    public void show() {
    }
}
