package app.ads;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.InterstitialAd;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.snacksvideostatushd.R;
import com.syleren.videostatus.utils.MyUtils;

import app.ads.callback.AdLifecycleListener;
import app.ads.callback.AdStateListener;
import app.ads.core.FacebookInterstitialListener;
import app.ads.nativead.AdPrefs;

import cz.msebera.android.httpclient.Header;

import d.d.b.b.a.l;

import org.json.JSONObject;

import java.util.concurrent.Callable;

/**
 * Base of every screen: keeps the ad settings, the interstitials and the slot flags of the native
 * ad chain, runs actions behind an interstitial when one is ready, and checks the licence.
 */
public class AdHostActivity extends AppCompatActivity {
    /**
     * Only a successful JSON reply to checkLicense changes this, so it stays true until such a
     * reply arrives.
     */
    public static boolean isValidInstall = true;
    public static boolean adsEnabled = true;
    /**
     * These flags and ads are static and shared by every screen. The listeners set a ready flag on
     * load and clear it on failure or dismissal.
     */
    public static boolean googleInterstitialReady;
    public static l googleInterstitial;
    public static boolean fbInterstitialReady;
    public static InterstitialAd fbInterstitial;
    public static boolean googlePrimaryLoaded;
    public static boolean facebookPrimaryLoaded;
    public static boolean googleSecondaryLoaded;
    public static boolean facebookSecondaryLoaded;

    public AdPrefs adConfig;
    /** What runs once the interstitial shown for it is closed, or at once when none is ready. */
    public Callable pendingAction;

    public static boolean isOnline(Context context) {
        return MyUtils.isConnectingToInternet(context);
    }

    /** Network ads need the network; without it the app's own ad is shown. */
    public static boolean isAdAllowed(Context context) {
        return isOnline(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adConfig = new AdPrefs(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Only screens that implement AdLifecycleListener get a call. Which one they get depends
        // on connectivity at this moment.
        if (this instanceof AdLifecycleListener) {
            if (isOnline(this)) {
                onAdOpened();
            } else {
                onAdClosed();
            }
        }
    }

    public void onAdReady() {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    /**
     * Dismissal and failure both go on to the pending action, so it runs whether or not the ad was
     * seen.
     */
    public void onAdDismissed() {
        runPendingAction();
    }

    public void onAdFailed() {
        runPendingAction();
    }

    public void onAdLoaded() {
    }

    /**
     * The task becomes the pending action only when the delay ends, replacing any action set in
     * the meantime.
     */
    public void runDelayed(long delayMillis, final Callable task) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                pendingAction = task;
                runPendingAction();
            }
        }, delayMillis);
    }

    /** Google's interstitial goes first when its setting is on, Facebook's otherwise. */
    public void runWithMediation(Callable task) {
        if (adConfig.showgInter1()) {
            runWithAd(task);
        } else {
            runCallable(task);
        }
    }

    /** Behind the Google interstitial. */
    public void runWithAd(Callable task) {
        pendingAction = task;
        // All three checks must hold. Otherwise the action runs at once, with no ad.
        if (googleInterstitialReady && googleInterstitial != null && googleInterstitial.a()) {
            googleInterstitial.c(new InterstitialListener(this));
            googleInterstitial.f();
        } else {
            runPendingAction();
        }
    }

    /** Behind the Facebook interstitial. */
    public void runCallable(Callable task) {
        pendingAction = task;
        if (fbInterstitialReady && fbInterstitial != null && fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
        } else {
            runPendingAction();
        }
    }

    public void runPendingAction() {
        // Cleared before the call, so a second callback cannot run the same action twice. An
        // action that sets a new pending action keeps it.
        Callable action = pendingAction;
        pendingAction = null;
        if (action != null) {
            try {
                action.call();
            } catch (Exception e) {
                // Failures are logged and swallowed, so a throwing action cannot break the ad
                // callback that ran it.
                Log.e("AdHostActivity", "pending action failed", e);
            }
        }
    }

    /**
     * The splash's launch task is the pending action while an interstitial shows over it: this
     * goes on to it, and does nothing before the splash delay or once the main screen is open.
     */
    public void openMain() {
        runPendingAction();
    }

    /** Loads the interstitials of the given slots (0 is g_inter1 and fb_inter1). */
    public void loadAd(int googleSlot, int facebookSlot) {
        // When offline nothing is loaded, and the ready flags keep whatever values they had.
        if (!isAdAllowed(this)) {
            return;
        }
        // Cleared first, so a show cannot use the previous ad while the new one loads.
        googleInterstitialReady = false;
        // Slots count from 0 but keys from 1: slot 1 reads g_inter2.
        googleInterstitial = new l(this, adConfig.prefs.getString("g_inter" + (googleSlot + 1), ""));
        googleInterstitial.c(new InterstitialListener(this));
        googleInterstitial.b();
        fbInterstitialReady = false;
        fbInterstitial = new InterstitialAd(this, adConfig.prefs.getString("fb_inter" + (facebookSlot + 1), ""));
        fbInterstitial.loadAd(fbInterstitial.buildLoadAdConfig().withAdListener(new FacebookInterstitialListener(this)).build());
    }

    /** Fills the card with the app's own ad. */
    public void showAd(CardView card, AdStateListener listener) {
        // Emptied first, so repeated calls do not stack own_ad layouts.
        card.removeAllViews();
        LayoutInflater.from(this).inflate(R.layout.own_ad, card, true);
        card.setVisibility(View.VISIBLE);
        // The listener is told only after the card is visible.
        listener.onAdShown();
    }

    /** Asks the licence server; anything but its acceptance marks the install as not valid. */
    public void checkLicense(String key, String version) {
        RequestParams params = new RequestParams();
        params.put("key", key);
        params.put("version", version);
        params.put("package", getPackageName());
        new AsyncHttpClient().post("http://videos.example/iapi/check_license.php", params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A reply without a "success" field reads as 0 and marks the install as not valid.
                isValidInstall = response.optInt("success") == 1;
            }
        });
    }
}
