/*
 * Handles an alarm broadcast by asking the application's data component to schedule an exit. It
 * does so only when AppStatusManager counts zero activities and its started flag is false. Any
 * exception is printed and swallowed.
 */
package com.sellalio.camera.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sellalio.camera.BaseApplication;

import app.common.AppStatusManager;

import app.util.Logger;

public class AlarmBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Logger.debug("AppStatusManager", "", "广播到达，准备exit...");
            if (AppStatusManager.activityCount == 0 && !AppStatusManager.getInstance().started) {
                BaseApplication.getInstance().dataComponent.scheduleExit(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
