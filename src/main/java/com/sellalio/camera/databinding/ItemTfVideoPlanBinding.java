/*
 * Binds item_tf_video_plan. Three children are found by id (iv_margin, time1_card_view and
 * tv_day), while llItemLay is the root itself. inflate creates the tree and passes it to bind,
 * which stops at the first absent child and throws with its name. A returned binding therefore has
 * every field set, and rootView and llItemLay are the same object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTfVideoPlanBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMargin;

  @NonNull
  public final RelativeLayout llItemLay;

  @NonNull
  public final TimeBarView time1CardView;

  @NonNull
  public final TextView tvDay;

  private ItemTfVideoPlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivMargin, @NonNull RelativeLayout llItemLay,
      @NonNull TimeBarView time1CardView, @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.ivMargin = ivMargin;
    this.llItemLay = llItemLay;
    this.time1CardView = time1CardView;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTfVideoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTfVideoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding the view is a separate step. When attachToParent is
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_tf_video_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTfVideoPlanBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_margin;
      ImageView ivMargin = (ImageView) rootView.findViewById(id);
      if (ivMargin == null) {
        break missingId;
      }

      // This cast runs between lookups. If the root is not a RelativeLayout, ClassCastException is
      // thrown after iv_margin is found but before time1_card_view is checked.
      RelativeLayout llItemLay = (RelativeLayout) rootView;

      id = R.id.time1_card_view;
      // The view with this id must be a TimeBarView or a subclass of it; any other type throws
      // ClassCastException.
      TimeBarView time1CardView = (TimeBarView) rootView.findViewById(id);
      if (time1CardView == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = (TextView) rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      return new ItemTfVideoPlanBinding((RelativeLayout) rootView, ivMargin, llItemLay,
          time1CardView, tvDay);
    }
    // id names whichever child was absent first. For example, with iv_margin and time1_card_view
    // present and tv_day missing, the message names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
