package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for item_tf_video_plan. The root itself doubles as llItemLay.
 */
public final class ItemTfVideoPlanBinding implements BindingRoot {

  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivMargin;

  @NonNull2
  public final RelativeLayout llItemLay;

  @NonNull2
  public final TimeBarView time1CardView;

  @NonNull2
  public final TextView tvDay;

  private ItemTfVideoPlanBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivMargin, @NonNull2 RelativeLayout llItemLay,
      @NonNull2 TimeBarView time1CardView, @NonNull2 TextView tvDay) {
    this.rootView = rootView;
    this.ivMargin = ivMargin;
    this.llItemLay = llItemLay;
    this.time1CardView = time1CardView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemTfVideoPlanBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemTfVideoPlanBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below, and a null parent is fine
    // only when not attaching.
    View root = inflater.inflate(R.layout.item_tf_video_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemTfVideoPlanBinding bind(@NonNull2 View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_margin;
      ImageView ivMargin = (ImageView) rootView.findViewById(id);
      if (ivMargin == null) {
        break missingId;
      }

      // llItemLay is the root, so it has no id lookup and leaves id unchanged. A root that is not
      // a RelativeLayout throws ClassCastException here, but only after iv_margin is found.
      RelativeLayout llItemLay = (RelativeLayout) rootView;

      id = R.id.time1_card_view;
      TimeBarView time1CardView = (TimeBarView) rootView.findViewById(id);
      if (time1CardView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // The root and llItemLay are the same instance.
      return new ItemTfVideoPlanBinding((RelativeLayout) rootView, ivMargin, llItemLay,
          time1CardView, tvDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
