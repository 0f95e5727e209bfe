/* Stand-in for the Facebook Audience Network SDK (the served versions lack buildLoadAdConfig): no ad ever fills. */
package com.facebook.ads;

/** Any ad. */
public interface Ad {
}
