package app.ads.nativead;

import android.content.Context;
import android.content.SharedPreferences;

import com.snacksvideostatushd.R;

/**
 * Reads settings from the same preferences file that NativeAdManager.loadAds opens, so the file
 * name must stay identical in both places.
 */
public class AdPrefs {

    public Context context = null;
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;

    public AdPrefs(Context context) {
        this.context = context;

        // The editor is opened once here and kept for the lifetime of this object.
        prefs = context.getSharedPreferences("defaultsIdsPrefrence", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getAppKey() {
        // Returns an empty string when no key has been stored. Callers must treat that as "not
        // configured".
        return prefs.getString("app_key", "");
    }

    public int getTintColor() {
        // Falls back to the tint colour resource when no colour has been saved under this key.
        return prefs.getInt("tint_Mode", context.getResources().getColor(R.color._tint_color));
    }

}
