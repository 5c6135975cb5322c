/*
 * Builds a typed holder for the activity_advanced_push_settings layout: a ScrollView root plus 23
 * child views, made up of 10 SwitchButtonView, 7 RCRelativeLayout and 6 SettingItemView. Control
 * runs one way. Either inflate overload inflates the layout and hands its root to bind, which
 * looks up every child by id and passes them to the private constructor. No static state is kept,
 * so each call yields a new, independent holder. bind throws before constructing if any lookup
 * fails, so an instance never lacks one of its views.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemView;
import com.prilalix.views.SwitchButtonView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

/**
 * 高级消息推送
 */
public final class ActivityAdvancedPushSettingsBinding implements ViewBinding {

  /**
   * Private and typed as ScrollView so that getRoot can return the concrete type; it is the same
   * view bind received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchButtonView csvFaceView;

  @NonNull
  public final SwitchButtonView csvHumanoidView;

  @NonNull
  public final SwitchButtonView csvMotionView;

  @NonNull
  public final SwitchButtonView csvOcclusionView;

  @NonNull
  public final SwitchButtonView csvPirView;

  @NonNull
  public final SwitchButtonView csvPositionShiftView;

  @NonNull
  public final SwitchButtonView csvRadarAlarmView;

  @NonNull
  public final SwitchButtonView fireAlarmSwitchBtn;

  @NonNull
  public final SwitchButtonView personAreaSwitchBtn;

  @NonNull
  public final SwitchButtonView personLineSwitchBtn;

  @NonNull
  public final RCRelativeLayout rcrFaceLay;

  @NonNull
  public final RCRelativeLayout rcrFireDetectionLay;

  @NonNull
  public final RCRelativeLayout rcrHumanBodyDetectionLay;

  @NonNull
  public final RCRelativeLayout rcrHumanoidDetectionLay;

  @NonNull
  public final RCRelativeLayout rcrMotionDetectionLay;

  @NonNull
  public final RCRelativeLayout rcrOcclusionAlarmLay;

  @NonNull
  public final RCRelativeLayout rcrPositionMoveLay;

  @NonNull
  public final SettingItemView sivFaceView;

  @NonNull
  public final SettingItemView sivHumanoidView;

  @NonNull
  public final SettingItemView sivMotionView;

  @NonNull
  public final SettingItemView sivOcclusionView;

  @NonNull
  public final SettingItemView sivPositionShiftView;

  @NonNull
  public final SettingItemView sivRadarAlarmView;

  /**
   * Private, so bind is the only way to build one. It stores the arguments as given, with no null
   * checks of its own, and relies on bind having checked each one.
   */
  private ActivityAdvancedPushSettingsBinding(@NonNull ScrollView rootView,
      @NonNull SwitchButtonView csvFaceView, @NonNull SwitchButtonView csvHumanoidView,
      @NonNull SwitchButtonView csvMotionView, @NonNull SwitchButtonView csvOcclusionView,
      @NonNull SwitchButtonView csvPirView, @NonNull SwitchButtonView csvPositionShiftView,
      @NonNull SwitchButtonView csvRadarAlarmView, @NonNull SwitchButtonView fireAlarmSwitchBtn,
      @NonNull SwitchButtonView personAreaSwitchBtn,
      @NonNull SwitchButtonView personLineSwitchBtn, @NonNull RCRelativeLayout rcrFaceLay,
      @NonNull RCRelativeLayout rcrFireDetectionLay,
      @NonNull RCRelativeLayout rcrHumanBodyDetectionLay,
      @NonNull RCRelativeLayout rcrHumanoidDetectionLay,
      @NonNull RCRelativeLayout rcrMotionDetectionLay,
      @NonNull RCRelativeLayout rcrOcclusionAlarmLay,
      @NonNull RCRelativeLayout rcrPositionMoveLay, @NonNull SettingItemView sivFaceView,
      @NonNull SettingItemView sivHumanoidView, @NonNull SettingItemView sivMotionView,
      @NonNull SettingItemView sivOcclusionView, @NonNull SettingItemView sivPositionShiftView,
      @NonNull SettingItemView sivRadarAlarmView) {
    this.rootView = rootView;
    this.csvFaceView = csvFaceView;
    this.csvHumanoidView = csvHumanoidView;
    this.csvMotionView = csvMotionView;
    this.csvOcclusionView = csvOcclusionView;
    this.csvPirView = csvPirView;
    this.csvPositionShiftView = csvPositionShiftView;
    this.csvRadarAlarmView = csvRadarAlarmView;
    this.fireAlarmSwitchBtn = fireAlarmSwitchBtn;
    this.personAreaSwitchBtn = personAreaSwitchBtn;
    this.personLineSwitchBtn = personLineSwitchBtn;
    this.rcrFaceLay = rcrFaceLay;
    this.rcrFireDetectionLay = rcrFireDetectionLay;
    this.rcrHumanBodyDetectionLay = rcrHumanBodyDetectionLay;
    this.rcrHumanoidDetectionLay = rcrHumanoidDetectionLay;
    this.rcrMotionDetectionLay = rcrMotionDetectionLay;
    this.rcrOcclusionAlarmLay = rcrOcclusionAlarmLay;
    this.rcrPositionMoveLay = rcrPositionMoveLay;
    this.sivFaceView = sivFaceView;
    this.sivHumanoidView = sivHumanoidView;
    this.sivMotionView = sivMotionView;
    this.sivOcclusionView = sivOcclusionView;
    this.sivPositionShiftView = sivPositionShiftView;
    this.sivRadarAlarmView = sivRadarAlarmView;
  }

  /**
   * Overrides ViewBinding.getRoot with a narrower return type, so callers get a ScrollView without
   * casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent. The root then gets no layout params from a parent and
   * is attached nowhere, leaving the caller to place it.
   */
  @NonNull
  public static ActivityAdvancedPushSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent goes to the inflater only so the root's layout params are generated for it;
   * attaching is a separate step. If attachToParent is true, parent must not be null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityAdvancedPushSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than the
    // parent, and bind needs that root as its starting view.
    View root = inflater.inflate(R.layout.activity_advanced_push_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes a view already inflated from this layout. findViewById searches that view and its
   * descendants, so every id must lie inside rootView. rootView itself must be a ScrollView, or
   * the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static ActivityAdvancedPushSettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    // The labeled block has two exits. The return at its end is reached when every lookup
    // succeeds. A break on the first null skips all later lookups and falls through to the error.
    missingId: {
      // Lookups run in this fixed order. For example, if csv_face_view is found but
      // csv_humanoid_view is not, the break happens with id equal to R.id.csv_humanoid_view, and
      // that view is reported.
      id = R.id.csv_face_view;
      SwitchButtonView csvFaceView = rootView.findViewById(id);
      if (csvFaceView == null) {
        break missingId;
      }

      id = R.id.csv_humanoid_view;
      SwitchButtonView csvHumanoidView = rootView.findViewById(id);
      if (csvHumanoidView == null) {
        break missingId;
      }

      id = R.id.csv_motion_view;
      SwitchButtonView csvMotionView = rootView.findViewById(id);
      if (csvMotionView == null) {
        break missingId;
      }

      id = R.id.csv_occlusion_view;
      SwitchButtonView csvOcclusionView = rootView.findViewById(id);
      if (csvOcclusionView == null) {
        break missingId;
      }

      id = R.id.csv_pir_view;
      SwitchButtonView csvPirView = rootView.findViewById(id);
      if (csvPirView == null) {
        break missingId;
      }

      id = R.id.csv_position_shift_view;
      SwitchButtonView csvPositionShiftView = rootView.findViewById(id);
      if (csvPositionShiftView == null) {
        break missingId;
      }

      id = R.id.csv_radar_alarm_view;
      SwitchButtonView csvRadarAlarmView = rootView.findViewById(id);
      if (csvRadarAlarmView == null) {
        break missingId;
      }

      id = R.id.fire_alarm_switch_btn;
      SwitchButtonView fireAlarmSwitchBtn = rootView.findViewById(id);
      if (fireAlarmSwitchBtn == null) {
        break missingId;
      }

      id = R.id.person_area_switch_btn;
      SwitchButtonView personAreaSwitchBtn = rootView.findViewById(id);
      if (personAreaSwitchBtn == null) {
        break missingId;
      }

      id = R.id.person_line_switch_btn;
      SwitchButtonView personLineSwitchBtn = rootView.findViewById(id);
      if (personLineSwitchBtn == null) {
        break missingId;
      }

      id = R.id.rcr_face_lay;
      RCRelativeLayout rcrFaceLay = rootView.findViewById(id);
      if (rcrFaceLay == null) {
        break missingId;
      }

      id = R.id.rcr_fire_detection_lay;
      RCRelativeLayout rcrFireDetectionLay = rootView.findViewById(id);
      if (rcrFireDetectionLay == null) {
        break missingId;
      }

      id = R.id.rcr_human_body_detection_lay;
      RCRelativeLayout rcrHumanBodyDetectionLay = rootView.findViewById(id);
      if (rcrHumanBodyDetectionLay == null) {
        break missingId;
      }

      id = R.id.rcr_humanoid_detection_lay;
      RCRelativeLayout rcrHumanoidDetectionLay = rootView.findViewById(id);
      if (rcrHumanoidDetectionLay == null) {
        break missingId;
      }

      id = R.id.rcr_motion_detection_lay;
      RCRelativeLayout rcrMotionDetectionLay = rootView.findViewById(id);
      if (rcrMotionDetectionLay == null) {
        break missingId;
      }

      id = R.id.rcr_occlusion_alarm_lay;
      RCRelativeLayout rcrOcclusionAlarmLay = rootView.findViewById(id);
      if (rcrOcclusionAlarmLay == null) {
        break missingId;
      }

      id = R.id.rcr_position_move_lay;
      RCRelativeLayout rcrPositionMoveLay = rootView.findViewById(id);
      if (rcrPositionMoveLay == null) {
        break missingId;
      }

      id = R.id.siv_face_view;
      SettingItemView sivFaceView = rootView.findViewById(id);
      if (sivFaceView == null) {
        break missingId;
      }

      id = R.id.siv_humanoid_view;
      SettingItemView sivHumanoidView = rootView.findViewById(id);
      if (sivHumanoidView == null) {
        break missingId;
      }

      id = R.id.siv_motion_view;
      SettingItemView sivMotionView = rootView.findViewById(id);
      if (sivMotionView == null) {
        break missingId;
      }

      id = R.id.siv_occlusion_view;
      SettingItemView sivOcclusionView = rootView.findViewById(id);
      if (sivOcclusionView == null) {
        break missingId;
      }

      id = R.id.siv_position_shift_view;
      SettingItemView sivPositionShiftView = rootView.findViewById(id);
      if (sivPositionShiftView == null) {
        break missingId;
      }

      id = R.id.siv_radar_alarm_view;
      SettingItemView sivRadarAlarmView = rootView.findViewById(id);
      if (sivRadarAlarmView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The arguments must follow the
      // constructor's parameter order whenever a view is added to or removed from the list.
      return new ActivityAdvancedPushSettingsBinding((ScrollView) rootView, csvFaceView,
          csvHumanoidView, csvMotionView, csvOcclusionView, csvPirView, csvPositionShiftView,
          csvRadarAlarmView, fireAlarmSwitchBtn, personAreaSwitchBtn, personLineSwitchBtn,
          rcrFaceLay, rcrFireDetectionLay, rcrHumanBodyDetectionLay, rcrHumanoidDetectionLay,
          rcrMotionDetectionLay, rcrOcclusionAlarmLay, rcrPositionMoveLay, sivFaceView,
          sivHumanoidView, sivMotionView, sivOcclusionView, sivPositionShiftView, sivRadarAlarmView);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name. For the
    // example above, the message ends in id/csv_humanoid_view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time and naming the view, rather than as a null field
    // later. Callers get an unchecked NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
