/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/** The native ad loader's delegate, a binder whose calls may fail remotely: every load fails with "no fill", posted on the main looper. */
public class el2 {
    public mj2 adListener;

    public void K5(i5 loadListener) throws RemoteException {
    }

    public void O2(o2 options) throws RemoteException {
    }

    public void d5(mj2 adListener) throws RemoteException {
        this.adListener = adListener;
    }

    public el2 V5() throws RemoteException {
        return this;
    }

    public void I5(Object request) throws RemoteException {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.a.s(3);
                }
            }
        });
    }
}
