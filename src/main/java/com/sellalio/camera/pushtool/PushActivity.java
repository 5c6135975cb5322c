/*
 * Turns a vendor offline-push tap into in-app navigation. onCreate and onNewIntent both pass the
 * intent to parseIntent, which pulls string extras (every extra on OPPO, seven named ones on vivo)
 * and hands them to setPushData. setPushData rebuilds a PushInfoBean and picks a target from the
 * device type, the alarm time, whether HomeActivity has an instance, and the
 * alarmType/subAlarmType pair. A target screen already on top gets the bean through onPushClick;
 * otherwise a new activity is started. The activity then finishes itself, or finishes at once when
 * alarmType is empty.
 */
package com.sellalio.camera.pushtool;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import anet.channel.util.Utils;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.MainActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.alarm.CloudPlayActivity;
import com.sellalio.camera.activity.devconfiguration.BatteryPowerActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.msgs.SystemNoticeActivity;
import com.sellalio.camera.activity.personal.TimeVideoActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PushInfoBean;

import java.util.HashMap;
import java.util.Map;

import app.push.PushNavigator;

import app.camera.support.ForegroundHelper;

import org.jetbrains.annotations.Nullable;

import app.util.Logger;
import app.util.AutoStartHelper;
import app.util.NumberUtils;

/**
 * 厂商离线推送接收Activity，由于不同厂商通过intent跳转传递一些信息，单独封装一个类统一处理
 */

public final class PushActivity extends AppCompatActivity {

    private String TAG = "PushActivity";

    /**
     * Logging depends on the vendor, but parsing runs on every creation, so a cold launch from a
     * tap is routed here without waiting for onNewIntent.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push);
        if (AutoStartHelper.isOppo()) {
            Logger.i("Opush", "Opush -- onCreate --" + this.getIntent().getExtras());
        }
        if (AutoStartHelper.isVivo()) {
            Logger.i("Vpush", "Vpush -- onCreate --" + this.getIntent().getStringExtra("deviceSn"));
        }

        parseIntent(this.getIntent());
    }

    @Override
    public void onNewIntent(@Nullable Intent intent) {
        super.onNewIntent(intent);
        if (AutoStartHelper.isOppo()) {
            Logger.i("Opush", "Opush -- onNewIntent --" + (intent == null ? null : intent.getExtras()));
        }
        if (AutoStartHelper.isVivo()) {
            Logger.i("Vpush", "Vpush -- onNewIntent --" + (intent == null ? null : intent.getStringExtra("deviceSn")));
        }
        parseIntent(intent);
    }

    /**
     * Only OPPO and vivo devices are parsed; on other devices this method neither routes nor calls
     * finish. Any exception from reading extras or routing is caught and dropped.
     */
    private final void parseIntent(Intent intent) {
        String deviceSn;
        String deviceId;
        String deviceType;
        String alarmTime;
        String alarmId;
        String alarmType;
        String subAlarmType;
        try {
            if (AutoStartHelper.isOppo()) {
                // On OPPO, a null intent or an intent without extras has nothing to route, so the
                // activity closes immediately.
                if (intent != null && intent.getExtras() != null) {
                    Map<String, String> map = new HashMap<>();
                    // Each extra is read as a string. getStringExtra yields null for a value
                    // stored under another type, so such keys map to null in the map.
                    for (String key : intent.getExtras().keySet()) {
                        String stringExtra = intent.getStringExtra(key);
                        map.put(key, stringExtra);
                        Logger.i("Opush", "Opush -- onNewIntent --key = " + key + " , value = " + stringExtra);
                    }
                    deviceSn = map.get("deviceSn");
                    deviceId = map.get("deviceId");
                    deviceType = map.get("deviceType");
                    alarmTime = map.get("alarmTime");
                    alarmId = map.get("alarmId");
                    alarmType = map.get("alarmType");
                    subAlarmType = map.get("subAlarmType");
                    setPushData(alarmId, deviceSn, deviceId, alarmTime, deviceType, alarmType, subAlarmType);
                } else {
                    finish();
                }
            } else if (AutoStartHelper.isVivo()) {
                // vivo reads the seven fields by name. A null intent gives all nulls, which ends
                // in finish inside setPushData because alarmType is empty.
                deviceSn = intent == null ? null : intent.getStringExtra("deviceSn");
                deviceId = intent == null ? null : intent.getStringExtra("deviceId");
                deviceType = intent == null ? null : intent.getStringExtra("deviceType");
                alarmTime = intent == null ? null : intent.getStringExtra("alarmTime");
                alarmId = intent == null ? null : intent.getStringExtra("alarmId");
                alarmType = intent == null ? null : intent.getStringExtra("alarmType");
                subAlarmType = intent == null ? null : intent.getStringExtra("subAlarmType");
                setPushData(alarmId, deviceSn, deviceId, alarmTime, deviceType, alarmType, subAlarmType);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The seven raw strings arrive in this exact parameter order; swapping any of the adjacent
     * String arguments at a call site would compile but misroute the push.
     */
    private final void setPushData(String alarmId, String deviceSn, String deviceId, String alarmTime, String deviceType, String alarmType, String subAlarmType) {
        Logger.i(TAG, "mAlarmId = " + alarmId);
        Logger.i(TAG, "mdeviceSn = " + deviceSn);
        Logger.i(TAG, "alarmTime = " + alarmTime);
        Logger.i(TAG, "mDeviceType = " + deviceType);
        Logger.i(TAG, "alarmType = " + alarmType);
        Logger.i(TAG, "subAlarmType = " + subAlarmType);
        // Without an alarmType there is nothing to route, so the activity closes before any bean
        // is built.
        if (TextUtils.isEmpty(alarmType)) {
            finish();
            return;
        }
        PushInfoBean ringPushBean = new PushInfoBean();
        ringPushBean.setDeviceSn(deviceSn);
        ringPushBean.setDeviceId(deviceId);
        ringPushBean.setDeviceType(deviceType);
        // alarmTime is copied only when its text is numeric; for example, "12345" is stored as
        // 12345L, while "" or "abc" leaves the bean's alarm time untouched. If parseLong rejects a
        // string that isNumber accepted, the exception reaches parseIntent's catch and routing
        // stops.
        if (alarmTime != null) {
            if (!"".equals(alarmTime) && NumberUtils.isNumber(alarmTime)) {
                ringPushBean.setAlarmTime(Long.parseLong(alarmTime));
            }
        }
        ringPushBean.setAlarmId(alarmId);
        ringPushBean.setAlarmType(alarmType);
        ringPushBean.setSubAlarmType(subAlarmType);
        // The ring screen opens only when all four conditions hold. With HomeActivity alive, a
        // device type "2" push with a numeric time falls through to the branches below instead.
        if ("2".equals(deviceType) && !TextUtils.isEmpty(alarmTime) && NumberUtils.isNumber(alarmTime) && HomeActivity.getInstance() == null) {
            PushNavigator.startRingActivity(this, null, null, deviceSn, alarmId, alarmTime);
            finish();
        } else {
            // The device bean carries only the serial number, with an empty name.
            DevicesBean deviceInfo = new DevicesBean();
            deviceInfo.setSn(deviceSn);
            deviceInfo.setDev_name("");
            // When HomeActivity has no instance, MainActivity is started with the device bean, the
            // push bean and push_state "alarm_push", whatever the alarm types are.
            if (HomeActivity.getInstance() == null) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("FromRingActivity", "no");
                intent.putExtra("device_info", deviceInfo);
                intent.putExtra("push_info", ringPushBean);
                intent.putExtra("push_state", "alarm_push");
                startActivity(intent);
            } else if ("2".equals(alarmType) && ("10".equals(subAlarmType) || "11".equals(subAlarmType))) {
                PushNavigator.tfFormatClicked(this, deviceSn, deviceType);
            } else if ("2".equals(ringPushBean.getAlarmType()) && "12".equals(ringPushBean.getSubAlarmType())) { //电量低提醒
                // If the screen's live instance is on top of the stack, it receives the bean
                // directly and the app is brought forward when it is in the background; otherwise
                // a new instance is started in a new task. The time-video, system-notice and final
                // branches below follow the same pattern.
                if (BatteryPowerActivity.getInstance() != null && BaseApplication.getInstance().dataComponent.isActivityOnTop(BatteryPowerActivity.class)) {
                    BatteryPowerActivity.getInstance().onPushClick(ringPushBean);
                    if (!ForegroundHelper.isAppForeground(this)) {
                        ForegroundHelper.bringToForeground(this);
                    }
                } else {
                    Intent intent = new Intent(this, BatteryPowerActivity.class);
                    intent.putExtra("push_info", ringPushBean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else if ("1000".equals(alarmType) && "1".equals(subAlarmType)) {
                PushNavigator.facebookClick(this);
            } else if ("1000".equals(ringPushBean.getAlarmType()) && "2".equals(ringPushBean.getSubAlarmType())) {
                PushNavigator.onShareDevClick(this);
            } else if ("1000".equals(ringPushBean.getAlarmType()) && "6".equals(ringPushBean.getSubAlarmType())) {
                if (TimeVideoActivity.getInstance() != null && BaseApplication.getInstance().dataComponent.isActivityOnTop(TimeVideoActivity.class)) {
                    TimeVideoActivity.getInstance().onPushClick(ringPushBean);
                    if (!ForegroundHelper.isAppForeground(this)) {
                        ForegroundHelper.bringToForeground(this);
                    }
                } else {
                    Intent intent = new Intent(this, TimeVideoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            } else if ("1000".equals(ringPushBean.getAlarmType()) && "1001".equals(ringPushBean.getSubAlarmType())) {
                // Starts HomeActivity with the bean when it has no instance; otherwise opens the
                // 4G flow purchase page for the pushed device id on top of HomeActivity.
                if (HomeActivity.getInstance() == null) {
                    Intent intent = new Intent(Utils.context.getApplicationContext(), HomeActivity.class);
                    intent.putExtra("push_info", ringPushBean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    ShopH5Activity.gotoBuy4GFlow(HomeActivity.getInstance(), ringPushBean.getDeviceId());
                }
            } else if ("1000".equals(ringPushBean.getAlarmType())) {
                SystemNoticeActivity.Companion companion = SystemNoticeActivity.Companion;
                if (companion.getInstance() != null && BaseApplication.getInstance().dataComponent.isActivityOnTop(SystemNoticeActivity.class)) {
                    SystemNoticeActivity activity = companion.getInstance();
                    activity.onPushClick(ringPushBean);
                    if (!ForegroundHelper.isAppForeground(this)) {
                        ForegroundHelper.bringToForeground(this);
                    }
                } else {
                    Intent intent = new Intent(this, SystemNoticeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("push_info", ringPushBean);
                    startActivity(intent);
                }
            } else { //云回放推送跳转
                // Every alarmType not matched above, such as "1", or "2" with subtype "3", ends up
                // here.
                if (CloudPlayActivity.getInstance() != null && BaseApplication.getInstance().dataComponent.isActivityOnTop(CloudPlayActivity.class)) {
                    Logger.i(TAG, "云回放推送 在栈顶");
                    CloudPlayActivity.getInstance().onPushClick(ringPushBean);
                    if (!ForegroundHelper.isAppForeground(this)) {
                        Logger.i(TAG, "云回放推送 在栈顶,但是不在前台，启动到前台");
                        ForegroundHelper.bringToForeground(this);
                    }
                } else {
                    Logger.i(TAG, "云回放推送 不在栈顶 startActivity");
                    Intent intent = new Intent(this, CloudPlayActivity.class);
                    intent.putExtra("push_info", ringPushBean);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
            // The activity finishes after every branch of this else block, so it does not linger
            // in the back stack; the ring path finishes on its own above.
            finish();
        }
    }
}
