/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import android.content.Context;

/** Turns a request into the form the delegate loads. */
public class uj2 {
    public static Object a(Context context, ym2 request) {
        return request;
    }
}
