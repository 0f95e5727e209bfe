package app.ads.callback;

/**
 * Screen callbacks that AdHostActivity drives once the screen is created: onAdOpened when the
 * device is online, onAdClosed when it is not.
 */
public interface AdLifecycleListener {
    void onAdReady();

    /**
     * Only one of these two runs per creation, chosen by connectivity.
     */
    void onAdOpened();

    void onAdClosed();
}
