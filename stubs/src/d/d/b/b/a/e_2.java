/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a;

/** An ad request. */
public class e_2 {
    public e_2(a_2 builder) {
    }

    /** Builder of a request. */
    public static class a_2 {
    }
}
