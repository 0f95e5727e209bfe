/*
 * On click, dismisses the video play activity's download dialog and then starts a VIEW intent for
 * the parsed URI, leaving the player screen in the back stack.
 */
package app.video.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syleren.videostatus.activity.VideoPlayActivity;

public class OpenLinkClickListener implements View.OnClickListener{
    public final VideoPlayActivity activity;

    public OpenLinkClickListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dismissDownloadDialog();
        activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("")));
    }
}
