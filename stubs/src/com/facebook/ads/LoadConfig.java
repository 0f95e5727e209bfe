/* Stand-in for the Facebook Audience Network SDK (the served versions lack buildLoadAdConfig): no ad ever fills. */
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/** A load request that carries its listener; loading it fails with "no fill", posted on the main looper. */
public class LoadConfig<L extends AdListener> {
    public final Ad ad;
    public L listener;

    LoadConfig(Ad ad) {
        this.ad = ad;
    }

    public LoadConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadConfig<L> build() {
        return this;
    }

    /**
     * Always fails; the SDK's load may call onAdLoaded.
     */
    void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(ad, new AdError());
                }
            }
        });
    }
}
