/*
 * Sends a low-power work-mode read and a wake-alarm mode write to a device through MNJni, each on
 * BaseApplication.threadPool. Both calls only log a non-empty reply. Neither uses the stored
 * listener, which release() clears.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class LowPowerModeManager implements Releasable {

    public DeviceCallbacks.WakeAlarmCallback listener;

    @Override
    public void release() {
        listener = null;
    }

    public LowPowerModeManager(DeviceCallbacks.WakeAlarmCallback listener) {
        this.listener = listener;
    }

    public void getLowPowerConfig(final String deviceId) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions from the native call are printed and swallowed; no result leaves
                    // this method other than the log line.
                    String optionsResult = MNJni.RequestLowPowerWorkMode(deviceId, "{\"method\":\"getConfig\"}", 10);
                    if (!TextUtils.isEmpty(optionsResult)) {
                        Logger.i("LowPowerWorkModeManager", "optionsResult" + optionsResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setWakeAlarmMode(final String deviceId, final int mode) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Mode 2 gives {"method":"setConfig","params":{"Mode":2}}. Unlike the read, this
                // runnable has no try block, so an exception ends the task on the pool thread.
                String config = "{\"method\":\"setConfig\",\"params\":{\"Mode\":" + mode + "}}";
                String optionsResult = MNJni.RequestWakeAlarmConfig(deviceId, config, 10);
                if (!TextUtils.isEmpty(optionsResult)) {
                    Logger.i("LowPowerWorkModeManager", "optionsResult" + optionsResult);
                }
            }
        });
    }
}
