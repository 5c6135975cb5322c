/*
 * Wraps the inflated activity_low_power_work_plan_modify layout, rooted at a LinearLayout, and
 * exposes its save row and three SettingItemView rows as final fields. Both inflate overloads end
 * in bind. bind resolves every child by id before the private constructor runs, so an instance
 * exists only when all four children were found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents the raw data binding of the {@code activity_low_power_work_plan_modify.xml} layout file.
 * <p>
 * To use this binding, call one of the inflate or bind methods to get an
 * instance of this binding class.
 */
public final class ActivityLowPowerWorkPlanModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSaveLay;

  @NonNull
  public final SettingItemView sivEndTime;

  @NonNull
  public final SettingItemView sivRepeatDay;

  @NonNull
  public final SettingItemView sivStartTime;

  private ActivityLowPowerWorkPlanModifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSaveLay, @NonNull SettingItemView sivEndTime,
      @NonNull SettingItemView sivRepeatDay, @NonNull SettingItemView sivStartTime) {
    this.rootView = rootView;
    this.rlSaveLay = rlSaveLay;
    this.sivEndTime = sivEndTime;
    this.sivRepeatDay = sivRepeatDay;
    this.sivStartTime = sivStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLowPowerWorkPlanModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLowPowerWorkPlanModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done by hand below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_low_power_work_plan_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLowPowerWorkPlanModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // On a failed lookup, break leaves id holding that view's id. If siv_end_time is absent, id
    // ends as R.id.siv_end_time and the error names that entry.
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

      // The root cast runs only after all four lookups succeed, and it throws ClassCastException
      // if the view is not a LinearLayout.
      return new ActivityLowPowerWorkPlanModifyBinding((LinearLayout) rootView, rlSaveLay,
          sivEndTime, sivRepeatDay, sivStartTime);
    }
    // Turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
