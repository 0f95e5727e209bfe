/*
 * Fills MainActivity's view fields from the given root view. Each of the seven lookups throws if
 * its id is missing or its view has another type, so the layout must contain all seven. The
 * spinner and the progress container are looked up and type-checked but not stored, and
 * MainActivity fills progressContainer itself through findViewById. unbind does nothing.
 */
package com.syleren.videostatus.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.snacksvideostatushd.R;

public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.frameListRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_frame_list, "field 'frameListRecyclerView'"), R.id.rv_frame_list, "field 'frameListRecyclerView'", RecyclerView.class);
        target.noInternetLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_no_internet, "field 'noInternetLayout'"), R.id.rv_no_internet, "field 'noInternetLayout'", RelativeLayout.class);
        target.popularFrameLayout = Utils.castView(Utils.findRequiredView(source, R.id.fl_popular, "field 'popularFrameLayout'"), R.id.fl_popular, "field 'popularFrameLayout'", FrameLayout.class);
        target.popularTextView = Utils.castView(Utils.findRequiredView(source, R.id.tv_popular, "field 'popularTextView'"), R.id.tv_popular, "field 'popularTextView'", TextView.class);
        // The result is dropped, so this line only checks that spin_kit exists and is a
        // SpinKitView.
        Utils.castView(Utils.findRequiredView(source, R.id.spin_kit, "field 'progressBar'"), R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
        Utils.castView(Utils.findRequiredView(source, R.id.lv_progress_container, "field 'progressContainer'"), R.id.lv_progress_container, "field 'progressContainer'", LinearLayout.class);
        target.categoryRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_magic_cat, "field 'categoryRecyclerView'"), R.id.rv_magic_cat, "field 'categoryRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
