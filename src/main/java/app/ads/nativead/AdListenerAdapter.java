/*
 * Callbacks for the first Google native request in the mediation chain. Two of them set
 * AdHostActivity.googlePrimaryLoaded, so a later loadAds skips this step.
 */
package app.ads.nativead;

import android.view.View;

import androidx.cardview.widget.CardView;

import app.ads.AdHostActivity;

public class AdListenerAdapter extends d.d.b.b.a.c_2 {

    public final NativeAdManager manager;
    public final CardView primaryView;
    public final CardView secondaryView;


    public AdListenerAdapter(NativeAdManager manager, CardView primaryView, CardView secondaryView) {
        this.manager = manager;

        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }


    @Override
    public void C() {
        AdHostActivity.googlePrimaryLoaded = true;
        secondaryView.setVisibility(View.VISIBLE);
        primaryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void s(int adError) {
        AdHostActivity.googlePrimaryLoaded = true;
        // The flag is set first, then the chain continues with Facebook native 1 on the same two
        // cards.
        manager.loadFacebookPrimary(primaryView, secondaryView);

    }

    @Override
    public void w() {

        // This only reveals the cards and leaves googlePrimaryLoaded unchanged, unlike C and s.
        secondaryView.setVisibility(View.VISIBLE);
        primaryView.setVisibility(View.VISIBLE);
    }
}
