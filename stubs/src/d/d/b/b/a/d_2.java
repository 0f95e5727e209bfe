/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a;

import android.content.Context;

import d.d.b.b.a.u.k;
import d.d.b.b.g.a.el2;
import d.d.b.b.g.a.i5;
import d.d.b.b.g.a.mj2;
import d.d.b.b.g.a.o2;

/** Native ad loader. */
public class d_2 {
    public final Context a;
    public final el2 b;

    public d_2(Context context, el2 delegate) {
        this.a = context;
        this.b = delegate;
    }

    public void a(e_2 request) {
        b.I5(request);
    }

    /** Builder of the loader. */
    public static class a_2 {
        public final Context context;
        public final el2 delegate = new el2();

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public a_2 b(k.a_2 listener) {
            delegate.K5(new i5(listener));
            return this;
        }

        public a_2 c(c_2 listener) {
            delegate.d5(new mj2(listener));
            return this;
        }

        public a_2 d(d.d.b.b.a.u.d_2 options) {
            delegate.O2(new o2(options));
            return this;
        }

        public d_2 a() {
            return new d_2(context, delegate.V5());
        }
    }
}
