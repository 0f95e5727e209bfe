/*
 * Robolectric tests of AdHostActivity's ad and licence paths and of the screens built on it. They
 * cover the native ad chain's slot order and its fallback to the app's own ad, the splash
 * interstitial branches, pending actions run after an interstitial fails or closes, the licence
 * refusal leading to the warning screen, and the notification channel. Settings are written to the
 * defaultsIdsPrefrence preferences before ads load. The main looper is driven by hand, one task at
 * a time with step() or by time with AppDriver.advance, so each stage of an asynchronous chain can
 * be checked through AdHostActivity's static flags.
 */
package com.snacksvideostatushd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.syleren.videostatus.activity.DmcaActivity;
import com.syleren.videostatus.activity.DownloadedVideoActivity;
import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.activity.SplashActivity;
import com.syleren.videostatus.activity.VideoPlayActivity;
import com.syleren.videostatus.activity.WarningActivity;

import app.ads.AdHostActivity;
import app.ads.core.FacebookInterstitialListener;
import app.ads.nativead.NativeAdManager;
import app.video.ui.FinishActivityCallable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class AdsAndLicenceTest {
    /**
     * Tests steer ad and access settings by writing keys into this preferences file before the
     * code under test reads them.
     */
    static SharedPreferences settings() {
        return AppDriver.context().getSharedPreferences("defaultsIdsPrefrence", Context.MODE_PRIVATE);
    }

    /**
     * Both cards start GONE, so a VISIBLE card later proves something filled it; the pair is
     * returned so the primary and secondary slots can be checked apart.
     */
    static CardView[] loadAds(AdHostActivity host) {
        CardView primary = new CardView(host);
        CardView secondary = new CardView(host);
        primary.setVisibility(View.GONE);
        secondary.setVisibility(View.GONE);
        new NativeAdManager(host).loadAds(primary, secondary);
        return new CardView[]{primary, secondary};
    }

    /**
     * The own ad counts as shown only when both cards are visible and the secondary card holds the
     * own-ad layout's tv_own_ad view.
     */
    static void assertOwnAdShown(CardView[] cards) {
        assertEquals(View.VISIBLE, cards[0].getVisibility());
        assertEquals(View.VISIBLE, cards[1].getVisibility());
        assertNotNull(cards[1].findViewById(R.id.tv_own_ad));
    }

    /**
     * Runs exactly one queued main-looper task, so the mediation chain is seen one hop at a time
     * instead of to its end.
     */
    static void step() {
        shadowOf(Looper.getMainLooper()).runOneTask();
    }

    @Test
    public void mediationTriesEachSlotInOrderThenShowsTheOwnAd() {
        DmcaActivity host = Robolectric.buildActivity(DmcaActivity.class).setup().get();
        settings().edit().putString("ad4", "1").commit();
        // Runs the tasks already due, so the step() calls below start from the chain's first task.
        AppDriver.advance(Duration.ZERO);
        CardView[] cards = loadAds(host);
        // Loading only queues the chain, so nothing has fallen back to the own ad yet.
        assertNull(cards[1].findViewById(R.id.tv_own_ad));
        // With ad4 set to "1" the chain is expected to take four tasks: Google primary, Facebook
        // primary, Google secondary, then the fallback.
        step();
        assertTrue(AdHostActivity.googlePrimaryLoaded);
        assertFalse(AdHostActivity.facebookPrimaryLoaded);
        step();
        assertTrue(AdHostActivity.facebookPrimaryLoaded);
        assertFalse(AdHostActivity.googleSecondaryLoaded);
        step();
        assertTrue(AdHostActivity.googleSecondaryLoaded);
        assertNull(cards[1].findViewById(R.id.tv_own_ad));
        step();
        // On the fourth task every slot flag is reset and the own ad fills both cards, so a spent
        // chain leaves no slot marked loaded.
        assertFalse(AdHostActivity.googlePrimaryLoaded || AdHostActivity.facebookPrimaryLoaded
                || AdHostActivity.googleSecondaryLoaded || AdHostActivity.facebookSecondaryLoaded);
        assertOwnAdShown(cards);
    }

    @Test
    public void withoutMediationOneNetworkThenTheOwnAdAndOfflineTheOwnAdAtOnce() {
        DmcaActivity host = Robolectric.buildActivity(DmcaActivity.class).setup().get();
        settings().edit().putBoolean("mediation_status", false).commit();
        // The first load runs with ad1 unset and the second with ad1 set to "0"; each is expected
        // to end in the own ad once the looper runs.
        CardView[] google = loadAds(host);
        AppDriver.advance(Duration.ZERO);
        assertFalse(AdHostActivity.googlePrimaryLoaded);
        assertOwnAdShown(google);

        settings().edit().putString("ad1", "0").commit();
        CardView[] facebook = loadAds(host);
        // Before the looper runs this load has not fallen back yet, so its result arrives
        // asynchronously.
        assertNull(facebook[1].findViewById(R.id.tv_own_ad));
        AppDriver.advance(Duration.ZERO);
        assertOwnAdShown(facebook);

        ConnectivityManager connectivity = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With the active network cleared, loadAds is expected to fill the own ad synchronously,
        // with no looper run in between.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertOwnAdShown(loadAds(host));
    }

    @Test
    public void splashInterstitialBranchesGoOnToMainWhenNoAdIsReady() {
        // Runs the splash once for each interstitial setting; with no interstitial loaded, each
        // run must still finish the splash and open MainActivity.
        for (String interstitial : new String[]{"extraPara2", "extraPara3"}) {
            SplashActivity splash = AppDriver.launch();
            settings().edit().putBoolean("mediation_status", false).putString("extraPara1", "1")
                    .putString("extraPara2", "0").putString(interstitial, "1").commit();
            // 4100 ms passes the splash delay, while AppStartTest shows that nothing has started
            // at 3900 ms.
            AppDriver.advance(Duration.ofMillis(4100));
            assertTrue(splash.isFinishing());
            assertTrue(AppDriver.followStarted() instanceof MainActivity);
        }
    }

    @Test
    public void failedOrClosedInterstitialsRunThePendingAction() {
        // The pending action is set between create and postCreate; it must not run during the
        // start-up calls, only once the looper delivers an interstitial callback that clears both
        // ready flags and runs it.
        ActivityController<DownloadedVideoActivity> controller = Robolectric.buildActivity(DownloadedVideoActivity.class).create();
        AtomicBoolean ran = new AtomicBoolean();
        // getAndSet returns a value, so the lambda fits Callable.
        controller.get().pendingAction = () -> ran.getAndSet(true);
        controller.start().postCreate(null).resume();
        assertFalse(ran.get());
        AppDriver.advance(Duration.ZERO);
        assertTrue(ran.get());
        assertFalse(AdHostActivity.googleInterstitialReady || AdHostActivity.fbInterstitialReady);

        VideoPlayActivity player = PlayerTest.openVideo(0);
        player.pendingAction = new FinishActivityCallable(player);
        // The listener ignores its Ad argument, so null is enough; onAdDismissed runs the pending
        // action, and the player finishing proves that it ran.
        new FacebookInterstitialListener(player).onInterstitialDismissed(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void licenceServerRefusesAndWithoutAccessMainGivesWayToTheWarning() {
        // Set to true first, so the wait below can only pass if the licence reply turns the flag
        // false.
        AdHostActivity.isValidInstall = true;
        MainScreenTest.openMain();
        // The reply comes back through the HTTP client's handler, so waitFor keeps idling the main
        // looper until checkLicense's success test clears the flag.
        AppDriver.waitFor("the licence refusal", () -> !AdHostActivity.isValidInstall);

        // Access turned off: the seeded allow_access=true is overridden as soon as it is written.
        settings().edit().putBoolean("allow_access", false).commit();
        settings().registerOnSharedPreferenceChangeListener((prefs, key) -> {
            if ("allow_access".equals(key) && prefs.getBoolean(key, false)) {
                prefs.edit().putBoolean(key, false).apply();
            }
        });
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.isFinishing());
        // MainActivity finishes itself and may start intents without a component; the loop skips
        // those until it reaches the explicit one for the next screen.
        Intent next;
        do {
            next = shadowOf((Application) AppDriver.context()).getNextStartedActivity();
        } while (next.getComponent() == null);
        // Starting that intent must give the warning screen, whose tv_warning shows the
        // warning_text string.
        WarningActivity warning = AppDriver.start(next);
        assertEquals(AppDriver.context().getString(R.string.warning_text),
                ((TextView) warning.findViewById(R.id.tv_warning)).getText().toString());
    }

    @Test
    public void applicationStartsNotifications() {
        NotificationManager notifications = (NotificationManager) AppDriver.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // The application is expected to create its notification channel at start-up, before any
        // activity is asked for.
        assertNotNull(notifications.getNotificationChannel(d.h.NotificationHelper.CHANNEL_ID));
    }
}
