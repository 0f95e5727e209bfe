/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a;

/** Video options of a native ad. */
public class s {
    /** Builder; a is "start muted". */
    public static class a_2 {
        public boolean a;

        public s a() {
            return new s();
        }
    }
}
