/*
 * Shows a full-screen splash, waits four seconds, and then, if the ad config allows access, opens
 * the main screen. It opens it either directly, followed by an optional interstitial, or through
 * mediation. LaunchTask is the Callable passed to runDelayed and holds the outer splash activity;
 * the SplashToMainCallable is built with that task. onAdReady and onAdOpened both call openMain.
 */
package com.syleren.videostatus.activity;

import android.os.Bundle;
import android.view.WindowManager;

import d.d.b.b.a.l;

import app.ads.callback.AdLifecycleListener;
import app.ads.AdHostActivity;
import app.ads.core.FacebookInterstitialListener;
import app.ads.InterstitialListener;
import app.video.ui.SplashToMainCallable;
import app.video.ui.VideoShareActivity;

import com.snacksvideostatushd.R;

import java.util.concurrent.Callable;

public class SplashActivity extends VideoShareActivity implements AdLifecycleListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // 4000 ms is a four-second delay before the task below runs.
        runDelayed(4000, new LaunchTask() {
            @Override
            public Object call() {
                AdHostActivity host = SplashActivity.this;
                SplashToMainCallable openMainTask = new SplashToMainCallable(this);
                // Without allowed access the task does nothing and returns, so the splash stays on
                // screen.
                if (host.adConfig.allowAccess()) {
                    if (!host.adConfig.isMediationActive()) {
                        try {
                            // The main screen opens before any interstitial is considered; if
                            // opening it fails, the exception is only printed.
                            openMainTask.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // An interstitial needs a network connection and planA. The Google one is
                        // used when showgInter1 is set and its ready flag is true; otherwise the
                        // Facebook one is shown if showfbInter1 is set, it is ready and it reports
                        // a loaded ad.
                        if (AdHostActivity.isOnline(host) && host.adConfig.planA()) {
                            if (host.adConfig.showgInter1()) {
                                if (AdHostActivity.googleInterstitialReady && AdHostActivity.googleInterstitial.a()) {
                                    l interstitial = AdHostActivity.googleInterstitial;
                                    if (interstitial != null) {
                                        interstitial.f();
                                        AdHostActivity.googleInterstitial.c(new InterstitialListener(host));
                                    }
                                }
                            } else if (host.adConfig.showfbInter1() && AdHostActivity.fbInterstitialReady
                                    && AdHostActivity.fbInterstitial.isAdLoaded()) {
                                AdHostActivity.fbInterstitial.show();
                                FacebookInterstitialListener listener = new FacebookInterstitialListener(host);
                                AdHostActivity.fbInterstitial.buildLoadAdConfig().withAdListener(listener).build();
                            }
                        }
                    } else {
                        // With mediation active, opening the main screen is handed to
                        // runWithMediation instead of being called here.
                        host.runWithMediation(openMainTask);
                    }
                }
                return null;
            }
        });


    }

    /**
     * The task that runs when the splash delay is over; it knows its splash screen.
     */
    public abstract class LaunchTask implements Callable {
        /**
         * Captures the enclosing splash activity explicitly, so code given the task can reach it
         * through this field.
         */
        public final SplashActivity splashActivity = SplashActivity.this;
    }

    @Override
    public void onAdReady() {
        openMain();
    }

    @Override
    public void onAdOpened() {
        openMain();
    }

    @Override
    public void onAdClosed() {

    }


}
