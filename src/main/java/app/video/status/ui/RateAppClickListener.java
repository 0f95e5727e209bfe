/*
 * On click, builds an ACTION_VIEW intent for the Google Play details page of the running app's own
 * package, taken from the host MainActivity, and starts it from that activity.
 */
package app.video.status.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.syleren.videostatus.activity.MainActivity;

/**
 * The exit dialog's Rate button: opens the app's store page.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateAppClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
