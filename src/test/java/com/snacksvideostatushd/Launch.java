/*
 * Drives one start-up of the app under Robolectric with native graphics and prints what a user
 * would see. It starts the stub server, launches the splash and screenshots it, then lets 4100 ms
 * pass so the main screen starts. It waits until both the category list and the video list have
 * items from the server. Then it prints each shown view that has an app resource id, the category
 * names with their selected and new markers, and the video names, and saves a screenshot of the
 * main screen under target/screenshots.
 */
package com.snacksvideostatushd;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.models.CategoryDetail;
import com.syleren.videostatus.models.VideoClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Starts the app as a user would, with Robolectric as the host: the splash, then the main screen.
 * Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    @Test
    public void start() throws IOException {
        AppDriver.server();
        Activity splash = AppDriver.launch();
        System.out.println("Started " + splash.getClass().getSimpleName());
        screenshot(splash, "splash");
        AppDriver.advance(Duration.ofMillis(4100));
        MainActivity main = AppDriver.followStarted();
        // The lists fill from server replies on a background client, so waitFor idles the looper
        // until both adapters have items, failing after 15 seconds.
        AppDriver.waitFor("the main screen's lists", () -> main.categoryAdapter.getItemCount() > 0
                && main.videoListAdapter.getItemCount() > 0);
        AppDriver.advance(Duration.ofSeconds(1));
        System.out.println("Now showing " + main.getClass().getSimpleName() + ", visible views:");
        printVisible(main.getWindow().getDecorView(), "  ");
        System.out.println("Categories:");
        for (CategoryDetail category : main.categoryAdapter.categories) {
            System.out.println("  " + category.getCategoryName() + (category.getIspressed() ? " (selected)" : "")
                    + (category.getHasnewcontent() == 1 ? " [new]" : ""));
        }
        System.out.println("Videos:");
        for (VideoClass video : main.videoListAdapter.videoList) {
            System.out.println("  " + video.getName());
        }
        screenshot(main, "main");
    }

    private static void printVisible(View view, String indent) {
        // A hidden view is skipped with all its children, since isShown is false for each of them.
        if (!view.isShown()) {
            return;
        }
        // Only ids above 0x7f000000, the prefix of the app package's own resources, are printed,
        // so framework ids and View.NO_ID (-1) are left out.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the output is one flat list.
                printVisible(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private static void screenshot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the NATIVE graphics mode lets draw put
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }
}
