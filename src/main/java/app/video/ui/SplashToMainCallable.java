/*
 * Callable that moves from the splash screen to the main activity through the launch task's
 * activity reference, then finishes the splash activity.
 */
package app.video.ui;

import android.content.Intent;

import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.activity.SplashActivity;

import java.util.concurrent.Callable;

public class SplashToMainCallable implements Callable {
    public final SplashActivity.LaunchTask splash;

    public SplashToMainCallable(SplashActivity.LaunchTask launchTask) {
        this.splash = launchTask;
    }

    @Override
    public Object call() {
        splash.splashActivity.startActivity(new Intent(splash.splashActivity, MainActivity.class));
        // Once the splash activity is finished, Back from the main screen cannot return to it.
        splash.splashActivity.finish();
        return null;
    }

}
