/*
 * Sends wake-up requests for lists of device serials to one wake-up endpoint. It can send once and
 * report the result to a DoorWakeCallback (wakeUpDevices), or send a burst of repeated posts whose
 * results are only logged (setDoorWakeUpDevices). The burst runs on a main-looper Handler that
 * reposts message codes 50 and 1000 to itself. Each tick calls sendDoorWakeUpDevices with the
 * serials stored in deviceSns. The retry counters and firstRun are static, so all instances share
 * one burst state, while each instance keeps its own serial list and handler.
 */
package app.api3;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.sellalio.camera.bean.BaseBean;

import app.http.GsonParser;
import app.http.HttpRequestBuilder;
import app.http.callback.JsonCallback;
import app.callback3.DoorWakeCallback;
import app.common.AppStatusManager;
import app.resources.ApiUrls;

import app.util.AppConfig;
import app.util.DateUtils;
import app.util.Logger;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DoorWakeUpManager extends SessionHelper {

    private DoorWakeCallback listener;
    /**
     * These fields are static, so they are shared by all instances. A setDoorWakeUpDevices call
     * starts the retry burst only when none is running, and the counters are reset when it starts.
     */
    private static boolean firstRun = true;
    /**
     * Counts fast ticks in the current burst, including ticks where sendDoorWakeUpDevices returned
     * without posting.
     */
    private static int fastRetryCount = 0;
    private static int slowRetryCount = 0;

    public static int getFastRetryCount() {
        return fastRetryCount;
    }

    /**
     * Post-increment, so it returns the value before adding one; handleMessage ignores the
     * returned value.
     */
    public static int incrementFastRetryCount() {
        return fastRetryCount++;
    }

    public static int getSlowRetryCount() {
        return slowRetryCount;
    }

    public static int incrementSlowRetryCount() {
        return slowRetryCount++;
    }

    public DoorWakeUpManager() {
    }

    public DoorWakeUpManager(DoorWakeCallback listener) {
        this.listener = listener;
    }

    /**
     * The anonymous callbacks read the listener through this at response time, so a listener
     * cleared by release is seen as null and the response is dropped.
     */
    public static DoorWakeCallback getListener(DoorWakeUpManager dev) {
        return dev.listener;
    }

    public void wakeUpDevice(String sn) {

        List<String> sns = new ArrayList<String>();
        sns.add(sn);
        wakeUpDevices(sns);
    }


    /**
     * Sends one immediate request and leaves deviceSns and the retry counters untouched.
     */
    public void setDoorWakeUpDevice(String sn) {

        List<String> sns = new ArrayList<String>();
        sns.add(sn);
        sendDoorWakeUpDevices(sns);
    }

    /**
     * Copies the serials into this instance's deviceSns, so later ticks resend this set. A call
     * made while a burst runs replaces the set only on the same instance and adds no second chain
     * of messages. For example, a first call posts code 50 after 50 ms and also sends at once, so
     * with an activity open the devices get 1 + 5 + 5 = 11 posts.
     */
    public void setDoorWakeUpDevices(List<String> deviceSns) {
        this.deviceSns.clear();
        this.deviceSns.addAll(deviceSns);
        if (firstRun) {
            firstRun = false;
            fastRetryCount = 0;
            slowRetryCount = 0;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(50, 50);
            }
        }
        // This immediate send happens on every call, whether or not a burst was started.
        sendDoorWakeUpDevices(this.deviceSns);
    }

    /**
     * Reports to the listener: code 2000 counts as success, while any other code or a transport
     * error calls onDoorWakeFailed with null. Unlike sendDoorWakeUpDevices, it sends even when
     * activityCount is zero.
     */
    public void wakeUpDevices(List<String> deviceSns) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceSns", deviceSns);
        String bodyJson = jsonObject.toJSONString();
        HttpRequestBuilder.postString().mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceWakeupUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(bodyJson).build().execute(new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onResponse(BaseBean baseBean, int id) {
                Logger.log("DoorWakeUpHeper", new Gson().toJson(baseBean));
                if (getListener(DoorWakeUpManager.this) == null) {
                    return;
                }
                if (baseBean.getCode() == 2000) {
                    getListener(DoorWakeUpManager.this).onDooorWakeSuc();
                } else {
                    getListener(DoorWakeUpManager.this).onDoorWakeFailed(null);
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logger.log("DoorWakeUpHeper", "error=" + e.getMessage());
                if (getListener(DoorWakeUpManager.this) == null) {
                    return;
                }
                getListener(DoorWakeUpManager.this).onDoorWakeFailed(null);
            }
        });
    }

    /**
     * Drops only the listener; handler messages already queued keep resending.
     */
    @Override
    public void release() {
        listener = null;
    }

    public void sendDoorWakeUpDevices(final List<String> sns) {
        // Logs whether one fixed serial is in the list; the check does not change the request.
        Logger.i("DoorWakeUpHelper", "MNJni setDoorWakeUpDatasPre=======" + sns.contains("MDAhAQEAbDQ3ZTRhMjA1MzBm"));
        // With an activityCount of zero nothing is posted, yet handler ticks still advance the
        // counters, so a whole burst can pass without a single request.
        if (AppStatusManager.activityCount == 0) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("deviceSns", sns);
        String bodyJson = jsonObject.toJSONString();
        HttpRequestBuilder.postString().mediaType(SessionHelper.JSON_TYPE)
                .url(ApiUrls.deviceWakeupUrl)
                .addHeader("app_key", "YOUR_APP_KEY")
                .addHeader("app_secret", "YOUR_APP_SECRET")
                .addHeader("access_token", AppConfig.accessToken)
                .content(bodyJson).build().execute(new JsonCallback<BaseBean>(new GsonParser()) {
            @Override
            public void onResponse(BaseBean response, int id) {
                Logger.logWithSubTag("DoorWakeUpHelper", "", "App:收到唤醒响应的打印=======》" + response.getCode() + " , " + DateUtils.getCurrentTime());
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                Logger.i("DoorWakeUpHelper", "error=" + e.getMessage());
            }
        });
    }

    /**
     * Written only by setDoorWakeUpDevices and read on every handler tick.
     */
    public List<String> deviceSns = new ArrayList<>();

    // resends the wake-up: five times every 50 ms, then five times every second
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Code 50 is the fast phase. Ticks at counts 0 to 4 send and repost at 50 ms steps. At
            // count 5 the handler posts code 1000 one second later instead, and the count moves to
            // 6.
            if (msg.what == 50 && deviceSns != null) {
                if (getFastRetryCount() < 5) {
                    sendDoorWakeUpDevices(deviceSns);
                    sendEmptyMessageDelayed(50, 50L);
                } else {
                    sendEmptyMessageDelayed(1000, 1000L);
                }
                incrementFastRetryCount();
            } else if (msg.what == 1000) {
                // Counts 0 to 4 send at one-second steps. At count 5 nothing more is posted and
                // firstRun is set, so the next setDoorWakeUpDevices call starts a new burst and
                // resets both counters.
                if (getSlowRetryCount() < 5) {
                    sendDoorWakeUpDevices(deviceSns);
                    sendEmptyMessageDelayed(1000, 1000L);
                } else {
                    firstRun = true;
                }
                incrementSlowRetryCount();
            }
        }

    };

}
