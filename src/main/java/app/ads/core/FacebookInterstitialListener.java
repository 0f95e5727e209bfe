/*
 * Passes the Facebook interstitial's events to its host screen through the shared static flag
 * fbInterstitialReady. A load sets the flag and calls onAdLoaded. An error clears it and calls
 * onAdFailed, and a dismissal clears it and calls onAdDismissed; the host runs its pending action
 * on both.
 */
package app.ads.core;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.AdHostActivity;

/**
 * Listens to the Facebook interstitial for its host, as InterstitialListener does for Google.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final AdHostActivity host;

    public FacebookInterstitialListener(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        AdHostActivity.fbInterstitialReady = true;
        host.onAdLoaded();
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        AdHostActivity.fbInterstitialReady = false;
        host.onAdFailed();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // A shown interstitial can't be shown again, so the flag drops and runCallable skips it
        // until a later load sets the flag again.
        AdHostActivity.fbInterstitialReady = false;
        host.onAdDismissed();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
