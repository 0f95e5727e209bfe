/*
 * Checks the launch sequence from the launcher intent. The splash opens, nothing has started by
 * 3900 ms, and by 4100 ms MainActivity has started and the splash is finishing. Over the next ten
 * seconds no second MainActivity may start, and the main list must be shown.
 */
package com.snacksvideostatushd;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherShowsSplashThenOpensMainOnceAfterDelay() {
        // Starts the local stub server from target/stub-server before any screen asks it for data.
        AppDriver.server();
        SplashActivity splash = AppDriver.launch();
        AppDriver.advance(Duration.ofMillis(3900));
        assertNull(shadowOf((Application) AppDriver.context()).getNextStartedActivity());
        AppDriver.advance(Duration.ofMillis(200));
        MainActivity main = AppDriver.followStarted();
        assertTrue(splash.isFinishing());
        AppDriver.advance(Duration.ofSeconds(10));
        Intent next;
        // Drains every later start request; any may appear except another MainActivity, so the
        // main screen opens just once.
        while ((next = shadowOf((Application) AppDriver.context()).getNextStartedActivity()) != null) {
            assertNotEquals(MainActivity.class.getName(), next.getComponent() == null ? null : next.getComponent().getClassName());
        }
        assertTrue(main.frameListRecyclerView.isShown());
    }
}
