/*
 * Tracks running firmware-upgrade timers, one per device serial, in a concurrent map, and mirrors
 * which serials have a task into SpUtils under "appFirmTask". The expected order is startTask,
 * then attachListener to arm the timeout, then stopTask.
 */
package app.camera.support;

import java.util.concurrent.ConcurrentHashMap;

import app.dialog.FirmTaskTimer;
import app.util.FirmUpgradeManager;
import app.util.SpUtils;

public class FirmTaskManager {

    public static FirmTaskManager getInstance() {
        return SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        private static FirmTaskManager instance = new FirmTaskManager();

        private SingletonHolder() {

        }

        public static FirmTaskManager getInstance() {
            return instance;
        }
    }

    private FirmTaskManager() {
        tasks = new ConcurrentHashMap<>();
    }

    private ConcurrentHashMap<String, FirmTaskTimer> tasks;

    /**
     * Only the first call for an sn creates a timer and persists it, using the sn as both key and
     * value. Repeat calls do nothing.
     */
    public void startTask(String sn) {
        if (!tasks.containsKey(sn)) {
            tasks.put(sn, new FirmTaskTimer());
            SpUtils.put("appFirmTask", sn, sn);
        }
    }

    /**
     * Returns null when no task was started for this sn. Each call that finds a task calls
     * startTimeout again with the given listener.
     */
    public FirmTaskTimer attachListener(String sn, FirmUpgradeManager.UpgradeState listener) {
        FirmTaskTimer task = null;
        if (tasks.containsKey(sn)) {
            task = tasks.get(sn);
            if (task != null) {
                task.startTimeout(sn, listener);
            }
        }
        return task;
    }

    /**
     * Stops the timer and cancels its timeout before removing it. The persisted entry is
     * overwritten with "" rather than deleted. Exceptions are printed and swallowed.
     */
    public void stopTask(String sn) {
        try {
            if (tasks.containsKey(sn)) {
                FirmTaskTimer firmTaskTimer = tasks.get(sn);
                if(firmTaskTimer != null) {
                    firmTaskTimer.stop();
                    firmTaskTimer.cancelTimeout();
                }
                tasks.remove(sn);
                SpUtils.put("appFirmTask", sn, "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
