/*
 * Asks a device to format a storage card and reports the outcome to a FormatCallback. formatTfCard
 * queues formatStorage on the shared thread pool, which sends a JSON body with the card name and
 * part through the blocking MNJni.SetTFStorageFormatting call and parses any non-empty reply. The
 * outcome is posted to the main handler, where dispatchResult or dispatchError invokes the
 * callback. release clears the callback, which is checked both before posting and again on the
 * main thread.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.DevSetBaseBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

/**
 * 格式化TF卡
 */
public class TfFormatter implements Releasable {

    private String tag = TfFormatter.class.getSimpleName();
    private DeviceCallbacks.FormatCallback callback;

    public TfFormatter(DeviceCallbacks.FormatCallback callback) {
        this.callback = callback;
    }

    /**
     * A null bean means the reply was empty. A parsed bean is delivered without an isResult()
     * check.
     */
    private void dispatchResult(DevSetBaseBean devSetBaseBean) {
        if (callback == null) {
            return;
        }
        if (devSetBaseBean == null) {
            callback.onFormatErr();
        } else {
            callback.onFormatBack(devSetBaseBean);
        }
    }

    private void dispatchError() {
        if (callback == null) {
            return;
        }
        callback.onFormatErr();
    }

    private void formatStorage(String tfName, String deviceId, int part) {
        DevSetBaseBean devSetBaseBean = null;
        try {
            // The body is built by concatenation, and a space follows the name inside its quotes.
            // For example, tfName "sd" and part 1 give {"Name":"sd ","Part" : 1}.
            String reply = MNJni.SetTFStorageFormatting(deviceId, "{\"Name\":\"" + tfName + " \",\"Part\" : " + part + "}", 60);
            if (!TextUtils.isEmpty(reply)) {
                Logger.i(tag, "设备格式化 : " + reply.trim());
                devSetBaseBean = (new Gson()).fromJson(reply.trim(), DevSetBaseBean.class);
            }
            if (callback == null) {
                return;
            }
            DevSetBaseBean result = devSetBaseBean;
            BaseApplication.mainHandler.post(() -> dispatchResult(result));
        } catch (Exception e) {
            e.printStackTrace();
            if (callback == null) {
                return;
            }
            BaseApplication.mainHandler.post(() -> dispatchError());
        }
    }

    @Override
    public void release() {
        callback = null;
    }

    /**
     * The argument order differs from formatStorage's (tfName, deviceId, part), so both orders
     * must be kept in step when editing.
     */
    public void formatTfCard(String deviceId, String tfName, int part) {
        BaseApplication.threadPool.execute(() -> formatStorage(tfName, deviceId, part));
    }
}
