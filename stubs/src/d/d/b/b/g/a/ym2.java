/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

/** A built request. */
public class ym2 {
    public ym2(bn2 builder) {
    }
}
