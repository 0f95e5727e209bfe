package app.video.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.syleren.videostatus.activity.MainActivity;

import java.util.Objects;

/**
 * Handles the exit dialog's confirm button: closes the dialog, goes to the home screen, then
 * finishes the main activity.
 */
public class HomeExitClickListener implements View.OnClickListener{
    public final MainActivity activity;
    public final Dialog dialog;

    public HomeExitClickListener(MainActivity MainActivity,Dialog dialog) {
        this.activity=MainActivity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Objects.requireNonNull(activity);
        Intent I = new Intent("android.intent.action.MAIN");
        I.addCategory("android.intent.category.HOME");
        // 268435456 is FLAG_ACTIVITY_NEW_TASK, so the launcher opens in its own task.
        I.setFlags(268435456);
        activity.startActivity(I);
        activity.finish();
    }

}
