/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.a.t0;

/** Preconditions. */
public class e_2 {
    public static <T> T m(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
