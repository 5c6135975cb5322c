/*
 * Wraps the alarm-area setup layout, whose root is a RelativeLayout, around a GraphicsView, a
 * PrilaLixPlayControl, a back image view and several relative layouts. inflate loads the layout
 * detached, attaches it to parent only on request and then calls bind. bind resolves every
 * required id in order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise it returns an object whose public fields point straight at those views.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.GraphicsView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevSetAlarmAreaBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GraphicsView graphicsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlDelPoint;

  /**
   * This is the same object as rootView, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlMainLay;

  @NonNull
  public final RelativeLayout rlSetAreaLay;

  private ActivityDevSetAlarmAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull GraphicsView graphicsView, @NonNull ImageView ivBack,
      @NonNull PrilaLixPlayControl mnPlayControl, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlComplete, @NonNull RelativeLayout rlDelPoint,
      @NonNull RelativeLayout rlMainLay, @NonNull RelativeLayout rlSetAreaLay) {
    this.rootView = rootView;
    this.graphicsView = graphicsView;
    this.ivBack = ivBack;
    this.mnPlayControl = mnPlayControl;
    this.rlClear = rlClear;
    this.rlComplete = rlComplete;
    this.rlDelPoint = rlDelPoint;
    this.rlMainLay = rlMainLay;
    this.rlSetAreaLay = rlSetAreaLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSetAlarmAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSetAlarmAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the inflated root, not the parent, is passed to bind. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_dev_set_alarm_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSetAlarmAreaBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message.
    int id;
    // Each break skips construction, and id then names the view that was not found. For example,
    // if rl_clear is missing, the message reports rl_clear, and the lookups after it are never
    // run.
    missingId: {
      id = R.id.graphicsView;
      GraphicsView graphicsView = rootView.findViewById(id);
      if (graphicsView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mn_play_control;
      PrilaLixPlayControl mnPlayControl = rootView.findViewById(id);
      if (mnPlayControl == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = rootView.findViewById(id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_complete;
      RelativeLayout rlComplete = rootView.findViewById(id);
      if (rlComplete == null) {
        break missingId;
      }

      id = R.id.rl_del_point;
      RelativeLayout rlDelPoint = rootView.findViewById(id);
      if (rlDelPoint == null) {
        break missingId;
      }

      // The main layout is taken as the root itself, so it needs no lookup and can never trigger
      // the missing-view error. This cast and the one below both require the layout root to be a
      // RelativeLayout.
      RelativeLayout rlMainLay = (RelativeLayout) rootView;

      id = R.id.rl_set_area_lay;
      RelativeLayout rlSetAreaLay = rootView.findViewById(id);
      if (rlSetAreaLay == null) {
        break missingId;
      }

      // rootView appears twice here, once as the private root and once as rlMainLay.
      return new ActivityDevSetAlarmAreaBinding((RelativeLayout) rootView, graphicsView, ivBack,
          mnPlayControl, rlClear, rlComplete, rlDelPoint, rlMainLay, rlSetAreaLay);
    }
    // This runs only when a lookup returned null. It turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
