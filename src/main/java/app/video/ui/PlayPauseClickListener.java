package app.video.ui;

import android.view.View;

import com.syleren.videostatus.activity.VideoPlayActivity;

import java.util.Objects;

/**
 * Despite its name, this click only closes the download dialog.
 */
public class PlayPauseClickListener implements View.OnClickListener{
    public final VideoPlayActivity activity;

    public PlayPauseClickListener(VideoPlayActivity VideoPlayActivity) {
        activity = VideoPlayActivity;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(activity);
        activity.dismissDownloadDialog();
    }
}
