/*
 * Robolectric checks of the video player, which is opened by tapping a thumbnail on the main
 * screen: looping playback with tap-to-pause, the loader shown while buffering, saving and sharing
 * through a download dialog, reporting the video, and the Parceler round trip of VideoClass.
 * openVideo reuses MainScreenTest's helpers to reach the player. Delayed UI changes are asserted
 * by moving time forward with AppDriver.advance, and click pairs a tap with a zero-length advance.
 * Downloaded files are found at the path saved builds and compared byte for byte with CLIP.
 */
package com.snacksvideostatushd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcel;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.Player;
import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.activity.VideoPlayActivity;
import com.syleren.videostatus.models.VideoClass;
import com.syleren.videostatus.models.VideoClass$$Parcelable;

import app.video.ui.VideoPlayerListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.IdentityCollection;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {
    /**
     * The byte comparisons assume this file is what the server returns for /media/clip.mp4. The
     * path is relative to the working directory.
     */
    static final File CLIP = new File("stubs/server/media/clip.mp4");

    /**
     * position counts adapter items, ad slots included. Position 0 opens "Sunset Love" and
     * position 1 opens "Rainy Day".
     */
    static VideoPlayActivity openVideo(int position) {
        MainActivity main = MainScreenTest.openMain();
        MainScreenTest.row(main.frameListRecyclerView, position).findViewById(R.id.iv_theme_image).performClick();
        return AppDriver.followStarted();
    }

    static File saved(String name) {
        // The expected download location: a SnacksVideoStatus folder in external storage, with the
        // file named after the video's title plus .mp4.
        return new File(Environment.getExternalStorageDirectory(), "SnacksVideoStatus/" + name + ".mp4");
    }

    static void click(View view) {
        view.performClick();
        // Advancing by zero runs work already due after the tap without moving the clock, so
        // one-second delays checked later have not yet passed.
        AppDriver.advance(Duration.ZERO);
    }

    @Test
    public void playsTheTappedVideoLoopingAndPausesOnTap() {
        VideoPlayActivity player = openVideo(0);
        assertEquals("http://videos.example/media/clip.mp4", player.videoPath);
        // Each poll moves the clock 50 ms so the player can progress from loading to STATE_READY.
        AppDriver.waitFor("the clip to be ready", () -> {
            AppDriver.advance(Duration.ofMillis(50));
            return player.player.getPlaybackState() == Player.STATE_READY;
        });
        assertEquals(View.GONE, player.loaderView.getVisibility());
        assertEquals(Player.REPEAT_MODE_ALL, player.player.getRepeatMode());
        assertEquals(View.GONE, player.videoActionLayout.getVisibility());

        View screen = player.findViewById(R.id.bt_full_player);
        // A tap on the full-screen view toggles playWhenReady. The matching play or pause icon
        // shows at once and is gone after one second.
        click(screen);
        assertFalse(player.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, player.playBtn.getVisibility());
        AppDriver.advance(Duration.ofSeconds(1));
        assertEquals(View.GONE, player.playBtn.getVisibility());
        click(screen);
        assertTrue(player.player.getPlayWhenReady());
        assertEquals(View.VISIBLE, player.pauseBtn.getVisibility());
        AppDriver.advance(Duration.ofSeconds(1));
        assertEquals(View.GONE, player.pauseBtn.getVisibility());

        // Leaving with back both pauses playback and finishes the activity.
        player.onBackPressed();
        assertFalse(player.player.getPlayWhenReady());
        assertTrue(player.isFinishing());
    }

    @Test
    public void listenerShowsLoaderWhileBufferingAndRestartsAtEnd() {
        VideoPlayActivity player = openVideo(0);
        VideoPlayerListener listener = new VideoPlayerListener(player);
        // Buffering shows the loader whatever playWhenReady is. A READY state hides it only when
        // play is wanted, so the call with false leaves it visible.
        listener.onPlayerStateChanged(true, Player.STATE_BUFFERING);
        assertEquals(View.VISIBLE, player.loaderView.getVisibility());
        listener.onPlayerStateChanged(false, Player.STATE_READY);
        assertEquals(View.VISIBLE, player.loaderView.getVisibility());
        listener.onPlayerStateChanged(true, Player.STATE_READY);
        assertEquals(View.GONE, player.loaderView.getVisibility());
        assertTrue(player.isPrepared);
        // The listener is fed STATE_ENDED after a seek to 500 ms, and the position returns to 0,
        // which restarts the loop.
        player.player.seekTo(500);
        listener.onPlayerStateChanged(true, Player.STATE_ENDED);
        assertEquals(0, player.player.getCurrentPosition());
    }

    @Test
    public void saveDownloadsTheVideoOnceWithItsDialog() throws Exception {
        VideoPlayActivity player = openVideo(0);
        // performClick is used rather than click, so the dialog can be checked while the download
        // is still running.
        player.saveBtn.performClick();
        assertTrue(player.downloadDialog.isShowing());
        // The card is looked up while the dialog is open, so it can still be checked after the
        // dialog has closed.
        CardView ownAdCard = player.downloadDialog.findViewById(R.id.native_ad_container);
        AppDriver.waitFor("Download Completed", () -> "Download Completed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(player.downloadDialog.isShowing());
        assertEquals(View.VISIBLE, ownAdCard.getVisibility());
        assertNotNull(ownAdCard.findViewById(R.id.tv_own_ad));
        assertArrayEquals(Files.readAllBytes(CLIP.toPath()), Files.readAllBytes(saved("Sunset Love").toPath()));

        // The file now exists under the video's name, so a second save is refused with a toast
        // instead of downloading again.
        click(player.saveBtn);
        assertEquals("Already Downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareDownloadsAMissingVideoThenSharesItThroughTheProvider() throws Exception {
        VideoPlayActivity player = openVideo(1);
        // The second video has not been saved yet, so sharing has to download it before the
        // chooser can open.
        assertFalse(saved("Rainy Day").exists());
        click(player.shareBtn);
        Application app = (Application) AppDriver.context();
        AppDriver.waitFor("the chooser", () -> {
            // peek leaves the intent queued, so getNextStartedActivity below takes that same
            // chooser.
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_CHOOSER.equals(next.getAction());
        });
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.syleren.videostatus.provider", uri.getAuthority());
        // Without the read grant, the app the file is shared to could not open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the content resolver shows that the provider serves exactly the
        // downloaded bytes.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertArrayEquals(Files.readAllBytes(CLIP.toPath()), in.readAllBytes());
        }
    }

    @Test
    public void failedDownloadSaysSoAndSharesNothing() {
        VideoPlayActivity player = openVideo(0);
        // This path has no file behind it on the server, so the download fails. The video's name
        // is still "Sunset Love".
        player.videoPath = "http://videos.example/media/gone.mp4";
        click(player.shareBtn);
        AppDriver.waitFor("Download Failed", () -> "Download Failed".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(player.downloadDialog.isShowing());
        assertFalse(player.pendingShare);
        // No partial file is left under the video's name after the failure.
        assertFalse(saved("Sunset Love").exists());
        // Every queued start is drained, and none of them may be a chooser.
        for (Intent next; (next = shadowOf((Application) AppDriver.context()).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, next.getAction());
        }
    }

    @Test
    public void reportNeedsATypeThenSendsTheVideosDetails() throws Exception {
        VideoPlayActivity player = openVideo(0);
        click(player.reportBtn);
        assertTrue(player.reportDialog.isShowing());
        View send = player.reportDialog.findViewById(R.id.tv_send);
        // Sending with no report type checked is refused with a toast, and the dialog stays open.
        click(send);
        assertEquals("Please select any report type", ShadowToast.getTextOfLatestToast());

        ((RadioButton) player.reportDialog.findViewById(R.id.rb_other)).setChecked(true);
        ((EditText) player.reportDialog.findViewById(R.id.et_desc)).setText("not mine");
        click(send);
        AppDriver.waitFor("Reported Successfully", () -> "Reported Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(player.reportDialog.isShowing());
        // The server appends each report as one JSON line of its form fields, so the last line is
        // this report.
        List<String> reports = Files.readAllLines(AppDriver.server().store.resolve("reports.jsonl"));
        String last = reports.get(reports.size() - 1);
        for (String field : new String[]{"\"app_name\":\"SnacksVideoStatus\"", "\"report_type\":\"Other\"",
                "\"report_desc\":\"not mine\"", "\"cat_id\":\"3\"", "\"video_name\":\"Sunset Love\"",
                "\"video_url\":\"http://videos.example/media/clip.mp4\""}) {
            assertTrue(last + " lacks " + field, last.contains(field));
        }
    }

    @Test
    public void parcelCarriesTheFieldsAndKeepsOneInstancePerObject() {
        VideoClass video = new VideoClass("1", "3", "00:01", "0", "http://i/x.png", "Clip", "http://v/x.mp4");
        Parcel parcel = Parcel.obtain();
        // The same IdentityCollection is used for both writes, so the second write refers back to
        // the first object. Reading with one collection then gives the same instance twice.
        IdentityCollection written = new IdentityCollection();
        VideoClass$$Parcelable.write(video, parcel, 0, written);
        VideoClass$$Parcelable.write(video, parcel, 0, written);
        // The parcel is rewound to its start before the two objects are read back.
        parcel.setDataPosition(0);
        IdentityCollection read = new IdentityCollection();
        VideoClass first = VideoClass$$Parcelable.read(parcel, read);
        assertSame(first, VideoClass$$Parcelable.read(parcel, read));
        assertEquals(List.of("1", "3", "00:01", "0", "http://i/x.png", "Clip", "http://v/x.mp4"),
                List.of(first.getIstrending(), first.getCategoryId(), first.getDuration(), first.getIsLandscap(),
                        first.getImageUrl(), first.getName(), first.getVideoUrl()));
    }
}
