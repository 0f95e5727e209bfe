/*
 * On click, closes the given dialog, sends the user to the device home screen through a MAIN
 * intent with the HOME category, and finishes the main activity so the app leaves the foreground.
 */
package app.video.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syleren.videostatus.activity.MainActivity;

public class HomeExitClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final Dialog dialog;

    public HomeExitClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.HOME");
        // The launcher opens in its own task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
        // Finishing after the launch removes the main activity from the back stack.
        activity.finish();
    }

}
