/*
 * When run, sets the player's pause button to GONE, which hides it and also removes its layout
 * space.
 */
package app.video.ui;

import android.view.View;

import com.syleren.videostatus.activity.VideoPlayActivity;

public class HidePauseButtonRunnable implements Runnable{
    public final VideoPlayActivity activity;
    @Override
        public void run() {
            activity.pauseBtn.setVisibility(View.GONE);
        }

        public HidePauseButtonRunnable(VideoPlayActivity activity) {
            this.activity = activity;
        }
    }
