/* Stand-in for the Facebook Audience Network SDK (the served versions lack buildLoadAdConfig): no ad ever fills. */
package com.facebook.ads;

/** Why an ad did not load. */
public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
