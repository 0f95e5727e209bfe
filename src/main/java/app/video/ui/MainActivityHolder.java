/*
 * Holds a reference to the main activity and serves as a category callback, declaring no methods
 * of its own.
 */
package app.video.ui;

import com.syleren.videostatus.activity.MainActivity;
import app.listing.CategoryAdapter.CategoryCallback;

public class MainActivityHolder implements CategoryCallback {
    public final MainActivity activity;

    public MainActivityHolder(MainActivity activity) {
        this.activity = activity;
    }
}
