/*
 * Robolectric tests of the main screen's drawer and exit dialog, the downloads list, the player's
 * delete flow and the DMCA screen. Clips are made by copying PlayerTest's sample clip to the save
 * path PlayerTest.saved gives for a name, so the downloads screen finds real files. Drawer checks
 * draw frames with AppDriver.render, since the drawer only opens or closes as its animation runs.
 * Started activities are read back from the application shadow one intent per call, and are
 * started by hand with AppDriver.start when the next screen is needed.
 */
package com.snacksvideostatushd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.google.android.material.navigation.NavigationView;
import com.syleren.videostatus.activity.DmcaActivity;
import com.syleren.videostatus.activity.DownloadedVideoActivity;
import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DrawerAndDownloadsTest {
    /**
     * Makes the parent folders first; Files.copy without options throws if the target already
     * exists, so each name can be saved only once per test.
     */
    static File saveClip(String name) throws Exception {
        File file = PlayerTest.saved(name);
        file.getParentFile().mkdirs();
        Files.copy(PlayerTest.CLIP.toPath(), file.toPath());
        return file;
    }

    /**
     * Each call takes the next start request off the application's queue, so a second call sees
     * the one after it.
     */
    static Intent nextStarted() {
        return shadowOf((Application) AppDriver.context()).getNextStartedActivity();
    }

    @Test
    public void menuButtonTogglesTheDrawerWhoseItemsOpenDownloadsAndDmca() {
        MainActivity main = MainScreenTest.openMain();
        PlayerTest.click(main.menuButton);
        // A second of drawn frames lets the drawer's slide finish before isDrawerOpen is read;
        // each menu click toggles it.
        AppDriver.render(main, Duration.ofSeconds(1));
        assertTrue(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        PlayerTest.click(main.menuButton);
        AppDriver.render(main, Duration.ofSeconds(1));
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));

        NavigationView nav = main.findViewById(R.id.nav_view);
        PlayerTest.click(main.menuButton);
        AppDriver.render(main, Duration.ofSeconds(1));
        // performIdentifierAction runs the item's handler as a tap would; the drawer is expected
        // to close and DownloadedVideoActivity to start.
        nav.getMenu().performIdentifierAction(R.id.nav_downloads, 0);
        AppDriver.render(main, Duration.ofSeconds(1));
        assertFalse(main.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals(DownloadedVideoActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The DMCA item is run without reopening the drawer; only its start request is checked.
        nav.getMenu().performIdentifierAction(R.id.nav_dmca, 0);
        assertEquals(DmcaActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void downloadsListsSavedVideosOrSaysThereAreNone() throws Exception {
        DownloadedVideoActivity empty = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        // With no clips saved, the error view shows and the list is hidden.
        assertEquals(View.VISIBLE, empty.videoErrorView.getVisibility());
        assertEquals(View.GONE, empty.downloadedVideoRecyclerView.getVisibility());

        saveClip("Clip A");
        saveClip("Clip B");
        DownloadedVideoActivity downloads = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        assertEquals(2, downloads.videoAdapter.getItemCount());
        // The order of the two clips isn't fixed, so row 0 only has to show one of them.
        assertTrue(MainScreenTest.text(MainScreenTest.row(downloads.downloadedVideoRecyclerView, 0), R.id.tv_theme_name).matches("Clip [AB]"));
        PlayerTest.click(downloads.findViewById(R.id.iv_back));
        assertTrue(downloads.isFinishing());

        for (int i = 3; i <= 20; i++) {
            saveClip("Clip " + i);
        }
        DownloadedVideoActivity twenty = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        // With 20 clips saved, the adapter reports 23 rows, and its last row, 22, shows videoPaths
        // entry 19, the last saved path; the three extra rows hold no clip.
        assertEquals(23, twenty.videoAdapter.getItemCount());
        // The row title is the file name with .mp4 removed.
        String last = new File(twenty.videoPaths.get(19)).getName().replace(".mp4", "");
        assertEquals(last, MainScreenTest.text(MainScreenTest.row(twenty.downloadedVideoRecyclerView, 22), R.id.tv_theme_name));
    }

    @Test
    public void savedVideoOpensForResultAndIsDeletedOnlyOnYes() throws Exception {
        File kept = saveClip("Clip A");
        saveClip("Clip B");
        DownloadedVideoActivity downloads = Robolectric.buildActivity(DownloadedVideoActivity.class).setup().get();
        View row = MainScreenTest.row(downloads.downloadedVideoRecyclerView, 0);
        String name = MainScreenTest.text(row, R.id.tv_theme_name);
        row.findViewById(R.id.iv_theme_image).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(downloads).getNextStartedActivityForResult();
        // Tapping the thumbnail opens the player for a result with request code 12; the test then
        // starts that intent itself.
        assertEquals(12, opened.requestCode);
        VideoPlayActivity player = AppDriver.start(opened.intent);
        // Opened from the downloads list, the player shows its action layout and leaves
        // extraLayout INVISIBLE, not GONE.
        assertEquals(View.VISIBLE, player.videoActionLayout.getVisibility());
        assertEquals(View.INVISIBLE, player.extraLayout.getVisibility());

        File file = PlayerTest.saved(name);
        PlayerTest.click(player.findViewById(R.id.cv_delete));
        assertTrue(player.deleteDialog.isShowing());
        // Cancel only closes the dialog, and the file stays.
        PlayerTest.click(player.deleteDialog.findViewById(R.id.btnn_cancel));
        assertFalse(player.deleteDialog.isShowing());
        assertTrue(file.exists());
        PlayerTest.click(player.findViewById(R.id.cv_delete));
        // Yes deletes the file, finishes the player and sets RESULT_OK.
        PlayerTest.click(player.deleteDialog.findViewById(R.id.btnn_yes));
        assertFalse(file.exists());
        assertTrue(player.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());

        // The result is handed back by hand, as the system would on the player's close; the list
        // then drops the deleted path, leaving one row.
        shadowOf(downloads).receiveResult(opened.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, downloads.videoAdapter.getItemCount());
        assertFalse(downloads.videoPaths.contains(file.getPath()));
        // Which clip sat on row 0 isn't fixed, so only one survivor is required.
        assertTrue(kept.exists() || PlayerTest.saved("Clip B").exists());
    }

    @Test
    public void dmcaShowsItsTextAndGoesBack() {
        DmcaActivity dmca = Robolectric.buildActivity(DmcaActivity.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Text matches are case-insensitive substrings; one view is found by its text and one by
        // the content description Back, and clicking that second one finishes the screen.
        dmca.getWindow().getDecorView().findViewsWithText(found, "content owners", View.FIND_VIEWS_WITH_TEXT);
        dmca.getWindow().getDecorView().findViewsWithText(found, "Back", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(2, found.size());
        found.get(1).performClick();
        assertTrue(dmca.isFinishing());
    }

    @Test
    public void backOnMainAsksBeforeExitingAndRateOpensTheStorePage() {
        MainActivity main = MainScreenTest.openMain();
        // Back shows an exit dialog instead of leaving; No closes it and keeps the main screen.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        // Rate is expected to start an ACTION_VIEW intent whose data ends in the app's package id.
        again.findViewById(R.id.btn_rateApp).performClick();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.snacksvideostatushd"));
        // Yes starts a CATEGORY_HOME intent and finishes the main screen.
        again.findViewById(R.id.btn_yes).performClick();
        Intent home = nextStarted();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }
}
