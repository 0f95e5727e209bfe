/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.c;

import android.util.Log;

/** The SDK's log. */
public class a_2 {
    public static void M1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void Q1(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
