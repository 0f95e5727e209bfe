/*
 * Shows a static DMCA screen from its layout. goBack can be called from a layout click with the
 * tapped view and behaves like the back key. All three ad lifecycle callbacks are left empty, so
 * ads never change this screen.
 */
package com.syleren.videostatus.activity;

import android.os.Bundle;
import android.view.View;

import app.ads.callback.AdLifecycleListener;
import app.video.ui.VideoShareActivity;

import com.snacksvideostatushd.R;

public class DmcaActivity extends VideoShareActivity implements AdLifecycleListener {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dmca);
    }

    public void goBack(View view) {
        onBackPressed();
    }

    @Override
    public void onAdReady() {

    }

    @Override
    public void onAdOpened() {

    }

    @Override
    public void onAdClosed() {

    }
}
