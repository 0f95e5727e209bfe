/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

/** Media content of a native ad. */
public class kn2 {
    public kn2(Object content) {
    }
}
