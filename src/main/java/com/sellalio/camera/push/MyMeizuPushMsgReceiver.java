/*
 * Receives Meizu push SDK callbacks. Registration results and notification taps are acted on,
 * arrivals are only logged, and switch, tag, alias and unregister results are ignored. A new push
 * id is saved to shared preferences with its token type, and then LoginHelper.registerPushToken is
 * called. A tapped notification's custom JSON payload is parsed into a PushInfoBean and passed to
 * PushNavigator, which either opens the ring screen or applies the general click handling.
 */
package com.sellalio.camera.push;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.bean.PushInfoBean;

import app.api3.LoginHelper;
import app.push.PushNavigator;
import app.util.Logger;
import app.util.NumberUtils;
import app.util.SpUtils;

/**
 * 自定义接收消息广播和接收系统广播
 */
public class MyMeizuPushMsgReceiver extends MzPushMessageReceiver {
    private static String logTag = "MeiZupush";

    /**
     * Push switch results are received but not used.
     */
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
    }

    /**
     * 获取 token 的回调方法
     *
     * @param context        Context
     * @param registerStatus registerStatus
     */
    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        Logger.i("MeiZupush", "MyMeizuPushMsgReceiver===>,,,,onRegisterStatus" + " pushId=>" + registerStatus.getPushId());
        // An empty or null push id is skipped, so the stored token and token type stay as they
        // were and registerPushToken is not called.
        if (!TextUtils.isEmpty(registerStatus.getPushId())) {
            SpUtils.putString("push_token_file", "token", registerStatus.getPushId());
            // token类型 7:meizu
            SpUtils.putInt("push_token_file", "token_type", 7);
            //上传token到服务器
            LoginHelper.registerPushToken();
        }
    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
    }

    /**
     * 通知到达回调
     *
     * @param context       Context
     * @param mzPushMessage 推送消息对象
     */
    @Override
    public void onNotificationArrived(Context context, MzPushMessage mzPushMessage) {
        // Default SDK handling runs first; the override only adds a log line with the message
        // content and the custom payload.
        super.onNotificationArrived(context, mzPushMessage);
        Logger.i("MeiZupush", "MyMeizuPushMsgReceiver===>,,,,onNotificationArrived" + " mzPushMessage getContent()=>" + mzPushMessage.getContent()
                      + ",,,getSelfDefineContentString==>" + mzPushMessage.getSelfDefineContentString());

    }

    /**
     * 点击消息回调
     *
     * @param context       Context
     * @param mzPushMessage 推送消息对象
     */
    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationClicked(context, mzPushMessage);
        try {
            Logger.i("MeiZupush", "MyMeizuPushMsgReceiver===>,,,,onNotificationClicked" + " mzPushMessage getContent()=>" + mzPushMessage.getContent()
                          + ",,,getSelfDefineContentString==>" + mzPushMessage.getSelfDefineContentString());

            // The custom payload is expected to be JSON for PushInfoBean. Gson returns null for a
            // null or empty string, so the first getter call then throws and the catch block logs
            // it, as it also does for malformed JSON.
            String re = mzPushMessage.getSelfDefineContentString();
            PushInfoBean ringPushBean = new Gson().fromJson(re, PushInfoBean.class);

            Logger.i(logTag, "mAlarmId = " + ringPushBean.getAlarmId());
            Logger.i(logTag, "mdeviceSn = " + ringPushBean.getDeviceSn());
            Logger.i(logTag, "alarmTime = " + ringPushBean.getAlarmTime());
            Logger.i(logTag, "mDeviceType = " + ringPushBean.getDeviceType());
            Logger.i(logTag, "alarmType = " + ringPushBean.getAlarmType());
            Logger.i(logTag, "subAlarmType = " + ringPushBean.getSubAlarmType());
            // The ring screen path needs device type "2" and an alarm time whose text is numeric.
            // When no HomeActivity instance exists, the title and content come from the Meizu
            // message itself. Otherwise the bean goes to the general click handler, as every other
            // push does.
            if ("2".equals(ringPushBean.getDeviceType())
                    && !TextUtils.isEmpty("" + ringPushBean.getAlarmTime())
                    && NumberUtils.isNumber("" + ringPushBean.getAlarmTime())) {
                if (HomeActivity.getInstance() == null) {
                    PushNavigator.startRingActivity(context, mzPushMessage.getTitle(), mzPushMessage.getContent(), ringPushBean.getDeviceSn(),
                            ringPushBean.getAlarmId(), "" + ringPushBean.getAlarmTime());
                } else {
                    PushNavigator.onNotificationClicked(context, ringPushBean);
                }
            } else {
                PushNavigator.onNotificationClicked(context, ringPushBean);
            }

        } catch (Exception e) {
            // Every failure in parsing or navigation ends here with a stack trace and a log line;
            // nothing is rethrown to the SDK.
            e.printStackTrace();
            Logger.i("MeiZupush", "Exception===>" + e.getLocalizedMessage());
        }
    }

}
