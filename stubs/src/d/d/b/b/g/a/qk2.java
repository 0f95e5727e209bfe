/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

/** Holds the default client factory. */
public class qk2 {
    public static final qk2 j = new qk2();
    public final fk2 b = new fk2();
}
