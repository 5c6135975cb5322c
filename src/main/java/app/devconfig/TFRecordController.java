/*
 * Drives TF card recording settings on a device: record mode, alarm time records, their
 * multi-channel read, and the recording stream choice. Each public method builds a JSON method
 * string and sends it through a native request on the shared thread pool, with 15 as the last
 * argument. It then parses the trimmed reply with Gson and posts the bean through mainHandler to
 * one of the three listeners from ListenerHolder. Which listener receives a reply, and whether
 * through onSuccess, onError or onFailure, depends only on which call was made; the reply's
 * content is never inspected. Exceptions on the worker are only printed.
 */
package app.devconfig;

import MNSDK.MNJni;

import android.text.TextUtils;

import com.dev.config.bean.AlarmTimeRecordBean;
import com.dev.config.bean.AlarmTimeRecordNvrBean;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.DevSetMoreBaseBean;
import com.dev.config.bean.DevStreamBean;
import com.dev.config.bean.SetAlarmRecordBean;
import com.google.gson.Gson;
import com.sellalio.camera.BaseApplication;

import java.util.ArrayList;

import app.util.Logger;
import app.util.NumberUtils;

public class TFRecordController extends ListenerHolder {
    private String tag = TFRecordController.class.getSimpleName();



    /**
     * 设置设备TF卡存储类型和时间配置
     **/
    public void setAlarmRecord(String did, ArrayList<SetAlarmRecordBean> dataList) {
        BaseApplication.threadPool.execute(() -> {
            try {
                // dataList is serialized whole as params, so the device receives a JSON array of
                // SetAlarmRecordBean objects. A null list gives params null.
                String method = "{\"method\":\"setConfig\",\"params\":" + new Gson().toJson(dataList) + "}";
                String res = MNJni.RequestTFRecordMode(did, method, 15);
                DevSetMoreBaseBean data = null;
                if (!TextUtils.isEmpty(res)) {
                    Logger.i(tag, "设置设备TF卡存储类型和时间配置 : " + res.trim());
                    data = new Gson().fromJson(res.trim(), DevSetMoreBaseBean.class);
                }
                DevSetMoreBaseBean finalData = data;
                BaseApplication.mainHandler.post(() -> {
                    dispatchSetMoreResult(finalData);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Goes to the detail listener's onSuccess. A null finalData means the reply was empty.
     */
    private void dispatchSetMoreResult(DevSetMoreBaseBean finalData) {
        if (getDetailListener() != null) {
            getDetailListener().onSuccess(finalData);
        }
    }


    /**
     * Reads the single-device record mode and alarm time settings. The bean, or null after an
     * empty reply, goes to the basic listener's onSuccess.
     */
    public void getAlarmTimeRecord(String did) {
        BaseApplication.threadPool.execute(() -> {
            try {
                String method = "{\"method\":\"getConfig\"}";
                Logger.i(tag, "getConfig" + " : " + method);
                String res = MNJni.RequestTFRecordMode(did, method, 15);
                AlarmTimeRecordBean data = null;
                if (!TextUtils.isEmpty(res)) {
                    Logger.i(tag, "设备TF卡存储类型和时间配置 : " + res.trim());
                    data = new Gson().fromJson(res.trim(), AlarmTimeRecordBean.class);
                }
                AlarmTimeRecordBean finalData = data;
                BaseApplication.mainHandler.post(() -> {
                    dispatchAlarmTimeRecord(finalData);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void dispatchAlarmTimeRecord(AlarmTimeRecordBean finalData) {
        if (getBasicListener() != null) {
            getBasicListener().onSuccess(finalData);
        }
    }


    /**
     * 获取多通道设备TF卡存储类型和时间配置
     **/

    public void getAlarmTimeRecordNvr(String did, int[] chnid) {
        BaseApplication.threadPool.execute(() -> {
            try {
                // The channel value is whatever NumberUtils.join produces from chnid, inserted
                // into the JSON without quotes.
                String method = "{\"method\":\"getConfig\",\"channel\":" + NumberUtils.join(chnid) + "}";
                Logger.i(tag, "getConfig" + " : " + method);
                String res = MNJni.RequestTFRecordMode(did, method, 15);
                AlarmTimeRecordNvrBean data = null;
                if (!TextUtils.isEmpty(res)) {
                    Logger.i(tag, "设备TF卡存储类型和时间配置 : " + res.trim());
                    data = new Gson().fromJson(res.trim(), AlarmTimeRecordNvrBean.class);
                }
                AlarmTimeRecordNvrBean finalData = data;
                BaseApplication.mainHandler.post(() -> {
                    dispatchAlarmTimeRecordNvr(finalData);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Multi-channel results go to the detail listener's onError, whereas the single-device read
     * uses the basic listener's onSuccess.
     */
    private void dispatchAlarmTimeRecordNvr(AlarmTimeRecordNvrBean finalData) {
        if (getDetailListener() != null) {
            getDetailListener().onError(finalData);
        }
    }


    /**
     * 卡录像录像  码流切换
     **/
    public void getStreamConfig(String did) {
        BaseApplication.threadPool.execute(() -> {
            try {
                String method = "{\"method\":\"getConfig\"}";
                String res = MNJni.RequestTFRecordChangeConfig(did, method, 15);
                Logger.i(tag, "getTFRecordChangeConfig() 卡录像录像  码流切换 : " + res);
                // Unlike the other calls, an empty reply posts nothing here, so the status
                // listener is not told at all.
                if (!TextUtils.isEmpty(res)) {
                    DevStreamBean dataList = new Gson().fromJson(res.trim(), DevStreamBean.class);
                    BaseApplication.mainHandler.post(() -> {
                        dispatchStream(dataList);
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void dispatchStream(DevStreamBean dataList) {
        if (getStatusListener() != null) {
            getStatusListener().onSuccess(dataList);
        }
    }


    /**
     * 卡录像录像  码流切换设置
     **/
    public void setStreamType(String did, int stream) {
        // An anonymous Runnable is used so that dispatchStreamResult can be declared inside it. It
        // still reaches the outer class's getStatusListener.
        BaseApplication.threadPool.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Example: stream 1 sends setConfig with params {"Stream":1}.
                    String method = " {\"method\":\"setConfig\",\"params\":{\"Stream\":" + stream + "}}";
                    String res = MNJni.RequestTFRecordChangeConfig(did, method, 15);
                    if (!TextUtils.isEmpty(res)) {
                        Logger.i(tag, "卡录像录像  码流切换设置 : " + res);
                        DevStreamBean dataList = new Gson().fromJson(res.trim(), DevStreamBean.class);
                        Logger.i(tag, "卡录像录像  码流切换 : " + res);
                        BaseApplication.mainHandler.post(() -> {
                            dispatchStreamResult(dataList);
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            // The set reply, parsed as a DevStreamBean, reaches the status listener's onFailure,
            // while the read in getStreamConfig uses onSuccess.
            private void dispatchStreamResult(DevStreamBean dataList) {
                if (getStatusListener() != null) {
                    getStatusListener().onFailure(dataList);
                }
            }

        });

    }

    /**
     * Static accessor for an instance's private tag, which holds the simple class name.
     */
    public static String getTag(TFRecordController it) {
        return it.tag;
    }

    /**
     * The result goes to the basic listener's onError, the same as the other set calls
     * that use DevSetBaseBean.
     */
    public void setRecordMode(String did, int recordMode) {
        BaseApplication.threadPool.execute(() -> {
            try {
                // Example: recordMode 2 sends {"method":"setConfig","params":{"RecordMode":2}}.
                String method = "{\"method\":\"setConfig\",\"params\":{\"RecordMode\":" + recordMode + "}}";
                Logger.i(tag, "getConfig" + " : " + method);
                String res = MNJni.RequestTFRecordMode(did, method, 15);
                DevSetBaseBean data = null;
                if (!TextUtils.isEmpty(res)) {
                    Logger.i(tag, "设置设备TF卡存储类型和时间配置 : " + res.trim());
                    data = new Gson().fromJson(res.trim(), DevSetBaseBean.class);
                }
                DevSetBaseBean finalData = data;
                BaseApplication.mainHandler.post(() -> {
                    dispatchSetResult(finalData);
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

    }

    private void dispatchSetResult(DevSetBaseBean finalData) {
        if (getBasicListener() != null) {
            Logger.i(tag, "设置设备TF卡存储类型和时间配置 onSetDataCallback（）");
            getBasicListener().onError(finalData);
        }
    }

}
