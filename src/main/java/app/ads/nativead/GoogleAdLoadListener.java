/*
 * Forwards each native ad delivered to its e callback to NativeAdManager.populateGoogleAd, which
 * renders it into the card given at construction.
 */
package app.ads.nativead;

import androidx.cardview.widget.CardView;

import d.d.b.b.a.u.k;

public class GoogleAdLoadListener implements k.a_2 {

    public final NativeAdManager manager;
    public final CardView cardView;

    public GoogleAdLoadListener(NativeAdManager manager, CardView cardView) {
        this.manager = manager;
        this.cardView = cardView;
    }

    @Override
    public void e(k nativeAd) {
        manager.populateGoogleAd(nativeAd, cardView);
    }
}
