/*
 * Lists the video files in the app's external directory in a two-column staggered grid, or shows
 * an empty-state view when none are found. onCreate binds the views, sets up the grid and adapter,
 * and then calls loadDownloadedVideos, which needs the adapter to exist because it writes into it.
 * The same scan runs again when a screen started with request code 12 returns RESULT_OK. onAdReady
 * and onAdOpened each only call loadAd(0, 0).
 */
package com.syleren.videostatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ads.callback.AdLifecycleListener;
import ui.spacing.SpacingItemDecoration;
import app.video.ui.VideoShareActivity;

import com.syleren.videostatus.adapter.VideoListAdapter;
import com.syleren.videostatus.utils.MyUtils;
import com.snacksvideostatushd.R;

import java.io.File;
import java.util.ArrayList;

public class DownloadedVideoActivity extends VideoShareActivity implements AdLifecycleListener {

    @BindView(R.id.rv_video_list)
    public RecyclerView downloadedVideoRecyclerView;
    @BindView(R.id.rv_no_video_view)
    public RelativeLayout videoErrorView;
    public VideoListAdapter videoAdapter;
    /**
     * Rebuilt on every scan. The adapter's savedFilePaths field is set to this same list object,
     * so clearing it at the start of a scan also empties what that field refers to until
     * notifyDataSetChanged runs again.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();
    public Handler handler = new Handler();

    public void loadDownloadedVideos() {
        videoPaths.clear();
        // If the path exists but is not a directory, listFiles returns null and the for loop
        // throws. The catch below then logs the error and leaves the list empty with the views
        // unchanged.
        File f = new File(MyUtils.getExternalDirectoryPath(this));

        try {
            // When the directory is missing, neither view is touched, so the grid stays visible
            // with whatever the adapter last held.
            if (f.exists()) {
                for (File inFile : f.listFiles()) {
                    if (MyUtils.isVideoFile(inFile.getPath())) {
                        videoPaths.add(inFile.getPath());
                    }
                }

                // Visibility is only set here. The non-empty branch leaves both views as they
                // were, so the grid and the error view are not restored by a later scan that finds
                // files.
                if (videoPaths.size() == 0) {
                    videoErrorView.setVisibility(View.VISIBLE);
                    downloadedVideoRecyclerView.setVisibility(View.GONE);
                } else {
                    videoAdapter.savedFilePaths = videoPaths;
                    videoAdapter.notifyDataSetChanged();
                }
            }

        } catch (Exception e) {
            Log.e("Error: ",e.toString());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloaded_video);
        // Binding has to follow setContentView so the @BindView ids resolve against the inflated
        // layout; before this line both bound fields are null.
        ButterKnife.bind(this, getWindow().getDecorView());

        downloadedVideoRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        videoAdapter = new VideoListAdapter(this, true);
        // Adds 8 as the spacing value for the grid items.
        downloadedVideoRecyclerView.addItemDecoration(new SpacingItemDecoration(this,8));
        downloadedVideoRecyclerView.setAdapter(videoAdapter);
        loadDownloadedVideos();
    }

    @Override
    public void onAdReady() {
        loadAd(0, 0);
    }

    @Override
    public void onAdOpened() {
        loadAd(0, 0);
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 12) {
                loadDownloadedVideos();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears every callback and message queued on this handler so none of them runs after the
        // activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
