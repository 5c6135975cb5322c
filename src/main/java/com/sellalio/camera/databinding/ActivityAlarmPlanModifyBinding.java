/*
 * Exposes the four children of the activity_alarm_plan_modify layout, three SettingItemView rows
 * and a RelativeLayout, as final typed fields over a LinearLayout root. inflate creates the layout
 * and delegates to bind, and bind can also wrap a view inflated elsewhere. A returned binding
 * always has every field set, because bind throws before construction when any id is absent.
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

public final class ActivityAlarmPlanModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDeletLay;

  @NonNull
  public final SettingItemView sivEndTime;

  @NonNull
  public final SettingItemView sivRepeatDay;

  @NonNull
  public final SettingItemView sivStartTime;

  /**
   * Private, reachable only from bind once all four views have been found.
   */
  private ActivityAlarmPlanModifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDeletLay, @NonNull SettingItemView sivEndTime,
      @NonNull SettingItemView sivRepeatDay, @NonNull SettingItemView sivStartTime) {
    this.rootView = rootView;
    this.rlDeletLay = rlDeletLay;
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
  public static ActivityAlarmPlanModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPlanModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the layout root itself; attaching to parent is done
    // afterwards and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_alarm_plan_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPlanModifyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked in declaration order from rl_delet_lay to siv_start_time. If both rl_delet_lay and
      // siv_end_time are absent, the error names rl_delet_lay.
      id = R.id.rl_delet_lay;
      RelativeLayout rlDeletLay = rootView.findViewById(R.id.rl_delet_lay);
      if (rlDeletLay == null) {
        break missingId;
      }

      id = R.id.siv_end_time;
      // A view under this id that is not a SettingItemView makes the assignment throw
      // ClassCastException instead of the missing-view error.
      SettingItemView sivEndTime = rootView.findViewById(R.id.siv_end_time);
      if (sivEndTime == null) {
        break missingId;
      }

      id = R.id.siv_repeat_day;
      SettingItemView sivRepeatDay = rootView.findViewById(R.id.siv_repeat_day);
      if (sivRepeatDay == null) {
        break missingId;
      }

      id = R.id.siv_start_time;
      SettingItemView sivStartTime = rootView.findViewById(R.id.siv_start_time);
      if (sivStartTime == null) {
        break missingId;
      }

      return new ActivityAlarmPlanModifyBinding((LinearLayout) rootView, rlDeletLay, sivEndTime,
          sivRepeatDay, sivStartTime);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
