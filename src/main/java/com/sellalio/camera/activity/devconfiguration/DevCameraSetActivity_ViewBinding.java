/*
 * Connects the camera-settings activity's layout to its fields and click handling by looking up
 * each view by resource id under a root view and assigning it to the activity. Twenty-two of the
 * views also receive a debounced click listener that forwards the tapped view to the activity's
 * single onClick, and the binding keeps a handle to each of them. Four more views are bound as
 * fields only. Construction has to follow the activity's layout being set, and unbind may be
 * called only once. Unbind nulls all 26 activity fields and detaches the 22 listeners.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevCameraSetActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses a null here to reject a repeated
     * call.
     */
    private DevCameraSetActivity target;

    /**
     * One handle per view that carries a click listener, 22 in all; unbind walks the same list to
     * detach them, so a view given a listener in the constructor needs a matching entry here and
     * in unbind.
     */
    private View breathingLampView;
    private View devModelEyeView;
    private View setPhoneView;
    private View setAudioView;
    private View sivRebootDeviceView;
    private View settingLookView;
    private View setZoneView;
    private View settingDayLightNewView;
    private View whiteAlartView;
    private View devAlarmView;
    private View settingLightCView;
    private View humenSetView;
    private View settingWorkModelView;
    private View sivReliveRlView;
    private View rlSetAlarmToneLayView;
    private View setVideoEncryptView;
    private View sivPrivacyMaskAreaSettingsView;
    private View sivVideoModelView;
    private View sivAdvancedSettingsView;
    private View sivAlertModeView;
    private View sivInfraredImageModelView;
    private View sivDeviceInfoMigrationView;

    @UiThread
    public DevCameraSetActivity_ViewBinding(DevCameraSetActivity target) {
        // Uses the window's decor view as the search root, which finds views only after the
        // activity's content view has been set; calling earlier makes the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DevCameraSetActivity_ViewBinding(final DevCameraSetActivity target, View source) {
        this.target = target;

        // Each clickable view follows the same three steps: find the raw View, cast it into the
        // typed field, then keep the raw View so its listener can be removed later.
        View view;
        view = Utils.findRequiredView(source, R.id.breathing_lamp, "field 'breathingLamp' and method 'onClick'");
        target.breathingLamp = Utils.castView(view, R.id.breathing_lamp, "field 'breathingLamp'", SettingItemSwitch.class);
        breathingLampView = view;
        // A debounced listener ignores clicks while an earlier debounced click is still awaiting
        // its re-enable post on the main thread, and that state is shared across all such
        // listeners, so rapid taps on two different rows produce one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every clickable row calls the same onClick with the tapped view, so that method
                // must tell the rows apart from the view it receives.
                target.onClick(clickedView);
            }
        });
        View view1;
        // Typed as SettingItemView while the row above is SettingItemSwitch; castView throws
        // IllegalStateException with this description if the layout holds a different class.
        view1 = Utils.findRequiredView(source, R.id.dev_model_eye, "field 'devModelEye' and method 'onClick'");
        target.devModelEye = Utils.castView(view1, R.id.dev_model_eye, "field 'devModelEye'", SettingItemView.class);
        devModelEyeView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view2;
        view2 = Utils.findRequiredView(source, R.id.set_phone, "field 'setPhone' and method 'onClick'");
        target.setPhone = Utils.castView(view2, R.id.set_phone, "field 'setPhone'", SettingItemView.class);
        setPhoneView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view3;
        view3 = Utils.findRequiredView(source, R.id.set_audio, "field 'setAudio' and method 'onClick'");
        target.setAudio = Utils.castView(view3, R.id.set_audio, "field 'setAudio'", SettingItemView.class);
        setAudioView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view4;
        // If this id is missing from the layout, findRequiredView throws and the bindings after it
        // never run, leaving the earlier fields and listeners already set in place.
        view4 = Utils.findRequiredView(source, R.id.siv_reboot_device, "field 'sivRebootDevice' and method 'onClick'");
        target.sivRebootDevice = Utils.castView(view4, R.id.siv_reboot_device, "field 'sivRebootDevice'", SettingItemView.class);
        sivRebootDeviceView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view5;
        view5 = Utils.findRequiredView(source, R.id.setting_look, "field 'settingLook' and method 'onClick'");
        target.settingLook = Utils.castView(view5, R.id.setting_look, "field 'settingLook'", SettingItemView.class);
        settingLookView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view6;
        view6 = Utils.findRequiredView(source, R.id.set_zone, "field 'setZone' and method 'onClick'");
        target.setZone = Utils.castView(view6, R.id.set_zone, "field 'setZone'", SettingItemView.class);
        setZoneView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view7;
        view7 = Utils.findRequiredView(source, R.id.setting_dayLight_new, "field 'settingDayLightNew' and method 'onClick'");
        target.settingDayLightNew = Utils.castView(view7, R.id.setting_dayLight_new, "field 'settingDayLightNew'", SettingItemView.class);
        settingDayLightNewView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view8;
        view8 = Utils.findRequiredView(source, R.id.white_alart, "field 'whiteAlart' and method 'onClick'");
        target.whiteAlart = Utils.castView(view8, R.id.white_alart, "field 'whiteAlart'", SettingItemView.class);
        whiteAlartView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view9;
        view9 = Utils.findRequiredView(source, R.id.dev_alarm, "field 'devAlarm' and method 'onClick'");
        // A switch item given a whole-item click listener, so a tap anywhere on the row goes to
        // onClick, the same as for the plain setting rows.
        target.devAlarm = Utils.castView(view9, R.id.dev_alarm, "field 'devAlarm'", SettingItemSwitch.class);
        devAlarmView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view10;
        view10 = Utils.findRequiredView(source, R.id.setting_lightC, "field 'settingLightC' and method 'onClick'");
        target.settingLightC = Utils.castView(view10, R.id.setting_lightC, "field 'settingLightC'", SettingItemView.class);
        settingLightCView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view11;
        view11 = Utils.findRequiredView(source, R.id.humen_set, "field 'humenSet' and method 'onClick'");
        // Another switch item routed to the shared onClick; the cast fails unless the layout
        // element is a SettingItemSwitch.
        target.humenSet = Utils.castView(view11, R.id.humen_set, "field 'humenSet'", SettingItemSwitch.class);
        humenSetView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view12;
        view12 = Utils.findRequiredView(source, R.id.setting_work_model, "field 'settingWorkModel' and method 'onClick'");
        target.settingWorkModel = Utils.castView(view12, R.id.setting_work_model, "field 'settingWorkModel'", SettingItemView.class);
        settingWorkModelView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // These three are bound as fields only, with no listener and no handle, so unbind just
        // nulls them; taps on them do not reach onClick through this binding.
        target.lightChepai = Utils.findRequiredViewAsType(source, R.id.light_chepai, "field 'lightChepai'", SettingItemSwitch.class);
        target.whiteLight = Utils.findRequiredViewAsType(source, R.id.white_light, "field 'whiteLight'", SettingItemView.class);
        target.alertAction = Utils.findRequiredViewAsType(source, R.id.alert_action, "field 'alertAction'", SettingItemView.class);
        View view13;
        view13 = Utils.findRequiredView(source, R.id.siv_relive_rl, "field 'sivReliveRl' and method 'onClick'");
        target.sivReliveRl = Utils.castView(view13, R.id.siv_relive_rl, "field 'sivReliveRl'", SettingItemView.class);
        sivReliveRlView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The text view is bound as a field only, while the RelativeLayout bound next is the
        // element that receives clicks.
        target.tvAlarmToneVoice = Utils.findRequiredViewAsType(source, R.id.tv_alarm_tone_voice, "field 'tvAlarmToneVoice'", TextView.class);
        View view14;
        view14 = Utils.findRequiredView(source, R.id.rl_set_alarm_tone_lay, "field 'rlSetAlarmToneLay' and method 'onClick'");
        // Cast to RelativeLayout, unlike the setting items around it; changing the layout
        // element's class means changing this type and the activity field together.
        target.rlSetAlarmToneLay = Utils.castView(view14, R.id.rl_set_alarm_tone_lay, "field 'rlSetAlarmToneLay'", RelativeLayout.class);
        rlSetAlarmToneLayView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view15;
        view15 = Utils.findRequiredView(source, R.id.set_video_encrypt, "field 'setVideoEncrypt' and method 'onClick'");
        target.setVideoEncrypt = Utils.castView(view15, R.id.set_video_encrypt, "field 'setVideoEncrypt'", SettingItemView.class);
        setVideoEncryptView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view16;
        // The description string is used only to build the error message when the id is missing or
        // the cast fails; it does not affect how the view is found.
        view16 = Utils.findRequiredView(source, R.id.siv_privacy_mask_area_settings, "field 'sivPrivacyMaskAreaSettings' and method 'onClick'");
        target.sivPrivacyMaskAreaSettings = Utils.castView(view16, R.id.siv_privacy_mask_area_settings, "field 'sivPrivacyMaskAreaSettings'", SettingItemView.class);
        sivPrivacyMaskAreaSettingsView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view17;
        view17 = Utils.findRequiredView(source, R.id.siv_video_model, "field 'sivVideoModel' and method 'onClick'");
        target.sivVideoModel = Utils.castView(view17, R.id.siv_video_model, "field 'sivVideoModel'", SettingItemView.class);
        sivVideoModelView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view18;
        // The same find, cast, store and listen sequence as above; the order of these blocks only
        // decides which absent view is reported first.
        view18 = Utils.findRequiredView(source, R.id.siv_advanced_settings, "field 'sivAdvancedSettings' and method 'onClick'");
        target.sivAdvancedSettings = Utils.castView(view18, R.id.siv_advanced_settings, "field 'sivAdvancedSettings'", SettingItemView.class);
        sivAdvancedSettingsView = view18;
        view18.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view19;
        view19 = Utils.findRequiredView(source, R.id.siv_alert_mode, "field 'sivAlertMode' and method 'onClick'");
        target.sivAlertMode = Utils.castView(view19, R.id.siv_alert_mode, "field 'sivAlertMode'", SettingItemView.class);
        sivAlertModeView = view19;
        view19.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view20;
        view20 = Utils.findRequiredView(source, R.id.siv_infrared_image_model, "field 'sivInfraredImageModel' and method 'onClick'");
        target.sivInfraredImageModel = Utils.castView(view20, R.id.siv_infrared_image_model, "field 'sivInfraredImageModel'", SettingItemView.class);
        sivInfraredImageModelView = view20;
        view20.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        View view21;
        // The last required lookup; only when it succeeds are all 22 listeners and 26 fields in
        // place for unbind to clear.
        view21 = Utils.findRequiredView(source, R.id.siv_device_info_migration, "field 'sivDeviceInfoMigration' and method 'onClick'");
        target.sivDeviceInfoMigration = Utils.castView(view21, R.id.siv_device_info_migration, "field 'sivDeviceInfoMigration'", SettingItemView.class);
        sivDeviceInfoMigrationView = view21;
        view21.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the field before the checks below can fail, so a
        // second unbind call throws rather than nulling fields again.
        DevCameraSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Releases the activity's references to its views; after this, code in the activity
        // reading any of these 26 fields gets null.
        target.breathingLamp = null;
        target.devModelEye = null;
        target.setPhone = null;
        target.setAudio = null;
        target.sivRebootDevice = null;
        target.settingLook = null;
        target.setZone = null;
        target.settingDayLightNew = null;
        target.whiteAlart = null;
        target.devAlarm = null;
        target.settingLightC = null;
        target.humenSet = null;
        target.settingWorkModel = null;
        // These four views were bound without listeners, so clearing the field is all they need.
        target.lightChepai = null;
        target.whiteLight = null;
        target.alertAction = null;
        target.sivReliveRl = null;
        target.tvAlarmToneVoice = null;
        target.rlSetAlarmToneLay = null;
        target.setVideoEncrypt = null;
        target.sivPrivacyMaskAreaSettings = null;
        target.sivVideoModel = null;
        target.sivAdvancedSettings = null;
        target.sivAlertMode = null;
        target.sivInfraredImageModel = null;
        target.sivDeviceInfoMigration = null;

        // Removing each listener matters because the anonymous listeners capture the activity, and
        // a view that outlives this binding would otherwise keep the activity reachable.
        breathingLampView.setOnClickListener(null);
        breathingLampView = null;
        devModelEyeView.setOnClickListener(null);
        devModelEyeView = null;
        setPhoneView.setOnClickListener(null);
        setPhoneView = null;
        setAudioView.setOnClickListener(null);
        setAudioView = null;
        sivRebootDeviceView.setOnClickListener(null);
        sivRebootDeviceView = null;
        settingLookView.setOnClickListener(null);
        settingLookView = null;
        setZoneView.setOnClickListener(null);
        setZoneView = null;
        settingDayLightNewView.setOnClickListener(null);
        settingDayLightNewView = null;
        whiteAlartView.setOnClickListener(null);
        whiteAlartView = null;
        devAlarmView.setOnClickListener(null);
        devAlarmView = null;
        settingLightCView.setOnClickListener(null);
        settingLightCView = null;
        humenSetView.setOnClickListener(null);
        humenSetView = null;
        settingWorkModelView.setOnClickListener(null);
        settingWorkModelView = null;
        sivReliveRlView.setOnClickListener(null);
        sivReliveRlView = null;
        rlSetAlarmToneLayView.setOnClickListener(null);
        rlSetAlarmToneLayView = null;
        setVideoEncryptView.setOnClickListener(null);
        setVideoEncryptView = null;
        sivPrivacyMaskAreaSettingsView.setOnClickListener(null);
        sivPrivacyMaskAreaSettingsView = null;
        sivVideoModelView.setOnClickListener(null);
        sivVideoModelView = null;
        sivAdvancedSettingsView.setOnClickListener(null);
        sivAdvancedSettingsView = null;
        sivAlertModeView.setOnClickListener(null);
        sivAlertModeView = null;
        sivInfraredImageModelView.setOnClickListener(null);
        sivInfraredImageModelView = null;
        // After this last handle is cleared, the binding holds no views and no target, and any
        // further unbind call fails at the null check above.
        sivDeviceInfoMigrationView.setOnClickListener(null);
        sivDeviceInfoMigrationView = null;
    }
}
