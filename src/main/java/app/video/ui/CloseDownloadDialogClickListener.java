/*
 * On click, hides the player's download dialog by calling dismissDownloadDialog on the
 * VideoPlayActivity it was built with.
 */
package app.video.ui;

import android.view.View;

import com.syleren.videostatus.activity.VideoPlayActivity;

/**
 * Closes the download dialog; the download itself goes on.
 */
public class CloseDownloadDialogClickListener implements View.OnClickListener{
    public final VideoPlayActivity activity;

    public CloseDownloadDialogClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDownloadDialog();
    }
}
