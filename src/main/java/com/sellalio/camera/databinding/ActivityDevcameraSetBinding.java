/*
 * Gives typed access to the views of the activity_devcamera_set layout. Callers either inflate
 * that layout through one of the two inflate methods or pass an already inflated view to bind.
 * Both inflate paths end in bind, which looks up twenty-seven child ids in a fixed order and
 * builds the object only once every one is found. A missing id ends the lookup with a
 * NullPointerException that names it, so a returned binding never carries a null field. Fields are
 * final and set once, so each binding stays tied to the one view tree it was built from.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing ViewBinding lets code that knows nothing of the fields below still reach the root
 * through getRoot.
 */
public final class ActivityDevcameraSetBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot; it is the very view that bind received, cast
     * to ScrollView, so the layout must have a ScrollView at its top.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is final and is filled only after findViewById returned a non-null view
     * for its id, so callers may use any field without a null check.
     */
    @NonNull
    public final SettingItemView alertAction;

    /**
     * breathingLamp, devAlarm, humenSet and lightChepai are typed SettingItemSwitch while most
     * rows are SettingItemView; bind casts to these exact types, so changing a row's class in the
     * layout needs the same change here and in bind.
     */
    @NonNull
    public final SettingItemSwitch breathingLamp;

    @NonNull
    public final SettingItemSwitch devAlarm;

    @NonNull
    public final SettingItemView devModelEye;

    @NonNull
    public final SettingItemSwitch humenSet;

    /**
     * ivMore, rlSetAlarmToneLay and tvAlarmToneVoice are platform widgets rather than setting
     * rows, and bind casts them to ImageView, RelativeLayout and TextView.
     */
    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final SettingItemSwitch lightChepai;

    @NonNull
    public final RelativeLayout rlSetAlarmToneLay;

    @NonNull
    public final SettingItemView setAudio;

    @NonNull
    public final SettingItemView setPhone;

    @NonNull
    public final SettingItemView setVideoEncrypt;

    @NonNull
    public final SettingItemView setZone;

    @NonNull
    public final SettingItemView settingDayLightNew;

    @NonNull
    public final SettingItemView settingLightC;

    @NonNull
    public final SettingItemView settingLook;

    @NonNull
    public final SettingItemView settingWorkModel;

    @NonNull
    public final SettingItemView sivAdvancedSettings;

    @NonNull
    public final SettingItemView sivAlertMode;

    @NonNull
    public final SettingItemView sivDeviceInfoMigration;

    @NonNull
    public final SettingItemView sivInfraredImageModel;

    @NonNull
    public final SettingItemView sivPrivacyMaskAreaSettings;

    @NonNull
    public final SettingItemView sivRebootDevice;

    @NonNull
    public final SettingItemView sivReliveRl;

    @NonNull
    public final SettingItemView sivVideoModel;

    @NonNull
    public final TextView tvAlarmToneVoice;

    @NonNull
    public final SettingItemView whiteAlart;

    @NonNull
    public final SettingItemView whiteLight;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. Twenty of the parameters share the type SettingItemView, so a swap in the call at the
     * end of bind would still compile and silently wire a field to the wrong row; keep the two
     * orders in step.
     */
    private ActivityDevcameraSetBinding(
        @NonNull ScrollView rootView,
        @NonNull SettingItemView alertAction,
        @NonNull SettingItemSwitch breathingLamp,
        @NonNull SettingItemSwitch devAlarm,
        @NonNull SettingItemView devModelEye,
        @NonNull SettingItemSwitch humenSet,
        @NonNull ImageView ivMore,
        @NonNull SettingItemSwitch lightChepai,
        @NonNull RelativeLayout rlSetAlarmToneLay,
        @NonNull SettingItemView setAudio,
        @NonNull SettingItemView setPhone,
        @NonNull SettingItemView setVideoEncrypt,
        @NonNull SettingItemView setZone,
        @NonNull SettingItemView settingDayLightNew,
        @NonNull SettingItemView settingLightC,
        @NonNull SettingItemView settingLook,
        @NonNull SettingItemView settingWorkModel,
        @NonNull SettingItemView sivAdvancedSettings,
        @NonNull SettingItemView sivAlertMode,
        @NonNull SettingItemView sivDeviceInfoMigration,
        @NonNull SettingItemView sivInfraredImageModel,
        @NonNull SettingItemView sivPrivacyMaskAreaSettings,
        @NonNull SettingItemView sivRebootDevice,
        @NonNull SettingItemView sivReliveRl,
        @NonNull SettingItemView sivVideoModel,
        @NonNull TextView tvAlarmToneVoice,
        @NonNull SettingItemView whiteAlart,
        @NonNull SettingItemView whiteLight) {
        // Plain assignments: the binding holds the same view objects that sit in the tree, so
        // changes made through a field show on screen.
        this.rootView = rootView;
        this.alertAction = alertAction;
        this.breathingLamp = breathingLamp;
        this.devAlarm = devAlarm;
        this.devModelEye = devModelEye;
        this.humenSet = humenSet;
        this.ivMore = ivMore;
        this.lightChepai = lightChepai;
        this.rlSetAlarmToneLay = rlSetAlarmToneLay;
        this.setAudio = setAudio;
        this.setPhone = setPhone;
        this.setVideoEncrypt = setVideoEncrypt;
        this.setZone = setZone;
        this.settingDayLightNew = settingDayLightNew;
        this.settingLightC = settingLightC;
        this.settingLook = settingLook;
        this.settingWorkModel = settingWorkModel;
        this.sivAdvancedSettings = sivAdvancedSettings;
        this.sivAlertMode = sivAlertMode;
        this.sivDeviceInfoMigration = sivDeviceInfoMigration;
        this.sivInfraredImageModel = sivInfraredImageModel;
        this.sivPrivacyMaskAreaSettings = sivPrivacyMaskAreaSettings;
        this.sivRebootDevice = sivRebootDevice;
        this.sivReliveRl = sivReliveRl;
        this.sivVideoModel = sivVideoModel;
        this.tvAlarmToneVoice = tvAlarmToneVoice;
        this.whiteAlart = whiteAlart;
        this.whiteLight = whiteLight;
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers get the root with its real
     * type and no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller must then place the returned root
     * itself.
     */
    @NonNull
    public static ActivityDevcameraSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, since parent.addView is then called directly;
     * with a parent and false, the parent is passed to the inflater but the root is not added to
     * it.
     */
    @NonNull
    public static ActivityDevcameraSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always off here: with true, LayoutInflater.inflate would return parent
        // instead of the inflated root, and bind needs the root itself to search under and to cast
        // to ScrollView.
        View root = inflater.inflate(R.layout.activity_devcamera_set, parent, false);
        if (attachToParent) {
            // Adding by hand after inflation keeps the attached view and the view handed to bind
            // the same object.
            parent.addView(root);
        }
        // Both inflate overloads end here, so the lookup and failure rules are the same whichever
        // entry point is used.
        return bind(root);
    }

    /**
     * Accepts any view that is itself a ScrollView and has all the ids below somewhere in its
     * subtree, since findViewById searches the view and its descendants. A view found under the
     * right id but of the wrong class fails its cast with ClassCastException, not with the
     * NullPointerException at the end.
     */
    @NonNull
    public static ActivityDevcameraSetBinding bind(@NonNull View view) {
        // Stops at the first missing view; id then holds its resource id.
        int id;
        // The labelled block lets each failed lookup jump past the return to the error code. The
        // label and the later local String may share a name because Java keeps labels in a
        // separate namespace.
        missingId: {
            // id is written before each lookup, so at any break it holds the id that was just not
            // found.
            id = R.id.alert_action;
            SettingItemView alertAction = (SettingItemView) view.findViewById(R.id.alert_action);
            if (alertAction == null) {
                break missingId;
            }

            // Example: if alert_action is found but breathing_lamp is not, this check breaks with
            // id set to breathing_lamp's id; the twenty-five lookups after it never run, and the
            // message names breathing_lamp.
            id = R.id.breathing_lamp;
            SettingItemSwitch breathingLamp = (SettingItemSwitch) view.findViewById(R.id.breathing_lamp);
            if (breathingLamp == null) {
                break missingId;
            }

            id = R.id.dev_alarm;
            SettingItemSwitch devAlarm = (SettingItemSwitch) view.findViewById(R.id.dev_alarm);
            if (devAlarm == null) {
                break missingId;
            }

            id = R.id.dev_model_eye;
            SettingItemView devModelEye = (SettingItemView) view.findViewById(R.id.dev_model_eye);
            if (devModelEye == null) {
                break missingId;
            }

            id = R.id.humen_set;
            SettingItemSwitch humenSet = (SettingItemSwitch) view.findViewById(R.id.humen_set);
            if (humenSet == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = (ImageView) view.findViewById(R.id.iv_more);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.light_chepai;
            SettingItemSwitch lightChepai = (SettingItemSwitch) view.findViewById(R.id.light_chepai);
            if (lightChepai == null) {
                break missingId;
            }

            id = R.id.rl_set_alarm_tone_lay;
            RelativeLayout rlSetAlarmToneLay = (RelativeLayout) view.findViewById(R.id.rl_set_alarm_tone_lay);
            if (rlSetAlarmToneLay == null) {
                break missingId;
            }

            id = R.id.set_audio;
            SettingItemView setAudio = (SettingItemView) view.findViewById(R.id.set_audio);
            if (setAudio == null) {
                break missingId;
            }

            id = R.id.set_phone;
            SettingItemView setPhone = (SettingItemView) view.findViewById(R.id.set_phone);
            if (setPhone == null) {
                break missingId;
            }

            id = R.id.set_video_encrypt;
            SettingItemView setVideoEncrypt = (SettingItemView) view.findViewById(R.id.set_video_encrypt);
            if (setVideoEncrypt == null) {
                break missingId;
            }

            id = R.id.set_zone;
            SettingItemView setZone = (SettingItemView) view.findViewById(R.id.set_zone);
            if (setZone == null) {
                break missingId;
            }

            id = R.id.setting_dayLight_new;
            SettingItemView settingDayLightNew = (SettingItemView) view.findViewById(R.id.setting_dayLight_new);
            if (settingDayLightNew == null) {
                break missingId;
            }

            id = R.id.setting_lightC;
            SettingItemView settingLightC = (SettingItemView) view.findViewById(R.id.setting_lightC);
            if (settingLightC == null) {
                break missingId;
            }

            id = R.id.setting_look;
            SettingItemView settingLook = (SettingItemView) view.findViewById(R.id.setting_look);
            if (settingLook == null) {
                break missingId;
            }

            id = R.id.setting_work_model;
            SettingItemView settingWorkModel = (SettingItemView) view.findViewById(R.id.setting_work_model);
            if (settingWorkModel == null) {
                break missingId;
            }

            id = R.id.siv_advanced_settings;
            SettingItemView sivAdvancedSettings = (SettingItemView) view.findViewById(R.id.siv_advanced_settings);
            if (sivAdvancedSettings == null) {
                break missingId;
            }

            id = R.id.siv_alert_mode;
            SettingItemView sivAlertMode = (SettingItemView) view.findViewById(R.id.siv_alert_mode);
            if (sivAlertMode == null) {
                break missingId;
            }

            id = R.id.siv_device_info_migration;
            SettingItemView sivDeviceInfoMigration = (SettingItemView) view.findViewById(R.id.siv_device_info_migration);
            if (sivDeviceInfoMigration == null) {
                break missingId;
            }

            id = R.id.siv_infrared_image_model;
            SettingItemView sivInfraredImageModel = (SettingItemView) view.findViewById(R.id.siv_infrared_image_model);
            if (sivInfraredImageModel == null) {
                break missingId;
            }

            id = R.id.siv_privacy_mask_area_settings;
            SettingItemView sivPrivacyMaskAreaSettings = (SettingItemView) view.findViewById(R.id.siv_privacy_mask_area_settings);
            if (sivPrivacyMaskAreaSettings == null) {
                break missingId;
            }

            id = R.id.siv_reboot_device;
            SettingItemView sivRebootDevice = (SettingItemView) view.findViewById(R.id.siv_reboot_device);
            if (sivRebootDevice == null) {
                break missingId;
            }

            id = R.id.siv_relive_rl;
            SettingItemView sivReliveRl = (SettingItemView) view.findViewById(R.id.siv_relive_rl);
            if (sivReliveRl == null) {
                break missingId;
            }

            id = R.id.siv_video_model;
            SettingItemView sivVideoModel = (SettingItemView) view.findViewById(R.id.siv_video_model);
            if (sivVideoModel == null) {
                break missingId;
            }

            id = R.id.tv_alarm_tone_voice;
            TextView tvAlarmToneVoice = (TextView) view.findViewById(R.id.tv_alarm_tone_voice);
            if (tvAlarmToneVoice == null) {
                break missingId;
            }

            id = R.id.white_alart;
            SettingItemView whiteAlart = (SettingItemView) view.findViewById(R.id.white_alart);
            if (whiteAlart == null) {
                break missingId;
            }

            id = R.id.white_light;
            SettingItemView whiteLight = (SettingItemView) view.findViewById(R.id.white_light);
            if (whiteLight == null) {
                break missingId;
            }

            // Reached only when all twenty-seven lookups succeeded. The cast of view to ScrollView
            // comes last, so a root of another class fails here with ClassCastException, even when
            // every child is present.
            return new ActivityDevcameraSetBinding((ScrollView) view, alertAction, breathingLamp,
                    devAlarm, devModelEye, humenSet, ivMore, lightChepai, rlSetAlarmToneLay,
                    setAudio, setPhone, setVideoEncrypt, setZone, settingDayLightNew, settingLightC,
                    settingLook, settingWorkModel, sivAdvancedSettings, sivAlertMode,
                    sivDeviceInfoMigration, sivInfraredImageModel, sivPrivacyMaskAreaSettings,
                    sivRebootDevice, sivReliveRl, sivVideoModel, tvAlarmToneVoice, whiteAlart,
                    whiteLight);
        }
        // getResourceName turns the numeric id into its package:type/entry name so that the
        // message is readable.
        String missingId = view.getResources().getResourceName(id);
        // Ends the method with no return value, so a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
