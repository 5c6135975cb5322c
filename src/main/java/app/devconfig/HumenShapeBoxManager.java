/*
 * Reads and writes a device's HumenShapeBox setting through MNJni.RequestHumenShapeBox on
 * BaseApplication.threadPool. Parsed HumenShapeBoxBean replies reach a
 * DeviceCallbacks.HumenShapeBoxCallback through BaseApplication.mainHandler. The public listener
 * field is the only shared state; release() nulls it, and every delivery rechecks it on the
 * handler side.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.HumenShapeBoxBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import app.util.Logger;

public class HumenShapeBoxManager implements Releasable {
    /**
     * Public, so callers can replace or clear it directly as well as through release().
     */
    public DeviceCallbacks.HumenShapeBoxCallback listener;

    public HumenShapeBoxManager(DeviceCallbacks.HumenShapeBoxCallback listener) {
        this.listener = listener;
    }

    @Override
    public void release() {
        listener = null;
    }

    /**
     * 获取人形框配置
     */
    public void requestShapeBoxConfig(final String deviceId) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A read produces a callback only when the reply is non-empty and parses to a
                    // bean whose isResult() is true. Empty replies, failed results and exceptions
                    // produce none.
                    String optionsResult = MNJni.RequestHumenShapeBox(deviceId, "{\"method\":\"getConfig\"}", 15);
                    Logger.i("HumenShapeBoxManager" , "getConfig:===>"+optionsResult);
                    if (!TextUtils.isEmpty(optionsResult)) {
                        final HumenShapeBoxBean bean = new Gson().fromJson(optionsResult, HumenShapeBoxBean.class);
                        if (bean != null && bean.isResult()) {
                            BaseApplication.mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if(listener != null){
                                        listener.onGetHumenShapeBoxBack(bean);
                                    }
                                }
                            });
                        }
                    }
                } catch (Exception ecp) {
                    ecp.printStackTrace();
                }
            }
        });
    }

    /**
     * 设置人形框配置
     *
     * @param enable 人形框开关
     */
    public void setShapeBoxConfig(final String deviceId, final boolean enable) {
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String reqStr = "{\"method\":\"setConfig\",\"params\":{\"HumenShapeBox\":" + enable + "}}";
                    String optionsResult = MNJni.RequestHumenShapeBox(deviceId, reqStr, 15);
                    // Unlike the read, the reply is parsed with no empty check and posted whatever
                    // isResult() says. The listener can therefore receive a bean reporting
                    // failure, or null when Gson returns null for a null or empty reply.
                    final HumenShapeBoxBean devSetBaseBean = new Gson().fromJson(optionsResult, HumenShapeBoxBean.class);
                    BaseApplication.mainHandler.post(() -> notifyResult(devSetBaseBean));
                } catch (Exception ecp) {
                    ecp.printStackTrace();
                }
            }

            // Defined on the anonymous Runnable so the lambda above can call it. It rechecks
            // listener because release() may run before the post executes.
            private void notifyResult(HumenShapeBoxBean devSetBaseBean) {
                if(listener != null){
                    listener.onGetHumenShapeBoxBack(devSetBaseBean);
                }
            }
        });
    }

}
