/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.d.b.b.g.a.kn2;

/** Shows a native ad's media. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored; the SDK's shows this content.
     */
    public void setMediaContent(kn2 content) {
    }
}
