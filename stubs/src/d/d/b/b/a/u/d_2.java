/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a.u;

import d.d.b.b.a.s;

/** Native ad options. */
public class d_2 {
    /** Builder; d holds the video options. */
    public static class a_2 {
        public s d;

        public d_2 a() {
            return new d_2();
        }
    }
}
