/*
 * Closes the player activity's delete dialog and does nothing else, leaving the file and the
 * activity untouched.
 */
package app.video.ui;

import android.view.View;

import com.syleren.videostatus.activity.VideoPlayActivity;

public class DismissDialogClickListener implements View.OnClickListener{
     public final VideoPlayActivity activity;
    @Override
        public void onClick(View view) {
            activity.deleteDialog.dismiss();
        }

        public DismissDialogClickListener(VideoPlayActivity activity) {
            this.activity = activity;
        }
    }
