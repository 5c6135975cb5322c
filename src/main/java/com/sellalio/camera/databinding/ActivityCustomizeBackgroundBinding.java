/*
 * Binds the activity_customize_background layout, whose root is a RelativeLayout, to typed fields
 * for its image, text, list, scroll and container views. inflate creates the tree from the layout
 * and passes its root to bind, which finds each child by id and builds the instance through the
 * private constructor. Eight of the nine public views are looked up, and the ninth, rlScreenLay,
 * is the root itself. A missing child makes bind throw a NullPointerException naming its id
 * instead of returning.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.CustomScrollView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCustomizeBackgroundBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same object that ends up in rlScreenLay, since bind casts the
   * one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBgImage;

  @NonNull
  public final ImageView ivTipImg;

  @NonNull
  public final LinearLayout llNoDataLay;

  @NonNull
  public final RCRelativeLayout rcLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlScreenLay;

  @NonNull
  public final CustomScrollView sclCumView;

  @NonNull
  public final TextView tvBgName;

  @NonNull
  public final TextView tvErrMsg;

  private ActivityCustomizeBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBgImage, @NonNull ImageView ivTipImg, @NonNull LinearLayout llNoDataLay,
      @NonNull RCRelativeLayout rcLay, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlScreenLay, @NonNull CustomScrollView sclCumView,
      @NonNull TextView tvBgName, @NonNull TextView tvErrMsg) {
    this.rootView = rootView;
    this.ivBgImage = ivBgImage;
    this.ivTipImg = ivTipImg;
    this.llNoDataLay = llNoDataLay;
    this.rcLay = rcLay;
    this.recyclerView = recyclerView;
    this.rlScreenLay = rlScreenLay;
    this.sclCumView = sclCumView;
    this.tvBgName = tvBgName;
    this.tvErrMsg = tvErrMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params here; because attach is false, the
    // returned view is the layout's root, which bind needs, and not parent.
    View root = inflater.inflate(R.layout.activity_customize_background, parent, false);
    // parent must be non-null when this is true, since it receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeBackgroundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before each lookup so that, after a break, it names the view that was not found;
    // views are checked in this order, so the first missing one in it is reported.
    missingId: {
      id = R.id.iv_bg_image;
      ImageView ivBgImage = rootView.findViewById(id);
      if (ivBgImage == null) {
        break missingId;
      }

      id = R.id.iv_tip_img;
      ImageView ivTipImg = rootView.findViewById(id);
      if (ivTipImg == null) {
        break missingId;
      }

      id = R.id.ll_no_data_lay;
      LinearLayout llNoDataLay = rootView.findViewById(id);
      if (llNoDataLay == null) {
        break missingId;
      }

      id = R.id.rc_lay;
      RCRelativeLayout rcLay = rootView.findViewById(id);
      if (rcLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup and no null check: rlScreenLay is the root view cast to RelativeLayout, so a
      // root of another type fails here with ClassCastException before the remaining lookups run.
      RelativeLayout rlScreenLay = (RelativeLayout) rootView;

      id = R.id.scl_cum_view;
      CustomScrollView sclCumView = rootView.findViewById(id);
      if (sclCumView == null) {
        break missingId;
      }

      id = R.id.tv_bg_name;
      TextView tvBgName = rootView.findViewById(id);
      if (tvBgName == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextView tvErrMsg = rootView.findViewById(id);
      if (tvErrMsg == null) {
        break missingId;
      }

      return new ActivityCustomizeBackgroundBinding((RelativeLayout) rootView, ivBgImage, ivTipImg,
          llNoDataLay, rcLay, recyclerView, rlScreenLay, sclCumView, tvBgName, tvErrMsg);
    }
    // getResourceName gives the full name, such as package:id/entry, so the message shows which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
