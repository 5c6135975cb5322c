/*
 * Looks up the settings screen's widgets in the activity's view tree, stores each one in the
 * matching field of the activity, and sends taps on 18 of them to the activity's single onClick
 * method. The constructor does all lookups and wiring in one pass, and unbind undoes it. The two
 * share state: the activity reference, plus one View field per clickable widget, kept only so its
 * listener can be removed later. The constructor must run once the layout exists, and unbind may
 * run only once after it.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class Old_DevCameraSetActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It is set for the binder's whole active life, and unbind
   * sets it back to null, which is how a second unbind is detected.
   */
  private Old_DevCameraSetActivity activity;

  /**
   * Each field like this holds a clickable widget only so unbind can clear its click listener. The
   * activity keeps its own typed reference to the same widget, so each clickable widget is
   * referenced twice and both references are cleared in unbind.
   */
  private View breathingLampView;
  private View devModelEyeView;
  private View setPhoneView;
  private View setAudioView;
  private View sivRebootDeviceView;
  private View settingLookView;
  private View setZoneView;
  private View settingDayLightNewView;
  private View whiteLightView;
  private View sivReliveRlView;
  private View lightChepaiView;
  private View alertActionView;
  private View settingWorkModelView;
  private View humenSetView;
  private View setVideoEncryptView;
  private View sivAlertModeView;
  private View sivInfraredImageModelView;
  private View sivDeviceInfoMigrationView;

  @UiThread
  public Old_DevCameraSetActivity_ViewBinding(Old_DevCameraSetActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the layout must already be set, or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Old_DevCameraSetActivity_ViewBinding(final Old_DevCameraSetActivity target, View source) {
    this.activity = target;

    // Reused scratch reference: each clickable widget passes through it before being cast, stored
    // and given its listener.
    View view;
    // The description text only feeds the error message, naming both the field and the click
    // method that needed this id.
    view = Utils.findRequiredView(source, R.id.breathing_lamp, "field 'breathingLamp' and method 'onClick'");
    // castView checks the found view against SettingItemSwitch, so a layout that puts another
    // widget type under this id fails here rather than on first use.
    target.breathingLamp = Utils.castView(view, R.id.breathing_lamp, "field 'breathingLamp'", SettingItemSwitch.class);
    breathingLampView = view;
    // Every clickable widget gets its own debouncing listener that forwards to the same
    // target.onClick(v), so the activity must tell sources apart by the view passed in; repeated
    // taps in quick succession are suppressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same pattern as above, but cast to SettingItemView; only breathingLamp, lightChepai and
    // humenSet are bound as SettingItemSwitch among the clickable widgets.
    view = Utils.findRequiredView(source, R.id.dev_model_eye, "field 'devModelEye' and method 'onClick'");
    target.devModelEye = Utils.castView(view, R.id.dev_model_eye, "field 'devModelEye'", SettingItemView.class);
    devModelEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_phone, "field 'setPhone' and method 'onClick'");
    target.setPhone = Utils.castView(view, R.id.set_phone, "field 'setPhone'", SettingItemView.class);
    setPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_audio, "field 'setAudio' and method 'onClick'");
    target.setAudio = Utils.castView(view, R.id.set_audio, "field 'setAudio'", SettingItemView.class);
    setAudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_reboot_device, "field 'sivRebootDevice' and method 'onClick'");
    target.sivRebootDevice = Utils.castView(view, R.id.siv_reboot_device, "field 'sivRebootDevice'", SettingItemView.class);
    sivRebootDeviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_look, "field 'settingLook' and method 'onClick'");
    target.settingLook = Utils.castView(view, R.id.setting_look, "field 'settingLook'", SettingItemView.class);
    settingLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_zone, "field 'setZone' and method 'onClick'");
    target.setZone = Utils.castView(view, R.id.set_zone, "field 'setZone'", SettingItemView.class);
    setZoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_dayLight_new, "field 'settingDayLightNew' and method 'onClick'");
    target.settingDayLightNew = Utils.castView(view, R.id.setting_dayLight_new, "field 'settingDayLightNew'", SettingItemView.class);
    settingDayLightNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.white_light, "field 'whiteLight' and method 'onClick'");
    target.whiteLight = Utils.castView(view, R.id.white_light, "field 'whiteLight'", SettingItemView.class);
    whiteLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_relive_rl, "field 'sivReliveRl' and method 'onClick'");
    target.sivReliveRl = Utils.castView(view, R.id.siv_relive_rl, "field 'sivReliveRl'", SettingItemView.class);
    sivReliveRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Second switch-typed clickable widget; its taps go through onClick like the plain items, so
    // any toggling is handled on the activity side.
    view = Utils.findRequiredView(source, R.id.light_chepai, "field 'lightChepai' and method 'onClick'");
    target.lightChepai = Utils.castView(view, R.id.light_chepai, "field 'lightChepai'", SettingItemSwitch.class);
    lightChepaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.alert_action, "field 'alertAction' and method 'onClick'");
    target.alertAction = Utils.castView(view, R.id.alert_action, "field 'alertAction'", SettingItemView.class);
    alertActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only binding: findRequiredViewAsType does lookup and cast in one step, and no View
    // field is kept because there is no listener to remove later.
    target.settingLightC = Utils.findRequiredViewAsType(source, R.id.setting_lightC, "field 'settingLightC'", SettingItemView.class);
    view = Utils.findRequiredView(source, R.id.setting_work_model, "field 'settingWorkModel' and method 'onClick'");
    target.settingWorkModel = Utils.castView(view, R.id.setting_work_model, "field 'settingWorkModel'", SettingItemView.class);
    settingWorkModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Third and last switch-typed clickable widget, bound the same way as breathingLamp.
    view = Utils.findRequiredView(source, R.id.humen_set, "field 'humenSet' and method 'onClick'");
    target.humenSet = Utils.castView(view, R.id.humen_set, "field 'humenSet'", SettingItemSwitch.class);
    humenSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Three more display-only bindings in a row; devAlarm is a switch and ivRight a plain
    // ImageView, yet neither receives a click listener from this binder.
    target.whiteAlart = Utils.findRequiredViewAsType(source, R.id.white_alart, "field 'whiteAlart'", SettingItemView.class);
    target.devAlarm = Utils.findRequiredViewAsType(source, R.id.dev_alarm, "field 'devAlarm'", SettingItemSwitch.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.set_video_encrypt, "field 'setVideoEncrypt' and method 'onClick'");
    target.setVideoEncrypt = Utils.castView(view, R.id.set_video_encrypt, "field 'setVideoEncrypt'", SettingItemView.class);
    setVideoEncryptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Another three display-only items, bound without listeners, so taps on them are not forwarded
    // by this class.
    target.sivPrivacyMaskAreaSettings = Utils.findRequiredViewAsType(source, R.id.siv_privacy_mask_area_settings, "field 'sivPrivacyMaskAreaSettings'", SettingItemView.class);
    target.sivVideoModel = Utils.findRequiredViewAsType(source, R.id.siv_video_model, "field 'sivVideoModel'", SettingItemView.class);
    target.sivAdvancedSettings = Utils.findRequiredViewAsType(source, R.id.siv_advanced_settings, "field 'sivAdvancedSettings'", SettingItemView.class);
    view = Utils.findRequiredView(source, R.id.siv_alert_mode, "field 'sivAlertMode' and method 'onClick'");
    target.sivAlertMode = Utils.castView(view, R.id.siv_alert_mode, "field 'sivAlertMode'", SettingItemView.class);
    sivAlertModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_infrared_image_model, "field 'sivInfraredImageModel' and method 'onClick'");
    target.sivInfraredImageModel = Utils.castView(view, R.id.siv_infrared_image_model, "field 'sivInfraredImageModel'", SettingItemView.class);
    sivInfraredImageModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last clickable widget; after this, all 18 View fields hold non-null references, which unbind
    // relies on when it detaches the listeners.
    view = Utils.findRequiredView(source, R.id.siv_device_info_migration, "field 'sivDeviceInfoMigration' and method 'onClick'");
    target.sivDeviceInfoMigration = Utils.castView(view, R.id.siv_device_info_migration, "field 'sivDeviceInfoMigration'", SettingItemView.class);
    sivDeviceInfoMigrationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Old_DevCameraSetActivity target = this.activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so the binder itself no longer holds the activity, whatever
    // happens in the steps below.
    this.activity = null;

    // Nulls all 25 widget fields on the activity, the 18 clickable ones and the 7 display-only
    // ones, so the activity stops holding views after unbinding.
    target.breathingLamp = null;
    target.devModelEye = null;
    target.setPhone = null;
    target.setAudio = null;
    target.sivRebootDevice = null;
    target.settingLook = null;
    target.setZone = null;
    target.settingDayLightNew = null;
    target.whiteLight = null;
    target.sivReliveRl = null;
    target.lightChepai = null;
    target.alertAction = null;
    target.settingLightC = null;
    target.settingWorkModel = null;
    target.humenSet = null;
    target.whiteAlart = null;
    target.devAlarm = null;
    target.ivRight = null;
    target.setVideoEncrypt = null;
    target.sivPrivacyMaskAreaSettings = null;
    target.sivVideoModel = null;
    target.sivAdvancedSettings = null;
    target.sivAlertMode = null;
    target.sivInfraredImageModel = null;
    target.sivDeviceInfoMigration = null;

    // Removing each listener drops the view's link to the anonymous listener, which captures
    // target; without it the views would keep the activity reachable. These calls assume the
    // constructor finished, since any View field left null here would throw.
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
    whiteLightView.setOnClickListener(null);
    whiteLightView = null;
    sivReliveRlView.setOnClickListener(null);
    sivReliveRlView = null;
    lightChepaiView.setOnClickListener(null);
    lightChepaiView = null;
    alertActionView.setOnClickListener(null);
    alertActionView = null;
    settingWorkModelView.setOnClickListener(null);
    settingWorkModelView = null;
    humenSetView.setOnClickListener(null);
    humenSetView = null;
    setVideoEncryptView.setOnClickListener(null);
    setVideoEncryptView = null;
    sivAlertModeView.setOnClickListener(null);
    sivAlertModeView = null;
    sivInfraredImageModelView.setOnClickListener(null);
    sivInfraredImageModelView = null;
    // Final pair of steps; once done, the binder holds no views and no activity, and a later
    // unbind call fails on the earlier null check.
    sivDeviceInfoMigrationView.setOnClickListener(null);
    sivDeviceInfoMigrationView = null;
  }
}
