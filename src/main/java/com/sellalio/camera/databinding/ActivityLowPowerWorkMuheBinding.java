/*
 * Gives typed access to the views of activity_low_power_work_muhe under a LinearLayout root, among
 * them one SegmentSlidBar and two SegmentSlidButton views from com.prilalix.views. Both inflate
 * overloads hand their tree to bind, which looks up the ids in a fixed order and builds an
 * instance only when each lookup returns a view; otherwise it throws with the first missing id's
 * name. Each field is assigned once in the constructor and never reassigned.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SegmentSlidBar;
import com.prilalix.views.SegmentSlidButton;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds activity_low_power_work_muhe, including two custom view types from com.prilalix.views. All
 * thirteen child views are required, and none is optional.
 */
public final class ActivityLowPowerWorkMuheBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose override narrows the type from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCustomModeCheck;

  @NonNull
  public final ImageView ivNormalCheck;

  @NonNull
  public final ImageView ivPowerSavingCheck;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llBottomCustomLay;

  @NonNull
  public final RelativeLayout rlCustomModeLay;

  @NonNull
  public final RelativeLayout rlNormalLay;

  @NonNull
  public final RelativeLayout rlPowerSavingLay;

  @NonNull
  public final RelativeLayout rlWorkPlanLay;

  @NonNull
  public final SegmentSlidBar segmentSlidBar;

  @NonNull
  public final SegmentSlidButton sslidVideoRecordingInterval;

  @NonNull
  public final SegmentSlidButton sslidWorkVideoDuration;

  @NonNull
  public final TextView tvRight;

  /**
   * Parameter order matches the single call in bind, with the two SegmentSlidButton views passed
   * interval first, then duration; swapping these same-typed arguments would still compile but put
   * each view in the other's field.
   */
  private ActivityLowPowerWorkMuheBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCustomModeCheck, @NonNull ImageView ivNormalCheck,
      @NonNull ImageView ivPowerSavingCheck, @NonNull ImageView ivRight,
      @NonNull LinearLayout llBottomCustomLay, @NonNull RelativeLayout rlCustomModeLay,
      @NonNull RelativeLayout rlNormalLay, @NonNull RelativeLayout rlPowerSavingLay,
      @NonNull RelativeLayout rlWorkPlanLay, @NonNull SegmentSlidBar segmentSlidBar,
      @NonNull SegmentSlidButton sslidVideoRecordingInterval,
      @NonNull SegmentSlidButton sslidWorkVideoDuration, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.ivCustomModeCheck = ivCustomModeCheck;
    this.ivNormalCheck = ivNormalCheck;
    this.ivPowerSavingCheck = ivPowerSavingCheck;
    this.ivRight = ivRight;
    this.llBottomCustomLay = llBottomCustomLay;
    this.rlCustomModeLay = rlCustomModeLay;
    this.rlNormalLay = rlNormalLay;
    this.rlPowerSavingLay = rlPowerSavingLay;
    this.rlWorkPlanLay = rlWorkPlanLay;
    this.segmentSlidBar = segmentSlidBar;
    this.sslidVideoRecordingInterval = sslidVideoRecordingInterval;
    this.sslidWorkVideoDuration = sslidWorkVideoDuration;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowPowerWorkMuheBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment; the caller places the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowPowerWorkMuheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // needs to cast to LinearLayout; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_low_power_work_muhe, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowPowerWorkMuheBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_custom_mode_check;
      ImageView ivCustomModeCheck = rootView.findViewById(id);
      if (ivCustomModeCheck == null) {
        break missingId;
      }

      // Ids are app-wide, so iv_normal_check and rl_normal_lay have the same values as in
      // activity_low_power_work_4g; findViewById only searches this root and its descendants, so
      // the match comes from this tree.
      id = R.id.iv_normal_check;
      ImageView ivNormalCheck = rootView.findViewById(id);
      if (ivNormalCheck == null) {
        break missingId;
      }

      id = R.id.iv_power_saving_check;
      ImageView ivPowerSavingCheck = rootView.findViewById(id);
      if (ivPowerSavingCheck == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_bottom_custom_lay;
      LinearLayout llBottomCustomLay = rootView.findViewById(id);
      if (llBottomCustomLay == null) {
        break missingId;
      }

      id = R.id.rl_custom_mode_lay;
      RelativeLayout rlCustomModeLay = rootView.findViewById(id);
      if (rlCustomModeLay == null) {
        break missingId;
      }

      id = R.id.rl_normal_lay;
      RelativeLayout rlNormalLay = rootView.findViewById(id);
      if (rlNormalLay == null) {
        break missingId;
      }

      id = R.id.rl_power_saving_lay;
      RelativeLayout rlPowerSavingLay = rootView.findViewById(id);
      if (rlPowerSavingLay == null) {
        break missingId;
      }

      id = R.id.rl_work_plan_lay;
      RelativeLayout rlWorkPlanLay = rootView.findViewById(id);
      if (rlWorkPlanLay == null) {
        break missingId;
      }

      id = R.id.segment_slid_bar;
      // findViewById casts to the declared local type without a check of its own, so a view with
      // this id but a different class throws ClassCastException here rather than taking the
      // missing-view path.
      SegmentSlidBar segmentSlidBar = rootView.findViewById(id);
      if (segmentSlidBar == null) {
        break missingId;
      }

      id = R.id.sslid_video_recording_interval;
      SegmentSlidButton sslidVideoRecordingInterval = rootView.findViewById(id);
      if (sslidVideoRecordingInterval == null) {
        break missingId;
      }

      id = R.id.sslid_work_video_duration;
      SegmentSlidButton sslidWorkVideoDuration = rootView.findViewById(id);
      if (sslidWorkVideoDuration == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only when none of the lookups above broke out of the block; the cast then requires
      // a LinearLayout root, or ClassCastException is thrown.
      return new ActivityLowPowerWorkMuheBinding((LinearLayout) rootView, ivCustomModeCheck,
          ivNormalCheck, ivPowerSavingCheck, ivRight, llBottomCustomLay, rlCustomModeLay,
          rlNormalLay, rlPowerSavingLay, rlWorkPlanLay, segmentSlidBar,
          sslidVideoRecordingInterval, sslidWorkVideoDuration, tvRight);
    }
    // By now id holds the value of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
