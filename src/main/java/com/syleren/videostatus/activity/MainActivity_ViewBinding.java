package com.syleren.videostatus.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import c.b.c_2;

import com.github.ybq.android.spinkit.SpinKitView;
import com.snacksvideostatushd.R;

/**
 * Fills in MainActivity's bound views. The spinner and progress container are only checked to
 * exist and are not assigned.
 */
public class MainActivity_ViewBinding implements Unbinder {

    public MainActivity_ViewBinding(MainActivity target, View source) {
        target.frameListRecyclerView = c_2.a(c_2.b(source, R.id.rv_frame_list, "field 'frameListRecyclerView'"), R.id.rv_frame_list, "field 'frameListRecyclerView'", RecyclerView.class);
        target.noInternetLayout = c_2.a(c_2.b(source, R.id.rv_no_internet, "field 'noInternetLayout'"), R.id.rv_no_internet, "field 'noInternetLayout'", RelativeLayout.class);
        target.popularFrameLayout = c_2.a(c_2.b(source, R.id.fl_popular, "field 'popularFrameLayout'"), R.id.fl_popular, "field 'popularFrameLayout'", FrameLayout.class);
        target.popularTextView = c_2.a(c_2.b(source, R.id.tv_popular, "field 'popularTextView'"), R.id.tv_popular, "field 'popularTextView'", TextView.class);
        c_2.a(c_2.b(source, R.id.spin_kit, "field 'progressBar'"), R.id.spin_kit, "field 'progressBar'", SpinKitView.class);
        c_2.a(c_2.b(source, R.id.lv_progress_container, "field 'progressContainer'"), R.id.lv_progress_container, "field 'progressContainer'", LinearLayout.class);
        target.rv_magiccat = c_2.a(c_2.b(source, R.id.rv_magic_cat, "field 'rv_magiccat'"), R.id.rv_magic_cat, "field 'rv_magiccat'", RecyclerView.class);
    }

}
