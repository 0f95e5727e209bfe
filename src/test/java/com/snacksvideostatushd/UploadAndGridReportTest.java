/*
 * Robolectric checks of the upload screen and of the report action in a main-list row's popup
 * menu. pick saves a clip to disk and registers MediaStoreProvider for the media authority, so the
 * picked content URI resolves to that file's path. It then gives the activity an ACTION_PICK
 * result. An upload goes ahead only with both a song name and a picked file that still exists.
 * Uploads and reports are confirmed by reading what the server wrote into its store directory.
 */
package com.snacksvideostatushd;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.RadioButton;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.syleren.videostatus.activity.MainActivity;
import com.syleren.videostatus.activity.UploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UploadAndGridReportTest {
    /** The host's media store: one video, at the path it was saved to. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * Static, so pick can set it before Robolectric creates the provider instance. It must be
         * set before the query runs.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void uploadNeedsANameAndAFileThenPostsTheFile() throws Exception {
        MainActivity main = MainScreenTest.openMain();
        // The add button starts UploadActivity, and followStarted gives that activity back.
        PlayerTest.click(main.addVideoButton);
        UploadActivity upload = AppDriver.followStarted();
        View submit = upload.findViewById(R.id.submitvideo);
        // Submitting with no name is refused first. Once a name is entered, a missing file is the
        // next thing refused.
        submit.performClick();
        assertEquals("Enter Song Name", ShadowToast.getTextOfLatestToast());
        ((EditText) upload.findViewById(R.id.edtSongName)).setText("My Clip");
        submit.performClick();
        assertEquals("Choose code_Video First", ShadowToast.getTextOfLatestToast());

        File clip = pick(upload, "upload_me");
        assertEquals(clip, upload.selectedFile);

        // Any earlier upload under this name is removed, so the byte comparison below proves this
        // run wrote the file. The server names the stored file after the song_name field.
        File stored = AppDriver.server().store.resolve("uploads/My Clip").toFile();
        stored.delete();
        submit.performClick();
        assertTrue(upload.uploadProgressDialog.isShowing());
        AppDriver.waitFor("Upload Successfully", () -> "Upload Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(upload.uploadProgressDialog.isShowing());
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(stored.toPath()));

        // The back arrow finishes the upload screen.
        upload.findViewById(R.id.iv_backw).performClick();
        assertTrue(upload.isFinishing());
    }

    static File pick(UploadActivity upload, String name) throws Exception {
        File clip = DrawerAndDownloadsTest.saveClip(name);
        MediaStoreProvider.path = clip.getPath();
        // "media" is MediaStore's authority, so EXTERNAL_CONTENT_URI and any id appended to it
        // resolve to this provider. The id 7 makes no difference, because query ignores the URI.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        upload.findViewById(R.id.choosevideo).performClick();
        // The choose button must start a pick for result. The result is then delivered to the
        // activity as if a video had been chosen.
        ShadowActivity.IntentForResult pick = shadowOf(upload).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        shadowOf(upload).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "7")));
        return clip;
    }

    @Test
    public void aDeletedFileOrOneFromAnEarlierScreenIsNotUploaded() throws Exception {
        UploadActivity first = Robolectric.buildActivity(UploadActivity.class).setup().get();
        // The file is deleted after it is picked but before submit, so the existence check refuses
        // it and no progress dialog opens.
        pick(first, "gone_soon").delete();
        ((EditText) first.findViewById(R.id.edtSongName)).setText("Gone");
        first.findViewById(R.id.submitvideo).performClick();
        assertEquals("Choose code_Video First", ShadowToast.getTextOfLatestToast());
        assertFalse(first.uploadProgressDialog.isShowing());

        // A fresh activity gets no selection from the earlier one. Its progress dialog field is
        // still null after submit.
        UploadActivity second = Robolectric.buildActivity(UploadActivity.class).setup().get();
        ((EditText) second.findViewById(R.id.edtSongName)).setText("Gone");
        second.findViewById(R.id.submitvideo).performClick();
        assertEquals("Choose code_Video First", ShadowToast.getTextOfLatestToast());
        assertNull(second.uploadProgressDialog);
    }

    @Test
    public void rowMenuReportsThatRowsVideo() throws Exception {
        MainActivity main = MainScreenTest.openMain();
        // Row 8 is the video row just after the ad slot, and its report is expected to carry that
        // video's name and category 4.
        MainScreenTest.row(main.frameListRecyclerView, 8).findViewById(R.id.iv_more).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The menu listener is called directly with the report item, in place of a tap on the
        // popup.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.report));
        // The sheet is held by the adapter, not by the activity.
        BottomSheetDialog sheet = main.videoListAdapter.reportDialog;
        assertTrue(sheet.isShowing());
        View send = sheet.findViewById(R.id.tv_send);
        send.performClick();
        assertEquals("Please select any report type", ShadowToast.getTextOfLatestToast());

        ((RadioButton) sheet.findViewById(R.id.rb_copyright)).setChecked(true);
        ((EditText) sheet.findViewById(R.id.et_desc)).setText("copied");
        // Once a type is checked, sending posts the report and closes the sheet after the success
        // toast.
        send.performClick();
        AppDriver.waitFor("Reported Successfully", () -> "Reported Successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShowing());
        List<String> reports = Files.readAllLines(AppDriver.server().store.resolve("reports.jsonl"));
        String last = reports.get(reports.size() - 1);
        for (String field : new String[]{"\"report_type\":\"Copyright\"", "\"report_desc\":\"copied\"",
                "\"cat_id\":\"4\"", "\"video_name\":\"Dog Jump\""}) {
            assertTrue(last + " lacks " + field, last.contains(field));
        }
    }
}
