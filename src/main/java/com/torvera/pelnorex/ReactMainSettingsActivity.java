package com.torvera.pelnorex;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;

/**
 * The device settings screen written in React Native. Callers hand it the device as Gson JSON
 * under "device_Info"; the JSON goes to the JS component as its launch property of the same name.
 * The running instance is kept so that native screens (firmware upgrade) can close it.
 */
public class ReactMainSettingsActivity extends ReactActivity {

    private static ReactMainSettingsActivity instance;

    public static ReactMainSettingsActivity getInstance() {
        return instance;
    }

    @Override
    protected String getMainComponentName() {
        return "MainSettings";
    }

    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        return new ReactActivityDelegate(this, getMainComponentName()) {
            @Nullable
            @Override
            protected Bundle getLaunchOptions() {
                Bundle options = new Bundle();
                options.putString("device_Info", getIntent().getStringExtra("device_Info"));
                return options;
            }
        };
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
