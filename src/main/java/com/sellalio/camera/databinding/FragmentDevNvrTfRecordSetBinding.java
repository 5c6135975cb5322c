/*
 * Looks up the twenty required child views of the fragment_dev_nvr_tf_record_set layout and holds
 * them as typed, non-null fields, so callers avoid repeated findViewById calls. Either inflate
 * overload builds the view tree and hands its root to bind. bind resolves every child in a fixed
 * order and constructs the object only if all of them are found. One absent id stops binding with
 * a NullPointerException naming that id, so a half-filled instance is never returned.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDevNvrTfRecordSetBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout, so it is the root of the tree
   * that every other field lives in.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContinuous;

  @NonNull
  public final ImageView ivCustomize;

  @NonNull
  public final ImageView ivEventAlarm;

  @NonNull
  public final LinearLayout llAdvancedSettingsLay;

  @NonNull
  public final LinearLayout llCustomizeLay;

  @NonNull
  public final LinearLayout llRecordLay;

  @NonNull
  public final RelativeLayout rlAdvancedSettingsLay;

  @NonNull
  public final RelativeLayout rlContinuousAlarmLay;

  @NonNull
  public final RelativeLayout rlCustomizeLay;

  @NonNull
  public final RelativeLayout rlEventAlarmLay;

  @NonNull
  public final RelativeLayout rlNoDevLay;

  @NonNull
  public final RelativeLayout rlRecordingTimeLay;

  @NonNull
  public final RelativeLayout tfStorgeConfig;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv24hourRecord;

  @NonNull
  public final TextView tvCustomizeTip;

  @NonNull
  public final TextView tvCustomizeView;

  @NonNull
  public final TextView tvEventRecord;

  @NonNull
  public final TextView tvRefreshDevExist;

  @NonNull
  public final TextView tvViright;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself only stores the references.
   */
  private FragmentDevNvrTfRecordSetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContinuous, @NonNull ImageView ivCustomize,
      @NonNull ImageView ivEventAlarm, @NonNull LinearLayout llAdvancedSettingsLay,
      @NonNull LinearLayout llCustomizeLay, @NonNull LinearLayout llRecordLay,
      @NonNull RelativeLayout rlAdvancedSettingsLay,
      @NonNull RelativeLayout rlContinuousAlarmLay, @NonNull RelativeLayout rlCustomizeLay,
      @NonNull RelativeLayout rlEventAlarmLay, @NonNull RelativeLayout rlNoDevLay,
      @NonNull RelativeLayout rlRecordingTimeLay, @NonNull RelativeLayout tfStorgeConfig,
      @NonNull TextView tv24, @NonNull TextView tv24hourRecord, @NonNull TextView tvCustomizeTip,
      @NonNull TextView tvCustomizeView, @NonNull TextView tvEventRecord,
      @NonNull TextView tvRefreshDevExist, @NonNull TextView tvViright) {
    this.rootView = rootView;
    this.ivContinuous = ivContinuous;
    this.ivCustomize = ivCustomize;
    this.ivEventAlarm = ivEventAlarm;
    this.llAdvancedSettingsLay = llAdvancedSettingsLay;
    this.llCustomizeLay = llCustomizeLay;
    this.llRecordLay = llRecordLay;
    this.rlAdvancedSettingsLay = rlAdvancedSettingsLay;
    this.rlContinuousAlarmLay = rlContinuousAlarmLay;
    this.rlCustomizeLay = rlCustomizeLay;
    this.rlEventAlarmLay = rlEventAlarmLay;
    this.rlNoDevLay = rlNoDevLay;
    this.rlRecordingTimeLay = rlRecordingTimeLay;
    this.tfStorgeConfig = tfStorgeConfig;
    this.tv24 = tv24;
    this.tv24hourRecord = tv24hourRecord;
    this.tvCustomizeTip = tvCustomizeTip;
    this.tvCustomizeView = tvCustomizeView;
    this.tvEventRecord = tvEventRecord;
    this.tvRefreshDevExist = tvRefreshDevExist;
    this.tvViright = tvViright;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no container layout params and is not
   * attached; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentDevNvrTfRecordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentDevNvrTfRecordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from the parent, and the addView below attaches the view only when that is requested.
    View root = inflater.inflate(R.layout.fragment_dev_nvr_tf_record_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated view, as long as it is a LinearLayout containing every required
   * id; otherwise the lookups throw or the final cast fails.
   */
  @NonNull
  public static FragmentDevNvrTfRecordSetBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // A null lookup breaks out of this labeled block, skips the constructor and falls through to
    // the error path; the return inside runs only when all twenty lookups succeed.
    missingId: {
      // The first missing id wins: if iv_continuous and iv_customize are found but iv_event_alarm
      // is not, id stays at R.id.iv_event_alarm and that name is reported even if later ids are
      // also absent.
      id = R.id.iv_continuous;
      ImageView ivContinuous = rootView.findViewById(id);
      if (ivContinuous == null) {
        break missingId;
      }

      id = R.id.iv_customize;
      ImageView ivCustomize = rootView.findViewById(id);
      if (ivCustomize == null) {
        break missingId;
      }

      id = R.id.iv_event_alarm;
      ImageView ivEventAlarm = rootView.findViewById(id);
      if (ivEventAlarm == null) {
        break missingId;
      }

      id = R.id.ll_advanced_settings_lay;
      LinearLayout llAdvancedSettingsLay = rootView.findViewById(id);
      if (llAdvancedSettingsLay == null) {
        break missingId;
      }

      id = R.id.ll_customize_lay;
      LinearLayout llCustomizeLay = rootView.findViewById(id);
      if (llCustomizeLay == null) {
        break missingId;
      }

      id = R.id.ll_record_lay;
      LinearLayout llRecordLay = rootView.findViewById(id);
      if (llRecordLay == null) {
        break missingId;
      }

      id = R.id.rl_advanced_settings_lay;
      RelativeLayout rlAdvancedSettingsLay = rootView.findViewById(id);
      if (rlAdvancedSettingsLay == null) {
        break missingId;
      }

      id = R.id.rl_continuous_alarm_lay;
      RelativeLayout rlContinuousAlarmLay = rootView.findViewById(id);
      if (rlContinuousAlarmLay == null) {
        break missingId;
      }

      id = R.id.rl_customize_lay;
      RelativeLayout rlCustomizeLay = rootView.findViewById(id);
      if (rlCustomizeLay == null) {
        break missingId;
      }

      id = R.id.rl_event_alarm_lay;
      RelativeLayout rlEventAlarmLay = rootView.findViewById(id);
      if (rlEventAlarmLay == null) {
        break missingId;
      }

      id = R.id.rl_no_dev_lay;
      RelativeLayout rlNoDevLay = rootView.findViewById(id);
      if (rlNoDevLay == null) {
        break missingId;
      }

      id = R.id.rl_recording_time_lay;
      RelativeLayout rlRecordingTimeLay = rootView.findViewById(id);
      if (rlRecordingTimeLay == null) {
        break missingId;
      }

      id = R.id.tf_storge_config;
      RelativeLayout tfStorgeConfig = rootView.findViewById(id);
      if (tfStorgeConfig == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = rootView.findViewById(id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_24hour_record;
      TextView tv24hourRecord = rootView.findViewById(id);
      if (tv24hourRecord == null) {
        break missingId;
      }

      id = R.id.tv_customize_tip;
      TextView tvCustomizeTip = rootView.findViewById(id);
      if (tvCustomizeTip == null) {
        break missingId;
      }

      id = R.id.tv_customize_view;
      TextView tvCustomizeView = rootView.findViewById(id);
      if (tvCustomizeView == null) {
        break missingId;
      }

      id = R.id.tv_event_record;
      TextView tvEventRecord = rootView.findViewById(id);
      if (tvEventRecord == null) {
        break missingId;
      }

      id = R.id.tv_refresh_devExist;
      TextView tvRefreshDevExist = rootView.findViewById(id);
      if (tvRefreshDevExist == null) {
        break missingId;
      }

      id = R.id.tv_Viright;
      TextView tvViright = rootView.findViewById(id);
      if (tvViright == null) {
        break missingId;
      }

      return new FragmentDevNvrTfRecordSetBinding((LinearLayout) rootView, ivContinuous,
          ivCustomize, ivEventAlarm, llAdvancedSettingsLay, llCustomizeLay, llRecordLay,
          rlAdvancedSettingsLay, rlContinuousAlarmLay, rlCustomizeLay, rlEventAlarmLay, rlNoDevLay,
          rlRecordingTimeLay, tfStorgeConfig, tv24, tv24hourRecord, tvCustomizeTip, tvCustomizeView,
          tvEventRecord, tvRefreshDevExist, tvViright);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
