/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a;

import android.content.Context;
import android.os.RemoteException;

import d.d.b.b.a.u.k;
import d.d.b.b.g.a.el2;
import d.d.b.b.g.a.i5;
import d.d.b.b.g.a.mj2;
import d.d.b.b.g.a.o2;

/** Native ad loader; a failed call to its delegate is logged. */
public class d_2 {
    public final Context a;
    public final el2 b;

    public d_2(Context context, el2 delegate) {
        this.a = context;
        this.b = delegate;
    }

    public void a(e_2 request) {
        try {
            b.I5(request);
        } catch (RemoteException e) {
            d.d.b.b.c.a_2.M1("Failed to load ad.", e);
        }
    }

    /** Builder of the loader. */
    public static class a_2 {
        public final Context context;
        public final el2 delegate = new el2();

        /**
         * The ad unit ID is ignored here, unlike the Google Mobile Ads SDK, whose builder passes
         * it on when it creates the loader's delegate, so that loads target that unit.
         */
        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 b(k.a_2 listener) {
            try {
                delegate.K5(new i5(listener));
            } catch (RemoteException e) {
                d.d.b.b.c.a_2.Q1("Failed to add google native ad listener", e);
            }
            return this;
        }

        public a_2 c(c_2 listener) {
            try {
                delegate.d5(new mj2(listener));
            } catch (RemoteException e) {
                d.d.b.b.c.a_2.Q1("Failed to set AdListener.", e);
            }
            return this;
        }

        public a_2 d(d.d.b.b.a.u.d_2 options) {
            try {
                delegate.O2(new o2(options));
            } catch (RemoteException e) {
                d.d.b.b.c.a_2.Q1("Failed to specify native ad options", e);
            }
            return this;
        }

        public d_2 a() {
            try {
                return new d_2(context, delegate.V5());
            } catch (RemoteException e) {
                d.d.b.b.c.a_2.M1("Failed to build AdLoader.", e);
                return null;
            }
        }
    }
}
