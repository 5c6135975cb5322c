package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Represents the raw data binding of the {@code activity_low_power_work_plan_modify.xml} layout file.
 * <p>
 * To use this binding, call one of the inflate or bind methods to get an
 * instance of this binding class.
 */
public final class ActivityLowPowerWorkPlanModifyBinding implements c {
  /**
   * Root of the inflated layout. getRoot() returns it typed as a LinearLayout.
   */
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final RelativeLayout rlSaveLay;

  @j0_2
  public final SettingItemView sivEndTime;

  @j0_2
  public final SettingItemView sivRepeatDay;

  @j0_2
  public final SettingItemView sivStartTime;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ActivityLowPowerWorkPlanModifyBinding(@j0_2 LinearLayout rootView,
      @j0_2 RelativeLayout rlSaveLay, @j0_2 SettingItemView sivEndTime,
      @j0_2 SettingItemView sivRepeatDay, @j0_2 SettingItemView sivStartTime) {
    this.rootView = rootView;
    this.rlSaveLay = rlSaveLay;
    this.sivEndTime = sivEndTime;
    this.sivRepeatDay = sivRepeatDay;
    this.sivStartTime = sivStartTime;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityLowPowerWorkPlanModifyBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityLowPowerWorkPlanModifyBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params and still
    // returns the inflated root itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_low_power_work_plan_modify, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null. A null parent is only usable with
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityLowPowerWorkPlanModifyBinding bind(@j0_2 View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.rl_save_lay;
      RelativeLayout rlSaveLay = (RelativeLayout) rootView.findViewById(id);
      if (rlSaveLay == null) {
        break missingId;
      }

      id = R.id.siv_end_time;
      SettingItemView sivEndTime = (SettingItemView) rootView.findViewById(id);
      if (sivEndTime == null) {
        break missingId;
      }

      id = R.id.siv_repeat_day;
      SettingItemView sivRepeatDay = (SettingItemView) rootView.findViewById(id);
      if (sivRepeatDay == null) {
        break missingId;
      }

      id = R.id.siv_start_time;
      SettingItemView sivStartTime = (SettingItemView) rootView.findViewById(id);
      if (sivStartTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityLowPowerWorkPlanModifyBinding((LinearLayout) rootView, rlSaveLay,
          sivEndTime, sivRepeatDay, sivStartTime);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
