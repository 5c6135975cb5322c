/*
 * Wires the views of DevSetAlarmActivity's layout into that activity's fields, routes their clicks
 * back to it, and later undoes both. The constructor looks up 36 required ids under a root view,
 * casts each one to the declared widget type and assigns it to the activity. For 25 of them it
 * also attaches a debouncing click listener that forwards to target.onClick, and it keeps those 25
 * views in its own fields. unbind clears the activity's 36 fields, detaches the 25 listeners and
 * drops the kept views. The expected order is one constructor call, then at most one unbind, since
 * a second unbind throws.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.CompoundSwitchView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Implements Unbinder so the owner can keep it as that interface and call unbind when the views go
 * away. Each instance is tied to the single activity object passed in at construction.
 */
public class DevSetAlarmActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind. unbind checks it for null to
   * catch a repeat call, so it also serves as the bound/unbound flag.
   */
  private DevSetAlarmActivity activity;

  /**
   * Each View field below keeps a view that was given a click listener. unbind nulls the
   * activity's own reference to the same view first and then uses this copy to remove the
   * listener. Views bound without a listener have no field here.
   */
  private View faceRecognitionSwitchView;

  private View checkMoveLayView;

  private View cryDetectionSwitchView;

  private View sensitivityView;

  private View humanoidDetectionSwitchView;

  private View boxAlarmSwitchView;

  private View motionDetectionSensitivityView;

  /**
   * Kept as a plain View even though the activity's field is an ImageView, because unbind only
   * needs setOnClickListener on it.
   */
  private View cloudIgView;

  private View setPushTimeLayView;

  private View attendanceNewsSwitchView;

  private View occlusionAlarmSwitchView;

  private View humanPirSwitchView;

  private View externalAlarmSwitchView;

  private View alarmAreaSwitchLayView;

  private View setAlarmAreaLayView;

  private View humanRadarSwitchView;

  private View positionShiftSwitchView;

  private View advancedSettingsView;

  private View notifyDirLayView;

  private View personCrossingLineSwitchView;

  private View personCrossingLineDetectionView;

  private View personAreaAlarmSwitchView;

  private View personAreaAlarmDetectionView;

  private View fireAlarmAreaSwitchView;

  private View fireAlarmAreaDetectionView;

  /**
   * Convenience form for binding an activity: it uses the window's decor view as the root, so ids
   * are searched across the whole window. The layout must already be set on the activity, or the
   * first required lookup throws IllegalStateException before any listener is attached.
   */
  @UiThread
  public DevSetAlarmActivity_ViewBinding(DevSetAlarmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in one top-to-bottom pass. Every lookup is required, so a missing id or a wrong widget
   * type aborts the constructor with IllegalStateException. Fields assigned on target before the
   * failure stay assigned.
   */
  @UiThread
  public DevSetAlarmActivity_ViewBinding(final DevSetAlarmActivity target, View source) {
    this.activity = target;

    // Scratch reference reused for each click-bound view: first cast for the activity's field,
    // then stored and given its listener.
    View view;
    // The description text only feeds the exception message. It names both the field and the
    // method that need this id, so a missing view is reported together with what depends on it.
    view = Utils.findRequiredView(source, R.id.csv_face_recognition_switch, "field 'csvFaceRecognitionSwitch' and method 'onClick'");
    // castView checks the found view against CompoundSwitchView. If the layout has another widget
    // type under this id, it throws IllegalStateException naming the field, instead of failing
    // later with a bare ClassCastException.
    target.csvFaceRecognitionSwitch = Utils.castView(view, R.id.csv_face_recognition_switch, "field 'csvFaceRecognitionSwitch'", CompoundSwitchView.class);
    // Saved apart from the activity's field so unbind can still detach the listener after that
    // field is cleared.
    faceRecognitionSwitchView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still waiting
    // for the main thread to re-enable clicks. That gate is shared by all such listeners, so two
    // quick taps on different rows reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All 25 listeners call the same onClick with the clicked view, so the view passed in is
        // the only clue onClick gets about which element was tapped.
        target.onClick(v);
      }
    });

    // Same pattern as above, except the id is cast to LinearLayout, so here a container rather
    // than a switch takes the click.
    view = Utils.findRequiredView(source, R.id.rl_check_move_lay, "field 'rlCheckMoveLay' and method 'onClick'");
    target.rlCheckMoveLay = Utils.castView(view, R.id.rl_check_move_lay, "field 'rlCheckMoveLay'", LinearLayout.class);
    checkMoveLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_cry_detection_switch, "field 'csvCryDetectionSwitch' and method 'onClick'");
    target.csvCryDetectionSwitch = Utils.castView(view, R.id.csv_cry_detection_switch, "field 'csvCryDetectionSwitch'", CompoundSwitchView.class);
    cryDetectionSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.sis_sensitivity, "field 'sisSensitivity' and method 'onClick'");
    target.sisSensitivity = Utils.castView(view, R.id.sis_sensitivity, "field 'sisSensitivity'", SettingItemView.class);
    sensitivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_humanoid_detection_switch, "field 'csvHumanoidDetectionSwitch' and method 'onClick'");
    target.csvHumanoidDetectionSwitch = Utils.castView(view, R.id.csv_humanoid_detection_switch, "field 'csvHumanoidDetectionSwitch'", CompoundSwitchView.class);
    humanoidDetectionSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Bound without a listener. findRequiredViewAsType combines the required lookup and the cast,
    // and no View field is kept because unbind has nothing to detach from it.
    target.tvPushtime = Utils.findRequiredViewAsType(source, R.id.tv_pushtime, "field 'tvPushtime'", TextView.class);

    view = Utils.findRequiredView(source, R.id.csv_box_alarm_switch, "field 'csvBoxAlarmSwitch' and method 'onClick'");
    target.csvBoxAlarmSwitch = Utils.castView(view, R.id.csv_box_alarm_switch, "field 'csvBoxAlarmSwitch'", CompoundSwitchView.class);
    boxAlarmSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.siv_motion_detection_sensitivity, "field 'sivMotionDetectionSensitivity' and method 'onClick'");
    target.sivMotionDetectionSensitivity = Utils.castView(view, R.id.siv_motion_detection_sensitivity, "field 'sivMotionDetectionSensitivity'", SettingItemView.class);
    motionDetectionSensitivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // An ImageView that takes clicks directly. It follows the same path as the switches and ends
    // in target.onClick.
    view = Utils.findRequiredView(source, R.id.cloud_ig, "field 'cloudIg' and method 'onClick'");
    target.cloudIg = Utils.castView(view, R.id.cloud_ig, "field 'cloudIg'", ImageView.class);
    cloudIgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Although it is a CompoundSwitchView like the click-bound switches, it gets no listener here.
    // Taps on it reach target.onClick only if something else attaches one.
    target.csvMotionDetectionSwitch = Utils.findRequiredViewAsType(source, R.id.csv_motion_detection_switch, "field 'csvMotionDetectionSwitch'", CompoundSwitchView.class);

    // cloudV and ivMore are bound for display only; unbind just nulls them on target.
    target.cloudV = Utils.findRequiredViewAsType(source, R.id.cloud_v, "field 'cloudV'", RelativeLayout.class);

    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);

    // The id mixes cases (rl_setpushtimeLay). The R constant must match the layout id exactly, or
    // the required lookup throws.
    view = Utils.findRequiredView(source, R.id.rl_setpushtimeLay, "field 'rlSetpushtimeLay' and method 'onClick'");
    target.rlSetpushtimeLay = Utils.castView(view, R.id.rl_setpushtimeLay, "field 'rlSetpushtimeLay'", RelativeLayout.class);
    setPushTimeLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The push-setting title and description texts are bound so the activity can read or update
    // them. Neither takes clicks through this class.
    target.tvPushSetTitle = Utils.findRequiredViewAsType(source, R.id.tv_push_set_title, "field 'tvPushSetTitle'", TextView.class);

    target.tvPushSetDescription = Utils.findRequiredViewAsType(source, R.id.tv_push_set_description, "field 'tvPushSetDescription'", TextView.class);

    view = Utils.findRequiredView(source, R.id.csv_attendance_news_switch, "field 'csvAttendanceNewsSwitch' and method 'onClick'");
    target.csvAttendanceNewsSwitch = Utils.castView(view, R.id.csv_attendance_news_switch, "field 'csvAttendanceNewsSwitch'", CompoundSwitchView.class);
    attendanceNewsSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_occlusion_alarm_switch, "field 'csvOcclusionAlarmSwitch' and method 'onClick'");
    target.csvOcclusionAlarmSwitch = Utils.castView(view, R.id.csv_occlusion_alarm_switch, "field 'csvOcclusionAlarmSwitch'", CompoundSwitchView.class);
    occlusionAlarmSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_human_pir_switch, "field 'csvHumanPirSwitch' and method 'onClick'");
    target.csvHumanPirSwitch = Utils.castView(view, R.id.csv_human_pir_switch, "field 'csvHumanPirSwitch'", CompoundSwitchView.class);
    humanPirSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_external_alarm_switch, "field 'csvExternalAlarmSwitch' and method 'onClick'");
    target.csvExternalAlarmSwitch = Utils.castView(view, R.id.csv_external_alarm_switch, "field 'csvExternalAlarmSwitch'", CompoundSwitchView.class);
    externalAlarmSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Bound as a plain ImageView with no listener; the clickable container for this area is bound
    // separately below.
    target.ivAlarmSwitch = Utils.findRequiredViewAsType(source, R.id.iv_alarm_switch, "field 'ivAlarmSwitch'", ImageView.class);

    // Cast to RelativeLayout. Changing this container's type in the layout also requires changing
    // this line, or castView throws.
    view = Utils.findRequiredView(source, R.id.ll_alarmArea_switch_lay, "field 'llAlarmAreaSwitchLay' and method 'onClick'");
    target.llAlarmAreaSwitchLay = Utils.castView(view, R.id.ll_alarmArea_switch_lay, "field 'llAlarmAreaSwitchLay'", RelativeLayout.class);
    alarmAreaSwitchLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.rl_set_alarmArea_lay, "field 'rlSetAlarmAreaLay' and method 'onClick'");
    target.rlSetAlarmAreaLay = Utils.castView(view, R.id.rl_set_alarmArea_lay, "field 'rlSetAlarmAreaLay'", RelativeLayout.class);
    setAlarmAreaLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // Bound between click-bound views but only stored. Its place in this sequence has no effect,
    // because each lookup is independent of the others.
    target.llAlarmAreaLay = Utils.findRequiredViewAsType(source, R.id.ll_alarmArea_lay, "field 'llAlarmAreaLay'", LinearLayout.class);

    view = Utils.findRequiredView(source, R.id.csv_human_radar_switch, "field 'csvHumanRadarSwitch' and method 'onClick'");
    target.csvHumanRadarSwitch = Utils.castView(view, R.id.csv_human_radar_switch, "field 'csvHumanRadarSwitch'", CompoundSwitchView.class);
    humanRadarSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_position_shift_switch, "field 'csvPositionShiftSwitch' and method 'onClick'");
    target.csvPositionShiftSwitch = Utils.castView(view, R.id.csv_position_shift_switch, "field 'csvPositionShiftSwitch'", CompoundSwitchView.class);
    positionShiftSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The activity field is named setAdvancedSettings but holds a SettingItemView. unbind nulls it
    // like the other view fields.
    view = Utils.findRequiredView(source, R.id.set_advanced_settings, "field 'setAdvancedSettings' and method 'onClick'");
    target.setAdvancedSettings = Utils.castView(view, R.id.set_advanced_settings, "field 'setAdvancedSettings'", SettingItemView.class);
    advancedSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.ll_notify_dir_lay, "field 'llNotifyDirLay' and method 'onClick'");
    target.llNotifyDirLay = Utils.castView(view, R.id.ll_notify_dir_lay, "field 'llNotifyDirLay'", LinearLayout.class);
    notifyDirLayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The person-crossing-line, person-area and fire-area groups each bind a switch and a
    // SettingItemView separately, and each gets its own listener and stored View.
    view = Utils.findRequiredView(source, R.id.csv_person_crossing_line_switch, "field 'csvPersonCrossingLineSwitch' and method 'onClick'");
    target.csvPersonCrossingLineSwitch = Utils.castView(view, R.id.csv_person_crossing_line_switch, "field 'csvPersonCrossingLineSwitch'", CompoundSwitchView.class);
    personCrossingLineSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.siv_person_crossing_line_detection, "field 'sivPersonCrossingLineDetection' and method 'onClick'");
    target.sivPersonCrossingLineDetection = Utils.castView(view, R.id.siv_person_crossing_line_detection, "field 'sivPersonCrossingLineDetection'", SettingItemView.class);
    personCrossingLineDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_person_area_alarm_switch, "field 'csvPersonAreaAlarmSwitch' and method 'onClick'");
    target.csvPersonAreaAlarmSwitch = Utils.castView(view, R.id.csv_person_area_alarm_switch, "field 'csvPersonAreaAlarmSwitch'", CompoundSwitchView.class);
    personAreaAlarmSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.siv_person_area_alarm_detection, "field 'sivPersonAreaAlarmDetection' and method 'onClick'");
    target.sivPersonAreaAlarmDetection = Utils.castView(view, R.id.siv_person_area_alarm_detection, "field 'sivPersonAreaAlarmDetection'", SettingItemView.class);
    personAreaAlarmDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.csv_fire_alarm_area_switch, "field 'csvFireAlarmAreaSwitch' and method 'onClick'");
    target.csvFireAlarmAreaSwitch = Utils.castView(view, R.id.csv_fire_alarm_area_switch, "field 'csvFireAlarmAreaSwitch'", CompoundSwitchView.class);
    fireAlarmAreaSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    view = Utils.findRequiredView(source, R.id.siv_fire_alarm_area_detection, "field 'sivFireAlarmAreaDetection' and method 'onClick'");
    target.sivFireAlarmAreaDetection = Utils.castView(view, R.id.siv_fire_alarm_area_detection, "field 'sivFireAlarmAreaDetection'", SettingItemView.class);
    fireAlarmAreaDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });

    // The three person and fire LinearLayouts are bound last and without listeners. Moving these
    // lines earlier would not change behaviour, since no lookup depends on another.
    target.llPersonCrossingLineLay = Utils.findRequiredViewAsType(source, R.id.ll_person_crossing_line_lay, "field 'llPersonCrossingLineLay'", LinearLayout.class);

    target.llPersonAreaAlarmLay = Utils.findRequiredViewAsType(source, R.id.ll_person_area_alarm_lay, "field 'llPersonAreaAlarmLay'", LinearLayout.class);

    target.llFireAlarmLay = Utils.findRequiredViewAsType(source, R.id.ll_fire_alarm_lay, "field 'llFireAlarmLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared at once while the rest of the method still
    // reaches the activity.
    DevSetAlarmActivity target = this.activity;
    // A second call finds the field already null and throws, so unbind must run at most once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // After these assignments the activity's view fields are null. Activity code that runs after
    // unbind, such as a late callback, must not use them without a null check.
    target.csvFaceRecognitionSwitch = null;
    target.rlCheckMoveLay = null;
    target.csvCryDetectionSwitch = null;
    target.sisSensitivity = null;
    target.csvHumanoidDetectionSwitch = null;
    target.tvPushtime = null;
    target.csvBoxAlarmSwitch = null;
    target.sivMotionDetectionSensitivity = null;
    target.cloudIg = null;
    target.csvMotionDetectionSwitch = null;
    target.cloudV = null;
    target.ivMore = null;
    target.rlSetpushtimeLay = null;
    target.tvPushSetTitle = null;
    target.tvPushSetDescription = null;
    target.csvAttendanceNewsSwitch = null;
    target.csvOcclusionAlarmSwitch = null;
    target.csvHumanPirSwitch = null;
    target.csvExternalAlarmSwitch = null;
    target.ivAlarmSwitch = null;
    target.llAlarmAreaSwitchLay = null;
    target.rlSetAlarmAreaLay = null;
    target.llAlarmAreaLay = null;
    target.csvHumanRadarSwitch = null;
    target.csvPositionShiftSwitch = null;
    target.setAdvancedSettings = null;
    target.llNotifyDirLay = null;
    target.csvPersonCrossingLineSwitch = null;
    target.sivPersonCrossingLineDetection = null;
    target.csvPersonAreaAlarmSwitch = null;
    target.sivPersonAreaAlarmDetection = null;
    target.csvFireAlarmAreaSwitch = null;
    target.sivFireAlarmAreaDetection = null;
    target.llPersonCrossingLineLay = null;
    target.llPersonAreaAlarmLay = null;
    target.llFireAlarmLay = null;

    // Each stored view is non-null here, because the constructor either assigned all 25 or threw.
    // Removing the listener stops the view from holding the anonymous listener, which captures
    // target, before this field is dropped.
    faceRecognitionSwitchView.setOnClickListener(null);
    faceRecognitionSwitchView = null;
    checkMoveLayView.setOnClickListener(null);
    checkMoveLayView = null;
    cryDetectionSwitchView.setOnClickListener(null);
    cryDetectionSwitchView = null;
    sensitivityView.setOnClickListener(null);
    sensitivityView = null;
    humanoidDetectionSwitchView.setOnClickListener(null);
    humanoidDetectionSwitchView = null;
    boxAlarmSwitchView.setOnClickListener(null);
    boxAlarmSwitchView = null;
    motionDetectionSensitivityView.setOnClickListener(null);
    motionDetectionSensitivityView = null;
    cloudIgView.setOnClickListener(null);
    cloudIgView = null;
    setPushTimeLayView.setOnClickListener(null);
    setPushTimeLayView = null;
    attendanceNewsSwitchView.setOnClickListener(null);
    attendanceNewsSwitchView = null;
    occlusionAlarmSwitchView.setOnClickListener(null);
    occlusionAlarmSwitchView = null;
    humanPirSwitchView.setOnClickListener(null);
    humanPirSwitchView = null;
    externalAlarmSwitchView.setOnClickListener(null);
    externalAlarmSwitchView = null;
    alarmAreaSwitchLayView.setOnClickListener(null);
    alarmAreaSwitchLayView = null;
    setAlarmAreaLayView.setOnClickListener(null);
    setAlarmAreaLayView = null;
    humanRadarSwitchView.setOnClickListener(null);
    humanRadarSwitchView = null;
    positionShiftSwitchView.setOnClickListener(null);
    positionShiftSwitchView = null;
    advancedSettingsView.setOnClickListener(null);
    advancedSettingsView = null;
    notifyDirLayView.setOnClickListener(null);
    notifyDirLayView = null;
    personCrossingLineSwitchView.setOnClickListener(null);
    personCrossingLineSwitchView = null;
    personCrossingLineDetectionView.setOnClickListener(null);
    personCrossingLineDetectionView = null;
    personAreaAlarmSwitchView.setOnClickListener(null);
    personAreaAlarmSwitchView = null;
    personAreaAlarmDetectionView.setOnClickListener(null);
    personAreaAlarmDetectionView = null;
    fireAlarmAreaSwitchView.setOnClickListener(null);
    fireAlarmAreaSwitchView = null;
    // The last pair. Any new click binding added to the constructor needs its own stored View and
    // a matching pair of lines here, or its listener stays attached.
    fireAlarmAreaDetectionView.setOnClickListener(null);
    fireAlarmAreaDetectionView = null;
  }
}
