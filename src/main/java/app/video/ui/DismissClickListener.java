/*
 * Click listener that only dismisses the dialog it was built with; the activity passed to the
 * constructor is not kept.
 */
package app.video.ui;

import android.app.Dialog;
import android.view.View;

import com.syleren.videostatus.activity.MainActivity;

public class DismissClickListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissClickListener(MainActivity activity, Dialog dialog) {
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
