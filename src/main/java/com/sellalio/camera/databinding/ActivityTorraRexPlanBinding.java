/*
 * Binds the views of layout activity_duration_cloud_plan to typed final fields, so callers reach
 * them without doing their own lookups. Either inflate overload builds the view tree and hands it
 * to bind. A caller that already has an inflated view can call bind directly. bind looks up nine
 * required ids under the root and passes them, with the root, to the private constructor. Once
 * built, the instance never changes, and getRoot returns the RelativeLayout that holds all the
 * other fields.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTorraRexPlanBinding implements ViewBinding {

  /**
   * Top view of the inflated tree. bind casts it to RelativeLayout, so a layout whose top element
   * is of another type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final Button btnSetting;

  @NonNull
  public final LinearLayout llHasRemainingTimeLay;

  @NonNull
  public final LinearLayout llNoRemainingTimeLay;

  @NonNull
  public final View popViewLine;

  @NonNull
  public final SettingItemView settingRecordCount;

  @NonNull
  public final SettingItemView settingRemainingTime;

  @NonNull
  public final SettingItemView settingStartTime;

  @NonNull
  public final TextView tvTipMsgView;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private ActivityTorraRexPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBuy, @NonNull Button btnSetting,
      @NonNull LinearLayout llHasRemainingTimeLay, @NonNull LinearLayout llNoRemainingTimeLay,
      @NonNull View popViewLine, @NonNull SettingItemView settingRecordCount,
      @NonNull SettingItemView settingRemainingTime, @NonNull SettingItemView settingStartTime,
      @NonNull TextView tvTipMsgView) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnSetting = btnSetting;
    this.llHasRemainingTimeLay = llHasRemainingTimeLay;
    this.llNoRemainingTimeLay = llNoRemainingTimeLay;
    this.popViewLine = popViewLine;
    this.settingRecordCount = settingRecordCount;
    this.settingRemainingTime = settingRemainingTime;
    this.settingStartTime = settingStartTime;
    this.tvTipMsgView = tvTipMsgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTorraRexPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params until the caller adds
    // it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTorraRexPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so its layout params apply to the root, but always with attach false.
    // Attaching happens in the step below, so the view is added to parent once at most.
    View root = inflater.inflate(R.layout.activity_duration_cloud_plan, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTorraRexPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, and id is overwritten before each lookup. If btn_buy is
      // found but btn_setting is not, the break leaves id equal to R.id.btn_setting, and that is
      // the name reported.
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      Button btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ll_has_remaining_time_lay;
      LinearLayout llHasRemainingTimeLay = rootView.findViewById(id);
      if (llHasRemainingTimeLay == null) {
        break missingId;
      }

      id = R.id.ll_no_remaining_time_lay;
      LinearLayout llNoRemainingTimeLay = rootView.findViewById(id);
      if (llNoRemainingTimeLay == null) {
        break missingId;
      }

      id = R.id.pop_view_line;
      View popViewLine = rootView.findViewById(id);
      if (popViewLine == null) {
        break missingId;
      }

      id = R.id.setting_record_count;
      SettingItemView settingRecordCount = rootView.findViewById(id);
      if (settingRecordCount == null) {
        break missingId;
      }

      id = R.id.setting_remaining_time;
      SettingItemView settingRemainingTime = rootView.findViewById(id);
      if (settingRemainingTime == null) {
        break missingId;
      }

      id = R.id.setting_start_time;
      SettingItemView settingStartTime = rootView.findViewById(id);
      if (settingStartTime == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg_view;
      TextView tvTipMsgView = rootView.findViewById(id);
      if (tvTipMsgView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view.
      return new ActivityTorraRexPlanBinding((RelativeLayout) rootView, btnBuy, btnSetting,
          llHasRemainingTimeLay, llNoRemainingTimeLay, popViewLine, settingRecordCount,
          settingRemainingTime, settingStartTime, tvTipMsgView);
    }
    // getResourceName gives the full package:type/entry name of the first missing id, so the
    // exception message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
