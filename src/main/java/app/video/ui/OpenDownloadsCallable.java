/*
 * Callable that opens the downloaded-videos screen from the main activity when it is invoked; it
 * returns null, so callers get no value back.
 */
package app.video.ui;

import android.content.Intent;

import com.syleren.videostatus.activity.DownloadedVideoActivity;
import com.syleren.videostatus.activity.MainActivity;

import java.util.concurrent.Callable;

public class OpenDownloadsCallable implements Callable {
    public final MainActivity activity;

    public OpenDownloadsCallable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        activity.startActivity(new Intent(activity, DownloadedVideoActivity.class));
        return null;
    }

}
