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
 * Binds pop_select_output_time: two LoopView pickers plus cancel and ok TextViews.
 * container_picker, tv_cancel and tv_ok share ids with the other time popups. Each lookup searches
 * only this root, so the shared ids do not collide.
 */
public final class PopSelectOutputTimeBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final RelativeLayout containerPicker;

  @NonNull2
  public final LoopView pickerMinuteTime;

  @NonNull2
  public final LoopView pickerSecondTime;

  @NonNull2
  public final TextView tvCancel;

  @NonNull2
  public final TextView tvOk;
  private PopSelectOutputTimeBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 RelativeLayout containerPicker, @NonNull2 LoopView pickerMinuteTime,
      @NonNull2 LoopView pickerSecondTime, @NonNull2 TextView tvCancel, @NonNull2 TextView tvOk) {
    this.rootView = rootView;
    this.containerPicker = containerPicker;
    this.pickerMinuteTime = pickerMinuteTime;
    this.pickerSecondTime = pickerSecondTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static PopSelectOutputTimeBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static PopSelectOutputTimeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the root's layout_* attributes resolve
    // against parent.
    View root = inflater.inflate(R.layout.pop_select_output_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static PopSelectOutputTimeBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing view ends in NullPointerException, never a null return. Callers get either all
    // five views or no binding.
    missingId: {
      id = R.id.container_picker;
      RelativeLayout containerPicker = rootView.findViewById(id);
      if (containerPicker == null) {
        break missingId;
      }

      id = R.id.picker_minute_time;
      LoopView pickerMinuteTime = rootView.findViewById(id);
      if (pickerMinuteTime == null) {
        break missingId;
      }

      id = R.id.picker_second_time;
      LoopView pickerSecondTime = rootView.findViewById(id);
      if (pickerSecondTime == null) {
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

      return new PopSelectOutputTimeBinding((LinearLayout) rootView, containerPicker,
          pickerMinuteTime, pickerSecondTime, tvCancel, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
