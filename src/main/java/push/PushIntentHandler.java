/*
 * Turns alarm push data into a PushInfoBean and opens the screen that fits it. The data comes from
 * Umeng message extras, from a JSON string in the intent's "data" extra, or from flat string
 * extras on an intent or Bundle. handleAlarmPush and navigateFromPush share one routing order.
 * Types 1000/1 and 1000/2 go to HomeActivity, types 2/10 and 2/11 go to DevSetTFActivity,
 * qualifying device-type "2" alarms go to the ring screen, and the rest go to BatteryPowerActivity
 * or CloudPlayActivity. Both finish the calling activity after starting the next screen, and
 * failures inside each method's try block are printed or logged rather than thrown.
 */
package push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.umeng.message.entity.UMessage;

import java.util.Map;

import app.push.PushNavigator;

import app.util.Logger;
import app.util.NumberUtils;

public class PushIntentHandler {
    private static final String TAG = "ActivityBackground";

    /**
     * Reads the alarm fields from this activity's own intent extras, routes on them and then
     * finishes the activity. A missing extra reads as null, and a null alarmType or subAlarmType
     * fails every type check, so such a push opens CloudPlayActivity unless the ring conditions
     * hold. If anything inside the try throws before finish(), the stack trace is printed and the
     * activity stays open.
     */
    public static void handleAlarmPush(Activity activity) {
        String alarmId = activity.getIntent().getStringExtra("alarmId");
        String deviceSn = activity.getIntent().getStringExtra("deviceSn");
        String deviceId = activity.getIntent().getStringExtra("deviceId");
        String deviceType = activity.getIntent().getStringExtra("deviceType");
        String alarmTime = activity.getIntent().getStringExtra("alarmTime");
        String alarmType = activity.getIntent().getStringExtra("alarmType");
        String subAlarmType = activity.getIntent().getStringExtra("subAlarmType");
        try {
            PushInfoBean pushInfo = new PushInfoBean();
            pushInfo.setDeviceSn(deviceSn);
            pushInfo.setDeviceId(deviceId);
            pushInfo.setDeviceType(deviceType);
            // The alarm time setter is called only when alarmTime passes isNumeric. If a string
            // passes isNumeric but does not fit in a long, Long.valueOf throws, and the outer
            // catch then skips navigation entirely.
            if (alarmTime != null && !"".equals(alarmTime)
                    && NumberUtils.isNumeric(alarmTime)) {
                pushInfo.setAlarmTime(Long.valueOf(alarmTime));
            }
            pushInfo.setAlarmId(alarmId);
            pushInfo.setAlarmType(alarmType);
            pushInfo.setSubAlarmType(subAlarmType);

            // Order matters. Types 2/10 and 2/11 are matched before the deviceType "2" ring check,
            // and 2/12 only inside the final else. The ring check skips 2/12, so those pushes
            // always reach the final else.
            if ("1000".equals(alarmType)
                    && "1".equals(subAlarmType)) {
                // Type 1000/1 opens HomeActivity with the "feedback" flag set, while 1000/2 below
                // opens it with no extras.
                Intent goIntent = new Intent(activity, HomeActivity.class);
                goIntent.putExtra("feedback", true);
                activity.startActivity(goIntent);
            } else if ("1000".equals(pushInfo.getAlarmType())
                    && "2".equals(pushInfo.getSubAlarmType())) {
                Intent goIntent = new Intent(activity, HomeActivity.class);
                activity.startActivity(goIntent);
            } else if ("2".equals(alarmType)
                    && ("10".equals(subAlarmType) || "11".equals(subAlarmType))) {
                DevicesBean devicesBeanVo = new DevicesBean();
                devicesBeanVo.setSn(deviceSn);
                // A null or non-numeric deviceType makes Integer.valueOf throw
                // NumberFormatException. It is caught here, so DevSetTFActivity still opens and
                // setType is never called.
                try {
                    devicesBeanVo.setType(Integer.valueOf(deviceType));
                } catch (NumberFormatException e1) {
                    e1.printStackTrace();
                }
                Intent goIntent = new Intent(activity, DevSetTFActivity.class);
                goIntent.putExtra("device", devicesBeanVo);
                goIntent.putExtra("push_click", true);
                activity.startActivity(goIntent);
            } else if ("2".equals(deviceType) && alarmTime != null && !"".equals(alarmTime)
                    && NumberUtils.isNumeric(alarmTime) && HomeActivity.getInstance() == null
                    && !("2".equals(alarmType) && "12".equals(subAlarmType))) {
                // Reached only when deviceType is "2", alarmTime is numeric and
                // HomeActivity.getInstance() returns null. This path has no push message, so the
                // fixed strings "title" and ".text" are passed as title and text. Example:
                // alarmType "3", deviceType "2" and alarmTime "12345" with no HomeActivity
                // instance opens the ring screen, but the same push while an instance exists goes
                // to CloudPlayActivity.
                PushNavigator.startRingActivity(
                                activity, "title", ".text", deviceSn, alarmId, alarmTime);
            } else {
                Logger.info(TAG, "== push == CloudPlayActivity.class ==abc2020.3.6");
                // Only 2/12 opens BatteryPowerActivity, and every other remaining type opens
                // CloudPlayActivity. Both screens get the bean as "push_info".
                if ("2".equals(pushInfo.getAlarmType()) && "12".equals(pushInfo.getSubAlarmType())) {
                    Intent goIntent = new Intent(activity, BatteryPowerActivity.class);
                    goIntent.putExtra("push_info", pushInfo);
                    activity.startActivity(goIntent);
                } else {
                    Intent goIntent = new Intent(activity, CloudPlayActivity.class);
                    goIntent.putExtra("push_info", pushInfo);
                    activity.startActivity(goIntent);
                }
            }
            // finish() runs only after the chosen branch's start call has returned without
            // throwing.
            activity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a PushInfoBean from the first source that yields one: Umeng extras first, then JSON
     * in the "data" extra, then flat intent extras. Returns null when the flat extras lack an
     * alarmType or when any step throws.
     */
    public static PushInfoBean getPushInfo(Activity activity, UMessage umengMessage) {
        try {
            PushInfoBean pushInfoVo = null;
            // If the message carries an extras map, the bean is returned at once even when every
            // field in it is null, and the intent is never read.
            if (umengMessage != null) {
                Map<String, String> extra = umengMessage.extra;
                if (extra != null) {
                    String alarmId = extra.get("alarmId");
                    String deviceType = extra.get("deviceType");
                    String alarmType = extra.get("alarmType");
                    String subAlarmType = extra.get("subAlarmType");
                    String deviceSn = extra.get("deviceSn");
                    String deviceId = extra.get("deviceId");
                    String alarmTime = extra.get("alarmTime");

                    pushInfoVo = new PushInfoBean();
                    pushInfoVo.setDeviceSn(deviceSn);
                    pushInfoVo.setDeviceId(deviceId);
                    pushInfoVo.setDeviceType(deviceType);
                    if (alarmTime != null && !"".equals(alarmTime)
                            && NumberUtils.isNumeric(alarmTime)) {
                        pushInfoVo.setAlarmTime(Long.valueOf(alarmTime));
                    }
                    pushInfoVo.setAlarmId(alarmId);
                    pushInfoVo.setAlarmType(alarmType);
                    pushInfoVo.setSubAlarmType(subAlarmType);
                    Logger.info(TAG, "getAndCheckPushInfo()  友盟推送 ==> " + new Gson().toJson(pushInfoVo));
                    return pushInfoVo;
                }
            }

            // A null or empty "data" extra skips straight to the flat extras.
            String huaWeidata = activity.getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(huaWeidata)) {
                Logger.info(TAG, "getAndCheckPushInfo()  华为推送 ==> " + new Gson().toJson(pushInfoVo));
                // Malformed JSON makes Gson throw, and the catch below then returns null without
                // trying the flat extras.
                pushInfoVo = new Gson().fromJson(huaWeidata, PushInfoBean.class);
                // Parsed JSON is kept only with a non-null alarmType and a non-empty alarmId;
                // otherwise control falls through to the flat extras.
                if (pushInfoVo != null && pushInfoVo.getAlarmType() != null && !TextUtils.isEmpty(pushInfoVo.getAlarmId())) {
                    return pushInfoVo;
                }
            }

            String alarmId = activity.getIntent().getStringExtra("alarmId");
            String deviceSn = activity.getIntent().getStringExtra("deviceSn");
            String deviceId = activity.getIntent().getStringExtra("deviceId");
            String deviceType = activity.getIntent().getStringExtra("deviceType");
            String alarmTime = activity.getIntent().getStringExtra("alarmTime");
            String alarmType = activity.getIntent().getStringExtra("alarmType");
            String subAlarmType = activity.getIntent().getStringExtra("subAlarmType");

            Logger.info(TAG, "getAndCheckPushInfo()  huaWeidata ==> " + huaWeidata + " , 小米 => " + alarmType);
            // An empty or missing alarmType returns null here, so callers never get a bean built
            // only from nulls on this path.
            if (TextUtils.isEmpty(alarmType)) {
                return null;
            }
            pushInfoVo = new PushInfoBean();
            pushInfoVo.setDeviceSn(deviceSn);
            pushInfoVo.setDeviceId(deviceId);
            pushInfoVo.setDeviceType(deviceType);
            if (alarmTime != null && !"".equals(alarmTime)
                    && NumberUtils.isNumeric(alarmTime)) {
                pushInfoVo.setAlarmTime(Long.valueOf(alarmTime));
            }
            pushInfoVo.setAlarmId(alarmId);
            pushInfoVo.setAlarmType(alarmType);
            pushInfoVo.setSubAlarmType(subAlarmType);
            Logger.info(TAG, "getAndCheckPushInfo()  小米，FCM 推送 ==> " + new Gson().toJson(pushInfoVo));
            return pushInfoVo;
        } catch (Exception e1) {
            // Any failure, including a null activity or intent once the earlier sources have not
            // returned, ends in the null below.
            e1.printStackTrace();
        }

        return null;
    }

    /**
     * Reads the push fields from an intent's extras Bundle. Returns null only for a null intent,
     * an intent without extras, or a thrown exception. In every other case it returns a bean, even
     * when no push key is present.
     */
    public static PushInfoBean getPushInfoFromIntent(Intent intent) {
        try {
            if (intent != null && intent.getExtras() != null) {
                Bundle bundle = intent.getExtras();
                PushInfoBean pushInfoVo = null;
                String alarmId = bundle.getString("alarmId");
                String deviceType = bundle.getString("deviceType");
                String alarmType = bundle.getString("alarmType");
                String subAlarmType = bundle.getString("subAlarmType");
                String deviceSn = bundle.getString("deviceSn");
                String deviceId = bundle.getString("deviceId");
                // Bundle.getString yields null when a key is absent or its value is not a String.
                // A non-string alarmTime is therefore dropped, and the bean's alarm time setter is
                // skipped.
                String alarmTime = bundle.getString("alarmTime");

                pushInfoVo = new PushInfoBean();
                pushInfoVo.setDeviceSn(deviceSn);
                pushInfoVo.setDeviceId(deviceId);
                pushInfoVo.setDeviceType(deviceType);
                if (alarmTime != null && !"".equals(alarmTime)
                        && NumberUtils.isNumeric(alarmTime)) {
                    pushInfoVo.setAlarmTime(Long.valueOf(alarmTime));
                }
                pushInfoVo.setAlarmId(alarmId);
                pushInfoVo.setAlarmType(alarmType);
                pushInfoVo.setSubAlarmType(subAlarmType);
                return pushInfoVo;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据 从后台推送获取的msg，判断往哪个页面跳转
     */
    public static boolean navigateFromPush(Activity activity, UMessage umengMessage) {
        // Stays false unless routing reaches the end of the try block without an exception.
        boolean isSend = false;
        if (umengMessage != null) {
            Logger.info(TAG, "goNextTip UMConfigure umengMessage != null");
            try {
                // A message with no extras map throws NullPointerException on the first get. It is
                // caught below and the method returns false.
                Map<String, String> extra = umengMessage.extra;
                String deviceType = extra.get("deviceType");
                String alarmType = extra.get("alarmType");
                String subAlarmType = extra.get("subAlarmType");
                String alarmId = extra.get("alarmId");// 报警ID
                String deviceSn = extra.get("deviceSn");
                String alarmTime = extra.get("alarmTime");

                // setDeviceId is never called on this bean, unlike the other builders in this
                // class.
                PushInfoBean pushInfoVo = new PushInfoBean();
                pushInfoVo.setDeviceSn(deviceSn);
                pushInfoVo.setDeviceType(deviceType);
                if (alarmTime != null && !"".equals(alarmTime)
                        && NumberUtils.isNumeric(alarmTime)) {
                    pushInfoVo.setAlarmTime(Long.valueOf(alarmTime));
                }
                pushInfoVo.setAlarmId(alarmId);
                pushInfoVo.setAlarmType(alarmType);
                pushInfoVo.setSubAlarmType(subAlarmType);

                // These branches repeat the order and conditions of handleAlarmPush, so a routing
                // change made in one chain needs the same change in the other.
                if ("1000".equals(alarmType)
                        && "1".equals(subAlarmType)) {// Fedback reply
                    Intent goIntent = new Intent(activity, HomeActivity.class);
                    goIntent.putExtra("feedback", true);
                    activity.startActivity(goIntent);
                } else if ("1000".equals(pushInfoVo.getAlarmType())
                        && "2".equals(pushInfoVo.getSubAlarmType())) {
                    Intent goIntent = new Intent(activity, HomeActivity.class);
                    activity.startActivity(goIntent);
                } else if ("2".equals(alarmType)
                        && ("10".equals(subAlarmType) || "11".equals(subAlarmType))) {
                    DevicesBean devicesBeanVo = new DevicesBean();
                    devicesBeanVo.setSn(deviceSn);
                    try {
                        devicesBeanVo.setType(Integer.valueOf(deviceType));
                    } catch (NumberFormatException e1) {
                        e1.printStackTrace();
                    }
                    Intent goIntent = new Intent(activity, DevSetTFActivity.class);
                    goIntent.putExtra("device", devicesBeanVo);
                    goIntent.putExtra("push_click", true);
                    activity.startActivity(goIntent);
                } else if ("2".equals(deviceType) && alarmTime != null && !"".equals(alarmTime)
                        && NumberUtils.isNumeric(alarmTime) && HomeActivity.getInstance() == null
                        && !("2".equals(alarmType) && "12".equals(subAlarmType))) {
                    // Here the ring screen gets the Umeng message's own title and text instead of
                    // fixed strings.
                    PushNavigator.startRingActivity(activity, umengMessage.title, umengMessage.text, deviceSn, alarmId, alarmTime);
                } else {
                    Logger.info(TAG, "== push == CloudPlayActivity.class ==abc2020.3.6");
                    if ("2".equals(pushInfoVo.getAlarmType()) && "12".equals(pushInfoVo.getSubAlarmType())) {
                        //跳转到去充电页面
                        Intent goIntent = new Intent(activity, BatteryPowerActivity.class);
                        goIntent.putExtra("push_info", pushInfoVo);
                        activity.startActivity(goIntent);
                    } else {
                        Intent goIntent = new Intent(activity, CloudPlayActivity.class);
                        goIntent.putExtra("push_info", pushInfoVo);
                        activity.startActivity(goIntent);
                    }
                }
                // The activity is finished and true is returned only after one branch has started
                // its screen.
                activity.finish();
                isSend = true;
            } catch (Exception e) {
                e.printStackTrace();
                Logger.info(TAG, "UMConfigure umengMessage != null  exce:::: " + e.getMessage());
            }
        } else {
            Logger.info(TAG, "goNextTip     UMConfigure null");
        }
        return isSend;
    }
}
