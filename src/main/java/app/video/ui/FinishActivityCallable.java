/*
 * Wraps finishing the player activity as a Callable for any code that expects one; call always
 * returns null.
 */
package app.video.ui;

import com.syleren.videostatus.activity.VideoPlayActivity;

import java.util.concurrent.Callable;

public class FinishActivityCallable implements Callable<Object> {
    public final VideoPlayActivity activity;
    @Override
    public Object call() {
        activity.finish();
        return null;
    }

    public FinishActivityCallable(VideoPlayActivity activity) {
        this.activity = activity;
    }
}
