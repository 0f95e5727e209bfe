/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.a.r0;

import android.content.Context;

/** SDK start-up; the stand-in has nothing to start. */
public class f {
    public static void f(Context context, String appId) {
    }
}
