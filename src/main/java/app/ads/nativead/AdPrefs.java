/*
 * Read-only accessors over the private SharedPreferences file that NativeAdManager.loadAds also
 * opens by name. When a key is absent, the boolean settings default to true, the ad slot switches
 * default to off, and the ad unit ids default to an empty string.
 */
package app.ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;

import com.snacksvideostatushd.R;

public class AdPrefs {

    public Context context = null;
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;

    public AdPrefs(Context context) {
        this.context = context;

        // NativeAdManager.loadAds uses the same file name, so values stored under it are visible
        // to both classes.
        prefs = context.getSharedPreferences("defaultsIdsPrefrence", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getAppKey() {
        return prefs.getString("app_key", "");
    }

    public int getTintColor() {
        // Falls back to the _tint_color resource when tint_Mode has never been stored.
        return prefs.getInt("tint_Mode", context.getResources().getColor(R.color._tint_color));
    }

    public boolean isMediationActive() {
        // An absent key counts as active, so mediation runs until false is stored.
        return prefs.getBoolean("mediation_status", true);
    }

    public boolean allowAccess() {
        return prefs.getBoolean("allow_access", true);
    }

    // The slot switches read ad1 (Google native 1), ad2 (Facebook native 1), ad3 (Google native 2),
    // ad4 (Facebook native 2) and extraPara1 (plan A: an interstitial over the opened main screen),
    // extraPara2 (Google interstitial 1), extraPara3 (Facebook interstitial 1); "1" means on.
    public boolean showgNative1() {
        // Only the exact string "1" turns a slot on. "0", "true", " 1" or an absent key all read
        // as off.
        return "1".equals(prefs.getString("ad1", "0"));
    }

    public boolean showfbNative1() {
        return "1".equals(prefs.getString("ad2", "0"));
    }

    public boolean showgNative2() {
        return "1".equals(prefs.getString("ad3", "0"));
    }

    public boolean showfbNative2() {
        return "1".equals(prefs.getString("ad4", "0"));
    }

    public boolean planA() {
        return "1".equals(prefs.getString("extraPara1", "0"));
    }

    public boolean showgInter1() {
        return "1".equals(prefs.getString("extraPara2", "0"));
    }

    public boolean showfbInter1() {
        return "1".equals(prefs.getString("extraPara3", "0"));
    }

    public String gAppId() {
        // Returns an empty string when unset, and callers pass it on without checking.
        return prefs.getString("g_app_id", "");
    }

    public String gNativeId1() {
        return prefs.getString("g_native1", "");
    }

    public String gNativeId2() {
        return prefs.getString("g_native2", "");
    }

    public String fbNativeId1() {
        return prefs.getString("fb_native1", "");
    }

    public String fbNativeId2() {
        return prefs.getString("fb_native2", "");
    }
}
