/* Stand-in for the Google Mobile Ads SDK (not served by any registry here): no ad ever fills. */
package d.d.b.b.g.a;

/** Client factory. */
public class fk2 {
}
