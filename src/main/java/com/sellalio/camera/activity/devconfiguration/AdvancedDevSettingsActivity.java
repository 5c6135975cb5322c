package com.sellalio.camera.activity.devconfiguration;

import android.content.Intent;
import android.os.Bundle;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;

/**
 * Advanced camera settings: for now the video frame rate, whose screen gets the device and its
 * video options as this screen got them.
 */
public class AdvancedDevSettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_advanced_dev_settings);
        setTvTitle(getString(R.string.tv_advanced_settings));
        findViewById(R.id.sivVideoFpsview).setOnClickListener(v -> {
            Intent intent = new Intent(this, DevVideoFpsActivity.class);
            intent.putExtra("device_info", getIntent().getSerializableExtra("device_info"));
            intent.putExtra("video_model", getIntent().getSerializableExtra("video_model"));
            startActivity(intent);
        });
    }
}
