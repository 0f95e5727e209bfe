/*
 * Activity that shares a saved video file through a FileProvider content URI and a chooser, and
 * opens the player for its current video. On creation it writes a fixed set of ad and display
 * defaults into shared preferences. openPlayer reads the video and savedFilePath fields, so
 * whatever they hold at that moment is what the player receives.
 */
package app.video.ui;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import app.ads.AdHostActivity;
import com.syleren.videostatus.activity.DownloadedVideoActivity;
import com.syleren.videostatus.activity.VideoPlayActivity;
import com.syleren.videostatus.models.VideoClass;
import com.snacksvideostatushd.R;

import org.parceler.Parcels;

import java.io.File;

public class VideoShareActivity extends AdHostActivity {
    public VideoClass video;
    public boolean autoPlayEnabled = true;
    public String savedFilePath;
    /**
     * Because the field is static, the label loaded in onCreate is shared by all instances and
     * stays set after the activity is gone.
     */
    public static String savePathLabel;

    @SuppressLint("WrongConstant")
    public void shareVideo(String str) {
        File file = new File(str);
        // getUriForFile throws IllegalArgumentException if the file does not lie within a path
        // that the provider under this authority exposes.
        Uri uri = FileProvider.getUriForFile(this, "com.syleren.videostatus.provider", file);
        Intent intent = new Intent();
        String str2 = "Only HD Videos,\n\n" +
                "Snacks Video Status" +
                ", Download Now" +
                " " +
                "https://play.google.com/store/apps/details?id=" +
                "com.snacksvideostatushd";
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", uri);
        intent.setType("video/*");
        intent.putExtra("android.intent.extra.TEXT", str2);
        // The read grant lets the app picked in the chooser open the content URI without holding
        // storage permission of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "Share Video Using!"));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The label is reloaded each time such an activity is created, overwriting the static
        // value.
        savePathLabel = getResources().getString(R.string.save_at);
        SharedPreferences sharedPreferences = getSharedPreferences("defaultsIdsPrefrence", MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();

        int color = getResources().getColor(R.color.white);

        // Default ad network ids and flags
        SharedPreferences.Editor edit2 = sharedPreferences.edit();
        // These values are written on every onCreate, so each time this screen opens it replaces
        // whatever was saved earlier under the same keys.
        edit2.putString("app_key", "YOUR_APP_KEY");
        edit2.putString("ad1", "1");
        edit2.putString("ad2", "1");
        edit2.putString("ad3", "1");
        edit2.putString("ad4", "0");
        edit2.putString("ad5", "0");
        edit2.putString("g_app_id", "YOUR_ADMOB_APP_ID");
        edit2.putString("g_banner", "YOUR_ADMOB_BANNER_ID");
        edit2.putString("g_inter1", "YOUR_ADMOB_INTERSTITIAL_ID");
        edit2.putString("g_inter2", "YOUR_ADMOB_INTERSTITIAL_ID");
        edit2.putString("g_native1", "YOUR_ADMOB_NATIVE_ID");
        edit2.putString("g_native2", "YOUR_ADMOB_NATIVE_ID");
        edit2.putString("g_rewarded", "YOUR_ADMOB_REWARDED_ID");
        edit2.putString("fb_banner", "YOUR_PLACEMENT_ID");
        edit2.putString("fb_inter1", "YOUR_PLACEMENT_ID");
        edit2.putString("fb_inter2", "YOUR_PLACEMENT_ID");
        edit2.putString("fb_native1", "YOUR_PLACEMENT_ID");
        edit2.putString("fb_native2", "YOUR_PLACEMENT_ID");
        edit2.putString("fb_native_banner", "YOUR_PLACEMENT_ID");
        edit2.putString("fb_rewarded", "YOUR_PLACEMENT_ID");
        edit2.putString("an_ad_id", "na");
        edit2.putString("mp_banner", "YOUR_MOPUB_BANNER_ID");
        edit2.putString("mp_inter1", "YOUR_MOPUB_INTERSTITIAL_ID");
        edit2.putString("mp_inter2", "YOUR_MOPUB_INTERSTITIAL_ID");
        edit2.putString("mp_native1", "YOUR_MOPUB_NATIVE_ID");
        edit2.putString("mp_native2", "YOUR_MOPUB_NATIVE_ID");
        edit2.putString("mp_rewarded", "YOUR_MOPUB_REWARDED_ID");
        edit2.putString("is_app_key", "000000 ");
        edit2.putString("is_banner", "DefaultBanner");
        edit2.putString("is_inter1", "DefaultInterstitial");
        edit2.putString("is_inter2", "Interstitial2");
        edit2.putString("is_offerwall", "na");
        edit2.putString("is_rewarded", "DefaultRewardedVideo");
        edit2.putString("im_account_id", "YOUR_INMOBI_ACCOUNT_ID");
        edit2.putString("im_banner", "000000");
        edit2.putString("im_inter1", "000000");
        edit2.putString("im_inter2", "000000");
        edit2.putString("im_native1", "0");
        edit2.putString("im_native2", "0");
        edit2.putString("im_rewarded", "000000");
        edit2.putString("sa_app_id", "000000");
        edit2.putString("sa_ad_count", "2");
        edit2.putBoolean("disable_sa_splash", true);
        edit2.putBoolean("show_notification", false);
        edit2.putBoolean("show_loading", true);
        edit2.putBoolean("allow_access", true);
        edit2.putBoolean("mediation_status", true);
        edit2.putString("extraPara1", "1");
        edit2.putString("extraPara2", "1");
        edit2.putString("extraPara3", "1");
        edit2.putString("extraPara4", "1");
        // The white colour resource is stored as an int under tint_Mode.
        edit2.putInt("tint_Mode", color);
        // apply() updates the in-memory preferences at once and writes to disk later, so reads
        // through these preferences see the new values straight away.
        edit2.apply();
    }

    public void openPlayer(String str) {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        // The video is wrapped with Parceler so that the model object can travel in the intent
        // extras, and the str argument goes in as catId.
        intent.putExtra("effect", Parcels.wrap(this.video));
        intent.putExtra("saved_file_path", this.savedFilePath);
        // If reading the name throws, for example when video is null, the catch still starts the
        // player with a fixed name extra, but without a catId.
        try {
            intent.putExtra("name", this.video.getName());
            intent.putExtra("catId", str);
        } catch (Exception e2) {
            intent.putExtra("name", "name");
            intent.putExtra("name", "na");
            e2.printStackTrace();
        }
        // Only a DownloadedVideoActivity starts the player for a result, with request code 12,
        // which comes back to its onActivityResult; any other screen just starts the player.
        if (this instanceof DownloadedVideoActivity) {
            startActivityForResult(intent, 12);
        } else {
            startActivity(intent);
        }
    }
}
