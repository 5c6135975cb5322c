/*
 * Exposes a React Native module whose methods let JavaScript open native device-settings screens.
 * Most handlers read a JSON string under "device_Info" from the passed map and turn it into a
 * DevicesBean with Gson. They then start an Activity from the current foreground activity, with
 * the bean or part of it as an extra. Several handlers refuse with a toast when the bean's online
 * value is zero, and some pick between two target screens by device type or by a capability check.
 * gotoNewPage routes a string key to the same handlers, and getConstants publishes keys that
 * JavaScript can pass to it. Exceptions inside each handler's try block are printed and swallowed,
 * and no method returns anything to JavaScript.
 */
package com.torvera.pelnorex.modules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.gson.Gson;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfig_old.Old_DevCameraSetActivity;
import com.sellalio.camera.activity.devconfig_old.Old_DevUpFirmActivity;
import com.sellalio.camera.activity.devconfiguration.DevCameraSetActivity;
import com.sellalio.camera.activity.devconfiguration.DevNvrCameraSetAcctivity;
import com.sellalio.camera.activity.devconfiguration.DevNvrNotificationsSetAcctivity;
import com.sellalio.camera.activity.devconfiguration.DevNvrWifiInfoActivity;
import com.sellalio.camera.activity.devconfiguration.DevQRCodebySnActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetAlarmActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetCloudActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetCoverActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetNameActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetZoneActivity;
import com.sellalio.camera.activity.devconfiguration.DevUpFirmActivity;
import com.sellalio.camera.activity.devconfiguration.DevWifiInfoActivity;
import com.sellalio.camera.activity.devconfiguration.ai.AIControlActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.FirmwareVerBean;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.camera.support.ClickTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ToastUtil;

import app.ability.DeviceAbilityChecker;

/**
 * Holds no per-device state. Each call re-parses the device JSON it is given, so repeated calls
 * with the same map build fresh beans and open fresh screens.
 */
public final class ActivitysModule extends ReactContextBaseJavaModule {
    private final String TAG;

    /**
     * The React context goes straight to the base class, which supplies the getCurrentActivity
     * every handler uses as both launch context and starter.
     */
    public ActivitysModule(@Nullable ReactApplicationContext context) {
        super(context);
        this.TAG = ActivitysModule.class.getSimpleName();
    }

    /**
     * Opens the 4G traffic page through ShopH5Activity, using HomeActivity's instance as the
     * context rather than the current activity. Unlike the other handlers it checks for a null
     * bean, which Gson returns for a null JSON string, so that case silently does nothing.
     */
    @ReactMethod
    public final void goto4gServiceActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod goto4gServiceActivity() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                // The map must carry the device as a serialized JSON string, not a nested map,
                // because it is read with getString and then parsed by a new Gson instance.
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                if (devicesBean != null) {
                    ShopH5Activity.goto4GServiceTrafficQuery(
                            HomeActivity.getInstance(),
                            devicesBean.getId(),
                            devicesBean.getDev_name(),
                            devicesBean.getType(),
                            devicesBean.getCommunicate_type()
                    );
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * React Native exposes the module to JavaScript under this name, so changing it breaks every
     * JavaScript lookup of the module.
     */
    @Override
    @NotNull
    public String getName() {
        return "ActivitysModule";
    }

    /**
     * Finishes whichever activity is currently in front. With no current activity the call does
     * nothing.
     */
    @ReactMethod
    public final void destoryRnView() {
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
    }

    /**
     * Each value equals its key and matches a case label in gotoNewPage, so JavaScript can pass a
     * constant straight in as the key. A new case added there needs a matching entry here to be
     * reachable by constant.
     */
    @Override
    @Nullable
    public Map<String, Object> getConstants() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("gotoModifyDevNameActivity", "gotoModifyDevNameActivity");
        hashMap.put("gotoSetCoverActivity", "gotoSetCoverActivity");
        hashMap.put("gotoDeviceQRcodeActivity", "gotoDeviceQRcodeActivity");
        hashMap.put("gotoFirmwareUpgradeActivity", "gotoFirmwareUpgradeActivity");
        hashMap.put("gotoTimeZoneActivity", "gotoTimeZoneActivity");
        hashMap.put("gotoNetInfoActivity", "gotoNetInfoActivity");
        hashMap.put("gotoCloudStorageActivity", "gotoCloudStorageActivity");
        hashMap.put("goto4gServiceActivity", "goto4gServiceActivity");
        hashMap.put("gotoDeviceSharingActivity", "gotoDeviceSharingActivity");
        hashMap.put("gotoMessageNotifyActivity", "gotoMessageNotifyActivity");
        hashMap.put("gotoCameraControlActivity", "gotoCameraControlActivity");
        hashMap.put("gotoMemoryCardSettingsActivity", "gotoMemoryCardSettingsActivity");
        hashMap.put("destoryRnView", "destoryRnView");
        return hashMap;
    }

    /**
     * Opens AIControlActivity with the bean under the extra "device". If the JSON parses to null,
     * getOnline throws and the catch below prints it, so nothing opens.
     */
    @ReactMethod
    public final void gotoAIControlActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod AI\u68c0\u6d4b\u9875\u9762() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                // Only an online value of exactly 0 blocks the launch and shows the dev_unline
                // string as a toast. Any other value, including ones outside 0 and 1, falls
                // through to opening the screen.
                if (devicesBean.getOnline() == 0) { //1 \u5728\u7ebf 0 \u79bb\u7ebf
                    Activity currentActivity = getCurrentActivity();
                    // The message is resolved through the current activity, so with none in front
                    // the toast receives null.
                    ToastUtil.showToastPosted(currentActivity == null ? null : currentActivity.getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(getCurrentActivity(), AIControlActivity.class);
                    intent.putExtra("device", devicesBean);
                    Activity currentActivity = getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Routes to one of three settings screens, all receiving the bean under "devicesBean". There
     * is no online check here, so an offline device still reaches its screen.
     */
    @ReactMethod
    public final void gotoCameraControlActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod \u6444\u50cf\u673a\u63a7\u5236() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                // The click is recorded before routing, so it is counted even when the bean is
                // null and getType then throws, or when no activity is in front.
                ClickTracker.onCameraControlClick();
                // Type 4 goes to DevNvrCameraSetAcctivity without any version check. Any other
                // type asks applyDeviceVersionType, where true chooses DevCameraSetActivity and
                // false the Old_ variant.
                if (devicesBean.getType() == 4) {
                    Intent intent = new Intent(getCurrentActivity(), DevNvrCameraSetAcctivity.class);
                    intent.putExtra("devicesBean", devicesBean);
                    Activity currentActivity = getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    }
                } else {
                    if (DeviceAbilityChecker.applyDeviceVersionType(devicesBean, true)) {
                        Intent intent = new Intent(getCurrentActivity(), DevCameraSetActivity.class);
                        intent.putExtra("devicesBean", devicesBean);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(
                                getCurrentActivity(),
                                Old_DevCameraSetActivity.class
                        );
                        intent.putExtra("devicesBean", devicesBean);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both branches open DevSetCloudActivity with the bean under "deviceData". Only the pageType
     * extra and the isTiming flag distinguish the two launches, and there is no online check.
     */
    @ReactMethod
    public final void gotoCloudStorageActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod gotoCloudStorageActivity() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                // Example: a device that passes isCloudTimeStorageSupported is launched with
                // pageType 8 plus isTiming true. Otherwise it gets pageType 1 and no isTiming
                // extra at all.
                if (DeviceAbilityChecker.isCloudTimeStorageSupported(devicesBean)) {
                    Intent intent = new Intent(getCurrentActivity(), DevSetCloudActivity.class);
                    intent.putExtra("pageType", 8);
                    intent.putExtra("deviceData", devicesBean);
                    intent.putExtra("isTiming", true);
                    Activity currentActivity = getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(getCurrentActivity(), DevSetCloudActivity.class);
                    intent.putExtra("deviceData", devicesBean);
                    intent.putExtra("pageType", 1);
                    Activity currentActivity = getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Always opens DevQRCodebySnActivity with the bean under "device", after recording the click.
     * Neither the online value nor the device type is checked.
     */
    @ReactMethod
    public final void gotoDeviceQRcodeActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod \u8bbe\u5907\u4e8c\u7ef4\u7801\u9875\u9762() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                ClickTracker.onDeviceQrCodeClick();
                Intent intent = new Intent(getCurrentActivity(), DevQRCodebySnActivity.class);
                intent.putExtra("device", devicesBean);
                Activity currentActivity = getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Hands only the device id to ShopH5Activity.gotoBuyDevShareAmount, with the current activity
     * as its context. There is no online check, and a null bean throws on getId and is caught.
     */
    @ReactMethod
    public final void gotoDeviceSharingActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod gotoDeviceSharingActivity() => ", parmas);
        //\u8bbe\u5907\u5206\u4eab
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                ShopH5Activity.gotoBuyDevShareAmount(
                        getCurrentActivity(),
                        devicesBean.getId()
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Needs two JSON strings: "device_Info" for the device and "firmwares" for the version-check
     * response.
     */
    @ReactMethod
    public final void gotoFirmwareUpgradeActivity(@Nullable ReadableMap parmas) {
        if (parmas != null) {
            // These two reads sit outside the try, so an exception from them propagates to the
            // caller instead of being printed here.
            String deviceJson = parmas.getString("device_Info");
            String firmwareJson = parmas.getString("firmwares");
            Intrinsics.stringPlus("@ReactMethod \u56fa\u4ef6\u5347\u7ea7() device_info => ", deviceJson);
            Intrinsics.stringPlus("@ReactMethod \u56fa\u4ef6\u5347\u7ea7() firmware_info => ", firmwareJson);
            try {
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                // A null firmware string gives a null bean, and getCode then throws inside the
                // try. For an offline device the firmware bean is never touched, because the toast
                // branch runs first.
                FirmwareVerBean firmwareVerBean = new Gson().fromJson(firmwareJson, FirmwareVerBean.class);
                if (devicesBean.getOnline() == 0) { //1 \u5728\u7ebf 0 \u79bb\u7ebf
                    Activity currentActivity = getCurrentActivity();
                    ToastUtil.showToastPosted(currentActivity == null ? null : currentActivity.getString(R.string.dev_unline));
                } else {
                    // The bundle is built even when there is no upgrade. In that case it carries
                    // only dev_name and uuid, and the upgrade screen starts without version or
                    // package fields.
                    Bundle bundle = new Bundle();
                    // Upgrade fields are filled only when the code is 2000 and the list is
                    // non-empty. Example: code 2000 with two entries copies the first entry's
                    // fields, and the second is ignored. Code 2000 with an empty list, or any
                    // other code, skips the copy.
                    if (firmwareVerBean.getCode() == 2000 && firmwareVerBean.getFirmwares() != null && firmwareVerBean.getFirmwares().size() > 0) {
                        FirmwareVerBean.FirmwaresBean bean =
                                firmwareVerBean.getFirmwares().get(0);
                        // "ver" comes from the response's current version, while "upver" and the
                        // remaining fields come from the chosen list entry.
                        bundle.putString("ver", firmwareVerBean.getCurrentVersion());
                        bundle.putString("upver", bean.getVersion());
                        bundle.putString("file_desc", bean.getDesc());
                        bundle.putString("md", bean.getMd5());
                        bundle.putString("pPkgUrl", bean.getUrl());
                        bundle.putInt("size", bean.getSize());
                    }
                    bundle.putString("dev_name", devicesBean.getDev_name());
                    // The device serial number travels under the key "uuid", not "sn".
                    bundle.putString("uuid", devicesBean.getSn());
                    // Uses the same capability check as camera control: true opens
                    // DevUpFirmActivity and false the Old_ variant. Both get the same bundle and
                    // the same Click_upgrade_position value, so changing one launch usually means
                    // changing both.
                    if (DeviceAbilityChecker.applyDeviceVersionType(devicesBean, true)) {
                        Intent intent = new Intent(getCurrentActivity(), DevUpFirmActivity.class);
                        intent.putExtra("Click_upgrade_position", "\u914d\u7f6e");
                        intent.putExtras(bundle);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(
                                getCurrentActivity(),
                                Old_DevUpFirmActivity.class
                        );
                        intent.putExtra("Click_upgrade_position", "\u914d\u7f6e");
                        intent.putExtras(bundle);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs the offline check first, then opens DevSetTFActivity with the bean under "device".
     * There is no split by type.
     */
    @ReactMethod
    public final void gotoMemoryCardSettingsActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod \u5b58\u50a8\u5361\u8bbe\u7f6e() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                if (devicesBean.getOnline() == 0) { //1 \u5728\u7ebf 0 \u79bb\u7ebf
                    Activity currentActivity = getCurrentActivity();
                    ToastUtil.showToastPosted(currentActivity == null ? null : currentActivity.getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(getCurrentActivity(), DevSetTFActivity.class);
                    intent.putExtra("device", devicesBean);
                    Activity currentActivity = getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Records the click only after the online check passes, unlike camera control and QR code,
     * which record it first. Type 4 opens DevNvrNotificationsSetAcctivity and any other type
     * DevSetAlarmActivity, both with the bean under "device".
     */
    @ReactMethod
    public final void gotoMessageNotifyActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod \u6d88\u606f\u63d0\u9192() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                if (devicesBean.getOnline() == 0) { //1 \u5728\u7ebf 0 \u79bb\u7ebf
                    Activity currentActivity = getCurrentActivity();
                    ToastUtil.showToastPosted(currentActivity == null ? null : currentActivity.getString(R.string.dev_unline));
                } else {
                    ClickTracker.onMessageNotifyClick();
                    if (devicesBean.getType() == 4) {
                        Intent intent = new Intent(
                                getCurrentActivity(),
                                DevNvrNotificationsSetAcctivity.class
                        );
                        intent.putExtra("device", devicesBean);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getCurrentActivity(), DevSetAlarmActivity.class);
                        intent.putExtra("device", devicesBean);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens DevSetNameActivity with the bean under "device_info", which is lower-case unlike the
     * incoming "device_Info". There is no online or type check.
     */
    @ReactMethod
    public final void gotoModifyDevNameActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod \u4fee\u6539\u8bbe\u5907\u540d\u79f0() => ", parmas);
        //\u8bbe\u5907\u540d\u79f0
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                Intent intent = new Intent(getCurrentActivity(), DevSetNameActivity.class);
                intent.putExtra("device_info", devicesBean);
                Activity currentActivity = getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the offline check, type 4 opens DevNvrWifiInfoActivity and any other type
     * DevWifiInfoActivity, both reading the bean from "devicesBean".
     */
    @ReactMethod
    public final void gotoNetInfoActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod \u7f51\u7edc\u4fe1\u606f() => ", parmas);
        //\u8bbe\u5907\u7f51\u7edc\u4fe1\u606f
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                if (devicesBean.getOnline() == 0) { //1 \u5728\u7ebf 0 \u79bb\u7ebf
                    Activity currentActivity = getCurrentActivity();
                    ToastUtil.showToastPosted(currentActivity == null ? null : currentActivity.getString(R.string.dev_unline));
                } else {
                    if (devicesBean.getType() == 4) {
                        Intent intent = new Intent(getCurrentActivity(), DevNvrWifiInfoActivity.class);
                        intent.putExtra("devicesBean", devicesBean);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getCurrentActivity(), DevWifiInfoActivity.class);
                        intent.putExtra("devicesBean", devicesBean);
                        Activity currentActivity = getCurrentActivity();
                        if (currentActivity != null) {
                            currentActivity.startActivity(intent);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps a key to the matching handler and passes parmas through unchanged. Keys match exactly
     * and case-sensitively: "gotoNetInfoActivity" works, but "gotonetinfoactivity" falls to the
     * default toast and opens nothing.
     */
    @ReactMethod
    public final void gotoNewPage(@NotNull String key, @Nullable ReadableMap parmas) {
        // A null key throws here, before the try, so the catch below does not swallow it.
        Intrinsics.checkNotNullParameter(key, "key");
        String s = "@ReactMethod gotoNewPage() key => " + key + " parmas => " + parmas;
        try {
            // Most handlers catch their own exceptions. This catch also covers the firmware
            // handler's map reads and destoryRnView, which have no try of their own.
            switch (key) {
                case "gotoCameraControlActivity":
                    gotoCameraControlActivity(parmas);
                    break;

                case "gotoDeviceSharingActivity":
                    gotoDeviceSharingActivity(parmas);
                    break;

                case "gotoAIControlActivity":
                    gotoAIControlActivity(parmas);
                    break;

                case "gotoCloudStorageActivity":
                    gotoCloudStorageActivity(parmas);
                    break;

                case "gotoMessageNotifyActivity":
                    gotoMessageNotifyActivity(parmas);
                    break;

                case "gotoMemoryCardSettingsActivity":
                    gotoMemoryCardSettingsActivity(parmas);
                    break;

                case "gotoFirmwareUpgradeActivity":
                    gotoFirmwareUpgradeActivity(parmas);
                    break;

                case "gotoSetCoverActivity":
                    gotoSetCoverActivity(parmas);
                    break;

                case "gotoTimeZoneActivity":
                    gotoTimeZoneActivity(parmas);
                    break;

                case "gotoNetInfoActivity":
                    gotoNetInfoActivity(parmas);
                    break;

                case "gotoDeviceQRcodeActivity":
                    gotoDeviceQRcodeActivity(parmas);
                    break;

                case "goto4gServiceActivity":
                    goto4gServiceActivity(parmas);
                    break;

                // Ignores parmas, since that handler only finishes the foreground activity.
                case "destoryRnView":
                    destoryRnView();
                    break;

                case "gotoModifyDevNameActivity":
                    gotoModifyDevNameActivity(parmas);
                    break;

                // Shows its toast through ToastUtil.showToast, not the showToastPosted variant the
                // offline checks use.
                default:
                    ToastUtil.showToast("\u8bf7\u52a0\u5165\u65b0\u7684\u65b9\u6cd5\u5b9e\u73b0");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens DevSetCoverActivity with the bean under "device_info", the same key the name screen
     * uses. There is no online check.
     */
    @ReactMethod
    public final void gotoSetCoverActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod \u8bbe\u7f6e\u8bbe\u5907\u5c01\u9762() => ", parmas);
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                //\u8bbe\u7f6e\u8bbe\u5907\u5c01\u9762
                Intent intent = new Intent(getCurrentActivity(), DevSetCoverActivity.class);
                intent.putExtra("device_info", devicesBean);
                Activity currentActivity = getCurrentActivity();
                if (currentActivity != null) {
                    currentActivity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * After the offline check, passes only the device serial number as "devSn" rather than the
     * whole bean. The target screen therefore gets no other device fields.
     */
    @ReactMethod
    public final void gotoTimeZoneActivity(@Nullable ReadableMap parmas) {
        Intrinsics.stringPlus("@ReactMethod myFunction() => ", parmas);
        //\u65f6\u533a\u8bbe\u7f6e
        if (parmas != null) {
            try {
                String deviceJson = parmas.getString("device_Info");
                DevicesBean devicesBean = new Gson().fromJson(deviceJson, DevicesBean.class);
                if (devicesBean.getOnline() == 0) { //1 \u5728\u7ebf 0 \u79bb\u7ebf
                    Activity currentActivity = getCurrentActivity();
                    ToastUtil.showToastPosted(currentActivity == null ? null : currentActivity.getString(R.string.dev_unline));
                } else {
                    Intent intent = new Intent(getCurrentActivity(), DevSetZoneActivity.class);
                    intent.putExtra("devSn", devicesBean.getSn());
                    Activity currentActivity = getCurrentActivity();
                    if (currentActivity != null) {
                        currentActivity.startActivity(intent);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns a fixed label rather than any per-instance state, so every instance prints the same
     * text.
     */
    @Override
    @NotNull
    public String toString() {
        return "ActivitysModule.kt";
    }
}
