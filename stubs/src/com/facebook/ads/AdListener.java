/* Stand-in for the Facebook Audience Network SDK (the served versions lack buildLoadAdConfig): no ad ever fills. */
package com.facebook.ads;

/** Told what happens to an ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
