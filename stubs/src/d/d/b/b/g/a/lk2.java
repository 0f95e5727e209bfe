/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import android.content.Context;

/** Makes a native ad loader's delegate. */
public class lk2 {
    public lk2(fk2 clientFactory, Context context, String adUnitId, qa adapterCreator) {
    }

    public Object b(Context context, boolean unused) {
        return new el2();
    }
}
