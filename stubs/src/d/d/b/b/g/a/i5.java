/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import d.d.b.b.a.u.k;

/** Carries a native ad load listener to the delegate. */
public class i5 {
    public i5(k.a_2 listener) {
    }
}
