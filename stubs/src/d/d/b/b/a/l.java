/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Interstitial ad: every load fails with "no fill", posted on the main looper. */
public class l {
    public c_2 listener;

    public l(Context context, String adUnitId) {
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void b() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.s(3);
                }
            }
        });
    }

    public boolean a() {
        return false;
    }

    public void f() {
    }
}
