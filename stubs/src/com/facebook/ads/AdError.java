/* Stand-in for the Facebook Audience Network SDK (the served versions lack buildLoadAdConfig): no ad ever fills. */
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {
}
