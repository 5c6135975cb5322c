/*
 * Gives typed, non-null references to the root LinearLayout of the pop_select_record_time layout
 * and to its seven children: a RelativeLayout, three LoopView widgets for day, hour and minute,
 * and three TextViews. Each inflate overload inflates the layout and then calls bind, and bind can
 * also be used on its own with a view that is already inflated. bind finds each child by id in a
 * fixed order and either builds the binding with all seven or throws an exception that names the
 * first missing id.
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

public final class PopSelectRecordTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerPicker;

  @NonNull
  public final LoopView pickerDayTime;

  @NonNull
  public final LoopView pickerHourTime;

  @NonNull
  public final LoopView pickerMinuteTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDayView;

  @NonNull
  public final TextView tvOk;
  /**
   * Private; the only caller is bind, which passes only views it has already checked are non-null.
   */
  private PopSelectRecordTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerPicker, @NonNull LoopView pickerDayTime,
      @NonNull LoopView pickerHourTime, @NonNull LoopView pickerMinuteTime,
      @NonNull TextView tvCancel, @NonNull TextView tvDayView, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.containerPicker = containerPicker;
    this.pickerDayTime = pickerDayTime;
    this.pickerHourTime = pickerHourTime;
    this.pickerMinuteTime = pickerMinuteTime;
    this.tvCancel = tvCancel;
    this.tvDayView = tvDayView;
    this.tvOk = tvOk;
  }

  /**
   * Returns the root view given to bind, as the LinearLayout it was cast to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater not to attach means it returns the layout's own root view; a non-null
    // parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.pop_select_record_time, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectRecordTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container_picker;
      RelativeLayout containerPicker = rootView.findViewById(id);
      if (containerPicker == null) {
        break missingId;
      }

      // The three pickers are searched in day, hour, minute order, so with picker_hour_time and
      // picker_minute_time both missing, the error names picker_hour_time.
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

      // tv_day_view is searched after tv_cancel and before tv_ok; if it is missing, tv_ok is never
      // searched.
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

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when all seven children were found.
      return new PopSelectRecordTimeBinding((LinearLayout) rootView, containerPicker, pickerDayTime,
          pickerHourTime, pickerMinuteTime, tvCancel, tvDayView, tvOk);
    }
    // Reached only through a break, so id holds the first id whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
