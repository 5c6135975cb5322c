/*
 * Polls a device's upgrade state and reports it, tagged with the device id, to an
 * UpgradeStateCallback. requestUpgradeState queues a blocking MNJni.GetUpgradeState call on the
 * shared thread pool. Any non-empty reply is parsed into UpgradeStateBean, and the result is
 * posted to the main handler. There, notifyUpgradeState treats only a bean with isResult() true
 * and non-null params as success. release clears the callback field, which is public and checked
 * on the main thread.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.UpgradeStateBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class UpgradeStateFetcher implements Releasable {

    private String tag = UpgradeStateFetcher.class.getSimpleName();
    public DeviceCallbacks.UpgradeStateCallback callback;

    public UpgradeStateFetcher(DeviceCallbacks.UpgradeStateCallback callback) {
        this.callback = callback;
    }

    private void notifyUpgradeState(UpgradeStateBean upgradeStateBean, String deviceId) {
        if (callback == null) {
            return;
        }

        // Three failure conditions share one error path. For example, a reply with result true but
        // no params still goes to onGetUpgradeStateBeanBackErr.
        if (upgradeStateBean == null ||
                !upgradeStateBean.isResult() ||
                upgradeStateBean.getParams() == null) {
            callback.onGetUpgradeStateBeanBackErr(deviceId);
        } else {
            callback.onGetUpgradeStateBeanBack(upgradeStateBean, deviceId);
        }
    }

    private void notifyUpgradeStateErr(String deviceId) {
        if (callback == null) {
            return;
        }
        callback.onGetUpgradeStateBeanBackErr(deviceId);
    }

    private void fetchUpgradeState(String deviceId) {
        UpgradeStateBean upgradeStateBean = null;
        try {
            Logger.i(tag,  "getUpgradeState : 请求----》");
            String optionsResult = MNJni.GetUpgradeState(deviceId, 10);
            // Logs the raw reply before the emptiness check, so a null or empty reply still
            // appears in the log.
            Logger.i(tag,  "optionsResult : " + optionsResult);
            if (!TextUtils.isEmpty(optionsResult)) {
                Logger.i(tag,  "设备升级进度 : " + optionsResult);
                upgradeStateBean = (new Gson()).fromJson(optionsResult, UpgradeStateBean.class);
            }
            UpgradeStateBean result = upgradeStateBean;
            // deviceId is captured in both posted tasks so that either outcome names the device it
            // belongs to.
            BaseApplication.mainHandler.post(() -> notifyUpgradeState(result, deviceId));
        } catch (Exception e) {
            e.printStackTrace();
            BaseApplication.mainHandler.post(() -> notifyUpgradeStateErr(deviceId));
        }
    }

    @Override
    public void release() {
        callback = null;
    }

    public void requestUpgradeState(String deviceId) {
        // Unlike the other fetchers, the callback is checked here before queueing rather than
        // after the fetch. A release during the fetch is still caught by the check in the notify
        // methods.
        if (callback == null) {
            return;
        }
        BaseApplication.threadPool.execute(() -> fetchUpgradeState(deviceId));
    }
}
