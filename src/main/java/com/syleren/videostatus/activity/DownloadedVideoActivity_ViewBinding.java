/*
 * Fills DownloadedVideoActivity's two view fields from the given root view and makes the back icon
 * finish the activity. findRequiredView throws if an id is missing from the layout, and castView
 * throws if the view has another type. unbind does nothing, so the fields keep their references.
 */
package com.syleren.videostatus.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.snacksvideostatushd.R;

public class DownloadedVideoActivity_ViewBinding implements Unbinder {
    public View backView;


    public DownloadedVideoActivity_ViewBinding(DownloadedVideoActivity target, View source) {
        target.downloadedVideoRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_video_list, "field 'downloadedVideoRecyclerView'"), R.id.rv_video_list, "field 'downloadedVideoRecyclerView'", RecyclerView.class);
        target.videoErrorView = Utils.castView(Utils.findRequiredView(source, R.id.rv_no_video_view, "field 'videoErrorView'"), R.id.rv_no_video_view, "field 'videoErrorView'", RelativeLayout.class);
        View view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClickBack'");
        backView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.finish();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
