/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import d.d.b.b.a.u.d_2;

/** Carries native ad options to the delegate. */
public class o2 {
    public o2(d_2 options) {
    }
}
