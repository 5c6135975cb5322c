/*
 * Gives typed, non-null references to the root LinearLayout of the pop_select_output_time layout
 * and to its five children: a RelativeLayout, two LoopView widgets for minute and second, and two
 * TextViews. Both inflate overloads inflate the layout and then call bind, and bind can also be
 * called alone on a view that is already inflated. bind finds the five children by id in order and
 * builds the binding only when all of them are present; otherwise it reports the first one that is
 * missing.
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

public final class PopSelectOutputTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerPicker;

  @NonNull
  public final LoopView pickerMinuteTime;

  @NonNull
  public final LoopView pickerSecondTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;
  /**
   * Private, so each instance is built by bind, after its five lookups have all returned non-null
   * views.
   */
  private PopSelectOutputTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerPicker, @NonNull LoopView pickerMinuteTime,
      @NonNull LoopView pickerSecondTime, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.containerPicker = containerPicker;
    this.pickerMinuteTime = pickerMinuteTime;
    this.pickerSecondTime = pickerSecondTime;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  /**
   * Returns the same view that was cast to LinearLayout in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectOutputTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view's layout params come only from the layout itself, not from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectOutputTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root view rather
    // than the parent.
    View root = inflater.inflate(R.layout.pop_select_output_time, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectOutputTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container_picker;
      RelativeLayout containerPicker = rootView.findViewById(id);
      if (containerPicker == null) {
        break missingId;
      }

      // If both picker_minute_time and picker_second_time are missing, the minute picker is
      // reported, because it is searched first.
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

      // The view passed to bind must be a LinearLayout, or this cast throws ClassCastException
      // once every lookup has passed.
      return new PopSelectOutputTimeBinding((LinearLayout) rootView, containerPicker,
          pickerMinuteTime, pickerSecondTime, tvCancel, tvOk);
    }
    // Converts the int id of the failed lookup into its resource name for the message of the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
