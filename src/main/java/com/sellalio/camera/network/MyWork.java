/*
 * Logs AppStatusManager's started flag and, when that flag is false, calls scheduleExit(null) on
 * the application's data component. The worker reports success either way, and onStopped only adds
 * a log line.
 */
package com.sellalio.camera.network;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.sellalio.camera.BaseApplication;

import app.common.AppStatusManager;
import app.util.Logger;

public class MyWork extends Worker {
    public MyWork(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    @NonNull
    public Result doWork() {
        Logger.log("AppStatusManager", "doWork  杀掉app进程" + AppStatusManager.getInstance().started);
        if (!AppStatusManager.getInstance().started) {
            BaseApplication.getInstance().dataComponent.scheduleExit(null);
        }
        return Result.success();
    }

    @Override
    public void onStopped() {
        super.onStopped();
        Logger.log("AppStatusManager", "doWork  onStopped()");
    }
}
