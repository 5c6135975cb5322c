/*
 * Binds the pop_record_plan_window layout, exposing a RelativeLayout container_picker, LoopView
 * pickers under picker_hours_time and picker_minute_time, and the TextViews tv_cancel, tv_ok and
 * tv_title beneath a LinearLayout root. Creation flows from inflate to bind to the private
 * constructor, so every instance holds six non-null children found in one pass over the ids. No
 * state is shared between instances, and each inflate call creates a fresh view tree.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopRecordPlanWindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout containerPicker;
  @NonNull
  public final LoopView pickerHoursTime;
  @NonNull
  public final LoopView pickerMinuteTime;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  private final LinearLayout rootView;

  private PopRecordPlanWindowBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerPicker, @NonNull LoopView pickerHoursTime,
      @NonNull LoopView pickerMinuteTime, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.containerPicker = containerPicker;
    this.pickerHoursTime = pickerHoursTime;
    this.pickerMinuteTime = pickerMinuteTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordPlanWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordPlanWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation means the return value is the new root, not the parent;
    // attaching afterwards with addView keeps that result but needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_record_plan_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordPlanWindowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups short-circuit: if container_picker is the missing view, id is set only once and none
    // of the five later ids are searched.
    missingId: {
      id = R.id.container_picker;
      RelativeLayout containerPicker = (RelativeLayout) rootView.findViewById(id);
      if (containerPicker == null) {
        break missingId;
      }

      id = R.id.picker_hours_time;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // would throw ClassCastException on the cast.
      LoopView pickerHoursTime = (LoopView) rootView.findViewById(id);
      if (pickerHoursTime == null) {
        break missingId;
      }

      id = R.id.picker_minute_time;
      LoopView pickerMinuteTime = (LoopView) rootView.findViewById(id);
      if (pickerMinuteTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvCancel and tvOk are both TextView, so exchanging them in this argument list would still
      // compile but would swap the two fields.
      return new PopRecordPlanWindowBinding((LinearLayout) rootView, containerPicker,
          pickerHoursTime, pickerMinuteTime, tvCancel, tvOk, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a resource exception, so callers
    // that want to handle it must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
