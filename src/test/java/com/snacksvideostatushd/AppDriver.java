package com.snacksvideostatushd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stub.VideoServer;

/** Does the host's part for tests and the launcher: starts activities from intents and runs the main looper. */
public final class AppDriver {
    private AppDriver() {
    }

    public static VideoServer server() {
        try {
            // A failure to start the stub server becomes unchecked, so callers need no throws
            // clause.
            return VideoServer.start(Paths.get("target/stub-server"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            // Needs an explicit intent, because the class is loaded by the component's name.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent);
            // setup takes the activity through create, start, post-create, resume and visible.
            return controller.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T extends Activity> T launch() {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    /** Starts the activity that the app last asked to start. */
    public static <T extends Activity> T followStarted() {
        // Each call consumes an intent, so calling again returns the next one that was started.
        Intent next = shadowOf((android.app.Application) context()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("no activity was started");
        }
        return start(next);
    }

    public static void advance(Duration time) {
        // Moves the looper's clock forward and runs the tasks that come due.
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** Lets time pass while the screen is drawn frame by frame, as the display would, so animations run. */
    public static void render(Activity activity, Duration time) {
        // A 1x1 bitmap is enough because only the drawing pass matters, not the pixels.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        // Frames are 16 ms apart: one second gives 63 frames and advances 1008 ms.
        for (long spent = 0; spent < time.toMillis(); spent += 16) {
            advance(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Runs the main looper until the condition holds, as replies from the server come in. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The limit is 15 s of real time, not looper time, since the replies come from real
        // threads.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // Sleeping gives the background threads a chance to deliver before the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
