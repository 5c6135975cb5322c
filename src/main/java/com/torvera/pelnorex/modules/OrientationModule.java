/*
 * React Native module that sets the host activity's requested orientation from JS; the three
 * public methods all go through one private setter.
 */
package com.torvera.pelnorex.modules;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Lets the React Native screens turn the screen that hosts them to portrait or landscape, or free
 * it again.
 */
public class OrientationModule extends ReactContextBaseJavaModule {

    public OrientationModule(ReactApplicationContext context) {
        super(context);
    }

    @Override
    public String getName() {
        // The name JS uses to reach this module.
        return "OrientationModule";
    }

    @ReactMethod
    public void lockToPortrait() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @ReactMethod
    public void lockToLandscape() {
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @ReactMethod
    public void unlockAllOrientations() {
        // UNSPECIFIED hands the choice back to the system.
        setOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    private void setOrientation(int orientation) {
        // With no current activity the call does nothing and JS gets no error.
        Activity activity = getCurrentActivity();
        if (activity != null) {
            activity.setRequestedOrientation(orientation);
        }
    }
}
