package app.video.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syleren.videostatus.activity.VideoPlayActivity;

import java.util.Objects;

/**
 * Closes the download dialog, then starts a VIEW intent for the parsed URI.
 */
public class OpenLinkClickListener implements View.OnClickListener{
    public final VideoPlayActivity activity;

    public OpenLinkClickListener(VideoPlayActivity VideoPlayActivity) {
        activity = VideoPlayActivity;
    }

    @Override
    public void onClick(View v) {
        Objects.requireNonNull(activity);
        activity.dismissDownloadDialog();
        // The URI comes from an empty string, so which app, if any, handles the intent depends on
        // the device.
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
    }
}
