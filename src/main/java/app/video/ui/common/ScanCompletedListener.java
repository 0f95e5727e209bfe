/*
 * Logs, under the ExternalStorage tag, the path the media scanner finished with and the content
 * Uri it gave, which is null when the scan failed.
 */
package app.video.ui.common;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.syleren.videostatus.activity.VideoPlayActivity;

/**
 * Media scan callback after a download: logs what the scanner indexed.
 */
public class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final VideoPlayActivity.DownloadTask task;

    public ScanCompletedListener(VideoPlayActivity.DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.i("ExternalStorage", "Scanned " + path + " -> uri=" + uri);
    }
}
