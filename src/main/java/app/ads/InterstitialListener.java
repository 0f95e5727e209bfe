package app.ads;

/**
 * Listens to the Google interstitial for its host: a load marks it ready, a failed load or a
 * closed ad clears that and lets the host go on.
 */
public class InterstitialListener extends d.d.b.b.a.c_2 {
    public final AdHostActivity host;

    public InterstitialListener(AdHostActivity host) {
        this.host = host;
    }

    @Override
    public void C() {
        AdHostActivity.googleInterstitialReady = true;
        host.onAdLoaded();
    }

    /**
     * A failed load still lets the host go on, so a waiting action does not hang.
     */
    @Override
    public void s(int adError) {
        AdHostActivity.googleInterstitialReady = false;
        host.onAdFailed();
    }

    @Override
    public void w() {
        AdHostActivity.googleInterstitialReady = false;
        host.onAdDismissed();
    }
}
