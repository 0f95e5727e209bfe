package app.ads.callback;

/**
 * Told when an ad card is shown or hidden.
 */
public interface AdStateListener {
    /**
     * showAd calls this after the card has been made visible.
     */
    void onAdShown();

    void onAdHidden();
}
