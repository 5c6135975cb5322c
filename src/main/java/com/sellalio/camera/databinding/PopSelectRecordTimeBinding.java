package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.weigan.loopview.LoopView;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binds pop_select_record_time: three LoopView pickers (day, hour, minute), tvDayView, and cancel
 * and ok. Unlike PopStartRecordTimeBinding, bind also requires tv_day_view, so a layout without it
 * fails here.
 */
public final class PopSelectRecordTimeBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final RelativeLayout containerPicker;

  @NonNull2
  public final LoopView pickerDayTime;

  @NonNull2
  public final LoopView pickerHourTime;

  @NonNull2
  public final LoopView pickerMinuteTime;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvDayView;

  @NonNull2
  public final TextView tvOk;
  private PopSelectRecordTimeBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 RelativeLayout containerPicker, @NonNull2 LoopView pickerDayTime,
      @NonNull2 LoopView pickerHourTime, @NonNull2 LoopView pickerMinuteTime,
      @NonNull2 TextView tvCancel, @NonNull2 TextView tvDayView, @NonNull2 TextView tvOk) {
    this.rootView = rootView;
    this.containerPicker = containerPicker;
    this.pickerDayTime = pickerDayTime;
    this.pickerHourTime = pickerHourTime;
    this.pickerMinuteTime = pickerMinuteTime;
    this.tvCancel = tvCancel;
    this.tvDayView = tvDayView;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PopSelectRecordTimeBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PopSelectRecordTimeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.pop_select_record_time, parent, false);
    // When this is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PopSelectRecordTimeBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container_picker;
      RelativeLayout containerPicker = rootView.findViewById(id);
      if (containerPicker == null) {
        break missingId;
      }

      id = R.id.picker_day_time;
      LoopView pickerDayTime = rootView.findViewById(id);
      if (pickerDayTime == null) {
        break missingId;
      }

      id = R.id.picker_hour_time;
      LoopView pickerHourTime = rootView.findViewById(id);
      if (pickerHourTime == null) {
        break missingId;
      }

      id = R.id.picker_minute_time;
      LoopView pickerMinuteTime = rootView.findViewById(id);
      if (pickerMinuteTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_day_view;
      TextView tvDayView = rootView.findViewById(id);
      if (tvDayView == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All seven lookups must pass before the cast. The layout's root must be a LinearLayout.
      return new PopSelectRecordTimeBinding((LinearLayout) rootView, containerPicker, pickerDayTime,
          pickerHourTime, pickerMinuteTime, tvCancel, tvDayView, tvOk);
    }
    // id still holds the value set just before the failed lookup, so the name is that of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
