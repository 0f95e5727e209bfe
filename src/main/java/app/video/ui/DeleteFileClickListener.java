/*
 * Confirms deletion of a video file from the player screen. It deletes the file if it still
 * exists, sets RESULT_OK with an empty intent, finishes the activity and closes its delete dialog.
 */
package app.video.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.syleren.videostatus.activity.VideoPlayActivity;

import java.io.File;

public class DeleteFileClickListener implements View.OnClickListener{
     public final VideoPlayActivity activity;
    public final  File file;

    @Override
        public void onClick(View view) {
            if (file.exists()) {
                file.delete();
            }
            // The result is RESULT_OK even when the file was already gone or delete returned
            // false.
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.finish();
            activity.deleteDialog.dismiss();
        }

        public DeleteFileClickListener(VideoPlayActivity activity, File file) {
            this.activity = activity;
            this.file = file;
        }
    }
