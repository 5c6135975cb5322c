/*
 * Tracks firmware upgrades per device through a singleton that keeps, by device id, an
 * UpgradeState record and an UpgradeTask. A task learns progress in two ways. scheduleQuery polls
 * MNJni.GetUpgradeState on BaseApplication.threadPool and posts the parsed result to the main
 * handler for handleUpgradeState, which polls again while the upgrade is still running. Once
 * registerListener has added the task to EtsTunnelListeners, OnEtsTunnel also takes pushed
 * messages with id 192 and hands them to refreshUi on the main thread. End states write the
 * outcome into the UpgradeState and report it through PointReportHelper. The push path also stops
 * the FirmTaskManager task and unregisters the listener.
 */
package app.util;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.UpgradeStateBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.bean.UpFirmCallbackBean;

import app.event.EtsTunnelListeners;

import app.listener.EtsTunnelListener;

import java.util.concurrent.ConcurrentHashMap;

import app.camera.support.FirmTaskManager;
import app.camera.support.StringCache;
import app.camera.support.StringStore;

import app.api3.PointReportHelper;

import app.devconfig.DeviceCallbacks;

public class FirmUpgradeManager {
    /**
     * Device id to upgrade record; addState creates entries lazily, and getState2 reads them,
     * returning null for unknown ids.
     */
    public ConcurrentHashMap<String, UpgradeState> upgradeStates = new ConcurrentHashMap<>();
    /**
     * Device id to task; only startTask inserts, and nothing in this class removes entries, so a
     * finished task stays here and is reused by the next startTask for that device.
     */
    public ConcurrentHashMap<String, UpgradeTask> upgradeTasks = new ConcurrentHashMap<>();

    private FirmUpgradeManager() {
    }

    public static FirmUpgradeManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holder idiom: the instance is built when this class is first initialized, which the JVM does
     * once and thread-safely, so getInstance needs no locking.
     */
    public static class InstanceHolder {
        private static FirmUpgradeManager instance = new FirmUpgradeManager();

        private InstanceHolder() {
        }

        public static FirmUpgradeManager getInstance() {
            return instance;
        }
    }

    /**
     * Creates a blank record only if none exists for the id, leaving an existing record and its
     * times untouched.
     */
    public void addState(String deviceId) {
        if (upgradeStates != null && !upgradeStates.containsKey(deviceId)) {
            UpgradeState upgradeState = new UpgradeState();
            upgradeStates.put(deviceId, upgradeState);
        }
    }

    public UpgradeTask getTask(String deviceId) {
        if (upgradeTasks.containsKey(deviceId)) {
            return upgradeTasks.get(deviceId);
        }
        return null;
    }

    public UpgradeState getState2(String deviceId) {
        if (upgradeStates != null && upgradeStates.containsKey(deviceId)) {
            return upgradeStates.get(deviceId);
        }
        return null;
    }

    /**
     * Builds a task with no callback and does not store it in upgradeTasks, so getTask will not
     * find it.
     */
    public UpgradeTask newTask(String deviceId, UpgradeState upgradeState) {
        return new UpgradeTask(deviceId, upgradeState);
    }

    /**
     * Reuses a stored task for the device, only swapping its callback and ignoring the
     * upgradeState argument; otherwise it creates and stores a new one. It neither registers the
     * tunnel listener nor starts polling; those need registerListener and scheduleQuery.
     */
    public UpgradeTask startTask(String deviceId, UpgradeState upgradeState, DeviceCallbacks.UpgradeStateCallback callback) {
        UpgradeTask task;
        if (upgradeTasks.containsKey(deviceId)) {
            Logger.i("PointFirmHelper", "多进宫.....");
            task = getTask(deviceId);
            task.setCallback(callback);
        } else {
            task = new UpgradeTask(deviceId, upgradeState, callback);
            upgradeTasks.put(deviceId, task);
        }
        return task;
    }

    public static class UpgradeTask implements EtsTunnelListener {
        public String deviceId;
        public UpgradeState state;
        /**
         * Optional receiver for polled results; may be null, and handleUpgradeState checks for
         * null before each call.
         */
        public DeviceCallbacks.UpgradeStateCallback callback;

        public UpgradeTask(String deviceId, UpgradeState state) {
            this.deviceId = deviceId;
            this.state = state;
        }

        public UpgradeTask(String deviceId, UpgradeState state, DeviceCallbacks.UpgradeStateCallback callback) {
            this.deviceId = deviceId;
            this.state = state;
            this.callback = callback;
        }

        /**
         * Ends push tracking: stops the FirmTaskManager task, drops the device's StringStore
         * entry, stores the device id in StringCache under the key from rememberValue, and removes
         * this task from EtsTunnelListeners so no further tunnel messages reach it.
         */
        private void onUpgradeFinished(String deviceId) {
            FirmTaskManager.getInstance().stopTask(deviceId);
            StringStore.getInstance().remove(deviceId);
            String rememberValue2 = StringCache.rememberValue(deviceId);
            StringCache.getInstance().put(rememberValue2, deviceId);
            EtsTunnelListeners.getInstance().removeListener(this);
        }

        /**
         * Exact, case-sensitive match against the five failure names; a null argument would throw,
         * which is why both callers check for null first.
         */
        private boolean isFailureState(String progress) {
            String[] statues = {"Invalid", "Failed", "Cancelled", "NotEnoughMemory", "FileUnmatch"};
            for (int i = 0; i < 5; i++) {
                if (progress.equals(statues[i])) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 处理升级状态查询结果
         */
        private void handleUpgradeState(UpgradeStateBean upgradeStateBeans, String deviceId) {
            // Runs on the main thread via mainHandler. A null bean or a false result is treated as
            // not yet known and is polled again.
            if (upgradeStateBeans != null && upgradeStateBeans.isResult()) {//获取到升级状态
                if (upgradeStateBeans.getParams() != null) {
                    try {
                        // The callback sees every result that has params, before the state
                        // handling, and its exceptions are swallowed so the state logic below
                        // still runs.
                        if (callback != null) {
                            callback.onGetUpgradeStateBeanBack(upgradeStateBeans, deviceId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    int progress = upgradeStateBeans.getParams().getProgress();
                    String state = upgradeStateBeans.getParams().getState();
                    Logger.i("PointFirmHelper", "newSDK getUpgradeState : " + state + " , " + progress);
                    // For a Preparing or empty state, poll again only while StringStore still
                    // holds the device, so removing that entry ends the loop.
                    if ("Preparing".equals(state) || "".equals(state)) {
                        //未读取到升级状态 重新获取
                        if (StringStore.getInstance().get(deviceId) == null) {
                            return;
                        }
                        scheduleQuery(deviceId);
                    } else if ("Downloading".equals(state)) {//下载中
                        scheduleQuery(deviceId);
                    } else if ("Upgrading".equals(state)) {
                        // A polled progress of 0 stamps the start time, and every later poll that
                        // still reads 0 overwrites it.
                        if (progress == 0) {
                            this.state.setStartTime(System.currentTimeMillis());
                        }
                        // At 100 the upgrade counts as done: record success, report, clear the
                        // StringStore entry and refresh the device list. This path does not call
                        // finishTask, so the FirmTaskManager stop and the listener removal do not
                        // happen here.
                        if (progress == 100) {
                            Logger.i("PointFirmHelper", "newSDK getUpgradeState : Upgrading  staProgress == 100");
                            this.state.setFinishTime(System.currentTimeMillis());
                            this.state.setSuccess(true);
                            new PointReportHelper().reportDeviceInfo(deviceId, this.state);
                            StringStore.getInstance().remove(deviceId);
                            String rememberValue1 = StringCache.rememberValue(deviceId);
                            StringCache.getInstance().put(rememberValue1, deviceId);
                            if (HomeActivity.getInstance() != null && HomeActivity.getInstance().getAllFragment() != null) {
                                HomeActivity.getInstance()
                                        .getAllFragment()
                                        .deviceStateChanged();
                            }
                        } else {
                            scheduleQuery(deviceId);
                        }
                    } else if ("Succeeded".equals(state)) {
                        Logger.i("PointFirmHelper", "newSDK getUpgradeState :  Succeeded");
                        this.state.setFinishTime(System.currentTimeMillis());
                        this.state.setSuccess(true);
                        new PointReportHelper().reportDeviceInfo(deviceId, this.state);
                        StringStore.getInstance().remove(deviceId);
                        String s1 = StringCache.rememberValue(deviceId);
                        StringCache.getInstance().put(s1, deviceId);
                        if (HomeActivity.getInstance() != null && HomeActivity.getInstance().getAllFragment() != null) {
                            HomeActivity.getInstance()
                                    .getAllFragment()
                                    .deviceStateChanged();
                        }
                    } else if (state != null && isFailureState(state)) {
                        Logger.i("PointFirmHelper", "newSDK getUpgradeState :  升级失败");
                        this.state.setSuccess(false);
                        new PointReportHelper().reportDeviceInfo(deviceId, this.state);
                    }
                } else {
                    scheduleQuery(deviceId);
                }
            } else {
                //重新获取状态
                scheduleQuery(deviceId);
            }
        }

        private void fallbackQuery(String deviceId) {
            //重新获取状态
            scheduleQuery(deviceId);
        }

        /**
         * Runs on a pool thread. An empty reply leaves the bean null, which handleUpgradeState
         * treats as a retry, and a native or JSON error goes to fallbackQuery, so every outcome is
         * handed back to the main thread.
         */
        private void queryUpgradeState(String deviceId) {
            try {
                Logger.i("PointFirmHelper", "newSDK getUpgradeState : 请求----》");
                String optionsResult = MNJni.GetUpgradeState(deviceId, 10);
                UpgradeStateBean upgradeStateBeans = null;
                Logger.i("PointFirmHelper", "newSDK optionsResult : " + optionsResult);
                if (!TextUtils.isEmpty(optionsResult)) {
                    Logger.i("PointFirmHelper", "newSDK 设备升级进度 : " + optionsResult);
                    Gson gson = new Gson();
                    upgradeStateBeans = gson.fromJson(optionsResult, UpgradeStateBean.class);
                }
                final UpgradeStateBean finalUpgradeStateBeans = upgradeStateBeans;
                // Posting to mainHandler keeps the state writes and UI calls below on the main
                // thread; the final copy lets the lambda capture the bean.
                BaseApplication.mainHandler.post(() -> handleUpgradeState(finalUpgradeStateBeans, deviceId));
            } catch (Exception e) {
                e.printStackTrace();
                BaseApplication.mainHandler.post(() -> fallbackQuery(deviceId));
            }
        }

        /**
         * 管理类升级进度接收
         *
         * @param deviceId 设备ID
         * @param jsonStr  接收到的回调数据
         */
        @Override
        public void OnEtsTunnel(String deviceId, String jsonStr, int result) {
            // Each registered listener gets every tunnel message, so messages for other devices
            // are dropped first; a null device id or bad JSON throws and is swallowed by the
            // catch.
            try {
                if (!deviceId.equals(this.deviceId)) {
                    return;
                }
                Gson gson = new Gson();
                UpFirmCallbackBean upFirmCallbackBean = gson.fromJson(jsonStr, UpFirmCallbackBean.class);
                // Only messages with id 192 are handled here; other ids are ignored, and so is a
                // false result.
                if (upFirmCallbackBean.getId() != 192) return;
                Logger.i("PointFirmHelper", "固件升级 管理类 OnEtsTunnel==》" + jsonStr);
                if (upFirmCallbackBean.isResult()) {
                    refreshUi(upFirmCallbackBean, deviceId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * synchronized guards only the post; the Runnable runs later on the main thread, after
         * this lock is released.
         */
        private synchronized void refreshUi(UpFirmCallbackBean upFirmCallbackBean, String deviceId) {
            BaseApplication.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String state = upFirmCallbackBean.getParams().getState();
                    Logger.i("PointFirmHelper", "管理类 refreshUi2" + state);
                    if ("Preparing".equals(state) || "Downloading".equals(state)) {
                        // 准备或下载中，不处理
                    } else if ("Upgrading".equals(state)) {
                        if (upFirmCallbackBean.getParams().getProgress() == 0) {
                            UpgradeTask.this.state.setStartTime(System.currentTimeMillis());
                        }
                        // finishTask runs first, so this task stops receiving tunnel messages
                        // before the outcome is recorded and reported.
                        if (100 == upFirmCallbackBean.getParams().getProgress()) {
                            Logger.i("PointFirmHelper", "管理类 固件升级 Upgrading 100 ");
                            finishTask(UpgradeTask.this, deviceId);
                            if (UpgradeTask.this.state != null) {
                                UpgradeTask.this.state.setSuccess(true);
                                UpgradeTask.this.state.setFinishTime(System.currentTimeMillis());
                            }
                            if (HomeActivity.getInstance() != null) {
                                HomeActivity.getInstance().refresh(0);
                            }
                            new PointReportHelper().reportDeviceInfo(UpgradeTask.this.deviceId, UpgradeTask.this.state);
                        }

                    } else if ("Succeeded".equals(state)) {
                        Logger.i("PointFirmHelper", "管理类 固件升级 Succeeded");
                        finishTask(UpgradeTask.this, deviceId);
                        if (UpgradeTask.this.state != null) {
                            UpgradeTask.this.state.setSuccess(true);
                            UpgradeTask.this.state.setFinishTime(System.currentTimeMillis());
                        }
                        if (HomeActivity.getInstance() != null) {
                            HomeActivity.getInstance().refresh(0);
                        }
                        new PointReportHelper().reportDeviceInfo(UpgradeTask.this.deviceId, UpgradeTask.this.state);
                    }
                    // Checked apart from the chain above, but no failure name equals Preparing,
                    // Downloading, Upgrading or Succeeded, so at most one branch acts per message.
                    if (state != null && checkFailure(UpgradeTask.this, state)) {
                        Logger.i("PointFirmHelper", "管理类 固件升级 升级失败");
                        finishTask(UpgradeTask.this, deviceId);
                        UpgradeTask.this.state.setSuccess(false);
                        if (HomeActivity.getInstance() != null) {
                            HomeActivity.getInstance().refresh(0);
                        }
                        new PointReportHelper().reportDeviceInfo(UpgradeTask.this.deviceId, UpgradeTask.this.state);
                    }
                }
            });
        }

        /**
         * 在线程池中查询升级状态
         */
        public synchronized void scheduleQuery(String deviceId) {
            // Submits the query and returns at once; synchronized covers only the submit, and
            // there is no delay between rounds beyond the time the native call takes.
            BaseApplication.threadPool.execute(() -> {
                queryUpgradeState(deviceId);
            });
        }

        /**
         * Needed for push updates; onUpgradeFinished removes the listener again when an upgrade
         * ends on that path.
         */
        public void registerListener() {
            EtsTunnelListeners.getInstance().addListener(this);
        }

        /**
         * Stops result delivery to the callback; polling and state handling continue without it.
         */
        public void clearCallback() {
            callback = null;
        }

        public void setCallback(DeviceCallbacks.UpgradeStateCallback callback) {
            this.callback = callback;
        }

        /**
         * Static entries to the private finish and failure helpers, called from refreshUi's
         * anonymous Runnable.
         */
        public static void finishTask(UpgradeTask upgradeTask, String deviceId) {
            upgradeTask.onUpgradeFinished(deviceId);
        }

        public static boolean checkFailure(UpgradeTask upgradeTask, String progress) {
            return upgradeTask.isFailureState(progress);
        }

    }

    /**
     * Mutable upgrade record; UpgradeTask writes startTime, finishTime (as
     * System.currentTimeMillis values) and success, which stay 0 or false until then.
     */
    public static class UpgradeState {
        public String deviceId;
        public String version;
        public String errorMessage;
        public String filePath;
        public long createTime;
        public long updateTime;
        public long startTime;
        public long finishTime;
        public boolean success;

        public String getFilePath() {
            return filePath;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getVersion() {
            return version;
        }

        public long getFinishTime() {
            return finishTime;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setFilePath(String filePath) {
            this.filePath = filePath;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setFinishTime(long finishTime) {
            this.finishTime = finishTime;
        }
    }
}
