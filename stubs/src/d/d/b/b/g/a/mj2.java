/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

import d.d.b.b.a.c_2;

/** Carries an ad listener to the delegate. */
public class mj2 {
    public final c_2 a;

    public mj2(c_2 listener) {
        this.a = listener;
    }
}
