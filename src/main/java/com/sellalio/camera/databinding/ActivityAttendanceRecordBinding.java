/*
 * Binds the attendance record layout, whose views include a calendar pair from the
 * com.haibin.calendarview library, to typed final fields. inflate builds the tree from
 * R.layout.activity_attendance_record and hands it to bind. bind resolves eight child views in a
 * fixed order and fails fast with a NullPointerException naming the first one absent. The two
 * inflate overloads differ only in whether a parent is supplied and whether the root is added to
 * it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAttendanceRecordBinding implements ViewBinding {

  /**
   * The LinearLayout root returned by getRoot. bind casts to this type only after every child
   * lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityBaseTitleRl;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvMonthDay;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reached only from bind, after all eight lookups have returned non-null views.
   */
  private ActivityAttendanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityBaseTitleRl, @NonNull CalendarLayout calendarLayout,
      @NonNull CalendarView calendarView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvMonthDay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityBaseTitleRl = activityBaseTitleRl;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.rlTool = rlTool;
    this.tvMonthDay = tvMonthDay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent, so the layout_ attributes on the root element
    // have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand afterwards. The parent still shapes the
    // layout params. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_attendance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a break reports the view just searched for.
      // findViewById searches the root and all its descendants.
      id = R.id.activity_base_title_rl;
      RelativeLayout activityBaseTitleRl = rootView.findViewById(R.id.activity_base_title_rl);
      if (activityBaseTitleRl == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(R.id.calendarLayout);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(R.id.calendarView);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_tool;
      RelativeLayout rlTool = rootView.findViewById(R.id.rl_tool);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_month_day;
      TextView tvMonthDay = rootView.findViewById(R.id.tv_month_day);
      if (tvMonthDay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new ActivityAttendanceRecordBinding((LinearLayout) rootView, activityBaseTitleRl,
          calendarLayout, calendarView, ivBack, recyclerView, rlTool, tvMonthDay, tvTitle);
    }
    // Turns the int id into its package:id/name string so the exception names the view. For
    // example, a missing calendarView yields a message ending in ":id/calendarView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
