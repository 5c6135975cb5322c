/*
 * Binds the activity_share_method_select layout, exposing nine child views under a LinearLayout
 * root as final fields. These are two ImageViews, a plain View, three LinearLayouts, a
 * RecyclerView, a RelativeLayout and a TextView. Both inflate overloads funnel into bind, which
 * looks the views up in a fixed order and stops at the first absent one, throwing with its
 * resource name. Otherwise bind builds the holder through the private constructor, and getRoot
 * returns the same view that bind was given.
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

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityShareMethodSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCodeShare;

  @NonNull
  public final ImageView ivPhoneShare;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout llAccountSharing;

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final LinearLayout llQRCodeSharing;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlRecyclerLay;

  @NonNull
  public final TextView tvNoshareHistory;

  /**
   * Private so only bind, after its null checks, can create an instance; the arguments are stored
   * in the same order as the fields.
   */
  private ActivityShareMethodSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCodeShare, @NonNull ImageView ivPhoneShare, @NonNull View lineView,
      @NonNull LinearLayout llAccountSharing, @NonNull LinearLayout llBottomLay,
      @NonNull LinearLayout llQRCodeSharing, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlRecyclerLay, @NonNull TextView tvNoshareHistory) {
    this.rootView = rootView;
    this.ivCodeShare = ivCodeShare;
    this.ivPhoneShare = ivPhoneShare;
    this.lineView = lineView;
    this.llAccountSharing = llAccountSharing;
    this.llBottomLay = llBottomLay;
    this.llQRCodeSharing = llQRCodeSharing;
    this.recycler = recycler;
    this.rlRecyclerLay = rlRecyclerLay;
    this.tvNoshareHistory = tvNoshareHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating without a parent leaves the root unattached and without container layout parameters.
   */
  @NonNull
  public static ActivityShareMethodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMethodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so this returns the inflated LinearLayout; the parent only
    // shapes layout parameters, and addView below needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_method_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShareMethodSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_code_share;
      ImageView ivCodeShare = rootView.findViewById(R.id.iv_code_share);
      if (ivCodeShare == null) {
        break missingId;
      }

      id = R.id.iv_phone_share;
      ImageView ivPhoneShare = rootView.findViewById(R.id.iv_phone_share);
      if (ivPhoneShare == null) {
        break missingId;
      }

      // Typed as plain View, so a view of any class with this id satisfies the lookup; only its
      // absence fails.
      id = R.id.line_view;
      View lineView = rootView.findViewById(R.id.line_view);
      if (lineView == null) {
        break missingId;
      }

      // If, say, the first three views are found and ll_Account_sharing is not, id holds
      // R.id.ll_Account_sharing at the break, and the message names it.
      id = R.id.ll_Account_sharing;
      LinearLayout llAccountSharing = rootView.findViewById(R.id.ll_Account_sharing);
      if (llAccountSharing == null) {
        break missingId;
      }

      id = R.id.ll_bottom_lay;
      LinearLayout llBottomLay = rootView.findViewById(R.id.ll_bottom_lay);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.ll_QR_code_sharing;
      LinearLayout llQRCodeSharing = rootView.findViewById(R.id.ll_QR_code_sharing);
      if (llQRCodeSharing == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_recycler_lay;
      RelativeLayout rlRecyclerLay = rootView.findViewById(R.id.rl_recycler_lay);
      if (rlRecyclerLay == null) {
        break missingId;
      }

      id = R.id.tv_noshare_history;
      TextView tvNoshareHistory = rootView.findViewById(R.id.tv_noshare_history);
      if (tvNoshareHistory == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all nine lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityShareMethodSelectBinding((LinearLayout) rootView, ivCodeShare, ivPhoneShare,
          lineView, llAccountSharing, llBottomLay, llQRCodeSharing, recycler, rlRecyclerLay,
          tvNoshareHistory);
    }
    // getResourceName renders the id as a package:type/entry string, so the exception names the
    // layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
