/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a;

/** An ad's listener: failed to load, loaded, and opened or closed by the user. */
public abstract class c_2 {
    public void s(int errorCode) {
    }

    public void C() {
    }

    public void w() {
    }
}
