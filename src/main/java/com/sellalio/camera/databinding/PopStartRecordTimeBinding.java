/*
 * Gives typed, non-null references to the root LinearLayout of the pop_start_record_time layout
 * and to its six children: a RelativeLayout, three LoopView widgets for day, hour and minute, and
 * two TextViews. The two inflate overloads inflate the layout and then call bind, which can also
 * wrap a view that is already inflated. bind finds each child by id in the order the fields are
 * declared and builds the binding only when all of them are found.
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

public final class PopStartRecordTimeBinding implements ViewBinding {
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
  public final TextView tvOk;
  /**
   * Private; instances come only from bind, so each field is set once to a view that has already
   * been found.
   */
  private PopStartRecordTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerPicker, @NonNull LoopView pickerDayTime,
      @NonNull LoopView pickerHourTime, @NonNull LoopView pickerMinuteTime,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.containerPicker = containerPicker;
    this.pickerDayTime = pickerDayTime;
    this.pickerHourTime = pickerHourTime;
    this.pickerMinuteTime = pickerMinuteTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopStartRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root view is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopStartRecordTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a non-null parent only provides layout params, and
    // attaching is handled by the check below.
    View root = inflater.inflate(R.layout.pop_start_record_time, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopStartRecordTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container_picker;
      RelativeLayout containerPicker = rootView.findViewById(id);
      if (containerPicker == null) {
        break missingId;
      }

      // Lookups go day, hour, then minute picker, so with picker_day_time missing, the hour and
      // minute pickers are not searched at all.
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

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PopStartRecordTimeBinding((LinearLayout) rootView, containerPicker, pickerDayTime,
          pickerHourTime, pickerMinuteTime, tvCancel, tvOk);
    }
    // id holds the id of the lookup that broke out of the block, and its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
