package com.syleren.videostatus.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.snacksvideostatushd.R;

/**
 * Shown instead of the main screen when access is not allowed and the install is not valid.
 */
public class WarningActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout's tv_warning holds the warning_text string that the licence test compares
        // against.
        setContentView(R.layout.activity_warning);
    }
}
