/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.a.u;

/** A loaded native ad: advertiser, body, call to action, star rating, and recording its impression. */
public abstract class k {
    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Double d();

    public abstract void e();

    /** Told when a native ad has loaded. */
    public interface a_2 {
        void e(k nativeAd);
    }
}
