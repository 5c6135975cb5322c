/*
 * Gives typed, non-null references to the root LinearLayout of the pop_select_down_time layout and
 * to its six children: one RelativeLayout, two LoopView widgets and three TextViews. A caller
 * either inflates the layout through one of the two inflate overloads, both of which end in bind,
 * or passes a view that is already inflated straight to bind. bind looks up each child by id and
 * builds an instance only when every lookup succeeds, so no public field is null once construction
 * is done.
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

/**
 * The constructor is private, so bind is the only way to create an instance, and the final fields
 * keep the same view references for as long as the binding exists.
 */
public final class PopSelectDownTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerPicker;

  @NonNull
  public final LoopView pickerEndTime;

  @NonNull
  public final LoopView pickerStartTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvOk;
  private PopSelectDownTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerPicker, @NonNull LoopView pickerEndTime,
      @NonNull LoopView pickerStartTime, @NonNull TextView tvCancel,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.containerPicker = containerPicker;
    this.pickerEndTime = pickerEndTime;
    this.pickerStartTime = pickerStartTime;
    this.tvCancel = tvCancel;
    this.tvCurrentTime = tvCurrentTime;
    this.tvOk = tvOk;
  }

  /**
   * Returns the view that was given to bind, typed as the LinearLayout it was cast to there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is not
    // added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view itself; a non-null parent still lets it
    // create layout params for the root from that parent, and any attaching happens in the step
    // below.
    View root = inflater.inflate(R.layout.pop_select_down_time, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectDownTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container_picker;
      RelativeLayout containerPicker = rootView.findViewById(id);
      if (containerPicker == null) {
        break missingId;
      }

      id = R.id.picker_end_time;
      LoopView pickerEndTime = rootView.findViewById(id);
      if (pickerEndTime == null) {
        break missingId;
      }

      id = R.id.picker_start_time;
      LoopView pickerStartTime = rootView.findViewById(id);
      if (pickerStartTime == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_time;
      TextView tvCurrentTime = rootView.findViewById(id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast needs the view given to bind to be a LinearLayout; a view of any other type
      // throws ClassCastException, but only after all six lookups have succeeded.
      return new PopSelectDownTimeBinding((LinearLayout) rootView, containerPicker, pickerEndTime,
          pickerStartTime, tvCancel, tvCurrentTime, tvOk);
    }
    // Reached only through a break, so id holds the first id that was not found. For example, if
    // tv_cancel is absent, the message names it, and tv_current_time and tv_ok are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
