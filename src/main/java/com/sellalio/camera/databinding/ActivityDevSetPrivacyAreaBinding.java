/*
 * Holds direct references to the views of the activity_dev_set_privacy_area layout, so callers
 * avoid repeated lookups. A binding comes either from inflate, which inflates the layout and hands
 * its root to bind, or from bind on a tree that is already inflated. bind resolves each required
 * child by id and throws a NullPointerException naming the first id it cannot find. The root must
 * be a RelativeLayout, and it also serves as rlMainLay.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.MultiGraphicsView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevSetPrivacyAreaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MultiGraphicsView graphicsView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlComplete;

  @NonNull
  public final RelativeLayout rlDelPoint;

  /**
   * Same object as the root view rather than a separate child; bind assigns it without a lookup.
   */
  @NonNull
  public final RelativeLayout rlMainLay;

  @NonNull
  public final RelativeLayout rlSetAreaLay;

  private ActivityDevSetPrivacyAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiGraphicsView graphicsView, @NonNull ImageView ivBack,
      @NonNull PrilaLixPlayControl mnPlayControl, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlComplete,
      @NonNull RelativeLayout rlDelPoint, @NonNull RelativeLayout rlMainLay,
      @NonNull RelativeLayout rlSetAreaLay) {
    this.rootView = rootView;
    this.graphicsView = graphicsView;
    this.ivBack = ivBack;
    this.mnPlayControl = mnPlayControl;
    this.rlAdd = rlAdd;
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
  public static ActivityDevSetPrivacyAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSetPrivacyAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done separately below. For that reason parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev_set_privacy_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSetPrivacyAreaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out leaves the id of the missing view.
    int id;
    // Lookups run in field order, so when several views are absent the error names only the first
    // one, for example graphicsView before iv_back.
    missingId: {
      id = R.id.graphicsView;
      MultiGraphicsView graphicsView = rootView.findViewById(id);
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

      id = R.id.rl_add;
      RelativeLayout rlAdd = rootView.findViewById(id);
      if (rlAdd == null) {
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

      // The root itself is used here, so a root that is not a RelativeLayout fails with a
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlMainLay = (RelativeLayout) rootView;

      id = R.id.rl_set_area_lay;
      RelativeLayout rlSetAreaLay = rootView.findViewById(id);
      if (rlSetAreaLay == null) {
        break missingId;
      }

      return new ActivityDevSetPrivacyAreaBinding((RelativeLayout) rootView, graphicsView, ivBack,
          mnPlayControl, rlAdd, rlClear, rlComplete, rlDelPoint, rlMainLay, rlSetAreaLay);
    }
    // Converts the numeric id to its resource name, of the form package:id/entry, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
