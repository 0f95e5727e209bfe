/* Stand-in for the Facebook Audience Network SDK (the served versions lack buildLoadAdConfig): no ad ever fills. */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The ad's choices button. */
public class AdOptionsView extends FrameLayout {
    /**
     * Empty frame; the SDK's view shows the ad's choices icon.
     */
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout layout) {
        super(context);
    }
}
