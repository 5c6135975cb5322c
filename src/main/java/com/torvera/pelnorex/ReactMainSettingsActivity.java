package com.torvera.pelnorex;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactRootView;
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler;
import com.google.gson.Gson;
import com.sellalio.camera.base.DevicesBean;

import app.reactnative.ReactManager;

/**
 * The device settings screen written in React Native. Callers hand it the device as Gson JSON
 * under "device_Info"; the JSON goes to the JS component as its launch property of the same name.
 * The running instance is kept so that native screens (firmware upgrade) can close it. Without the
 * JS bundle in the assets the screen shows only the device's name.
 */
public class ReactMainSettingsActivity extends AppCompatActivity implements DefaultHardwareBackBtnHandler {

    private static final String COMPONENT_NAME = "MainSettings";

    private static ReactMainSettingsActivity instance;

    private ReactInstanceManager reactInstanceManager;
    private ReactRootView reactRootView;

    public static ReactMainSettingsActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        String deviceInfo = getIntent().getStringExtra("device_Info");
        if (ReactManager.getInstance().hasBundle(this)) {
            reactInstanceManager = ReactManager.getInstance().getReactInstanceManager(this);
            reactRootView = new ReactRootView(this);
            Bundle options = new Bundle();
            options.putString("device_Info", deviceInfo);
            reactRootView.startReactApplication(reactInstanceManager, COMPONENT_NAME, options);
            setContentView(reactRootView);
        } else {
            TextView nameView = new TextView(this);
            nameView.setGravity(Gravity.CENTER);
            DevicesBean device = deviceInfo == null ? null : new Gson().fromJson(deviceInfo, DevicesBean.class);
            nameView.setText(device == null ? "" : device.getDev_name());
            setContentView(nameView);
        }
    }

    @Override
    public void invokeDefaultOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        if (reactInstanceManager != null) {
            reactInstanceManager.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostResume(this, this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (reactRootView != null) {
            reactRootView.unmountReactApplication();
        }
        if (reactInstanceManager != null) {
            reactInstanceManager.onHostDestroy(this);
        }
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
