/*
 * Binds the dlg_location_pclicy layout, a RelativeLayout root with six required children: a
 * LinearLayout, four TextViews and a plain View, exposed as final public fields. The inflate
 * overloads build the view tree and hand it to bind. bind looks up each child in a fixed order and
 * either returns the filled holder or throws at the first gap.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgLocationPclicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private DlgLocationPclicyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottomLay, @NonNull TextView tvCancel, @NonNull TextView tvOk,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.llBottomLay = llBottomLay;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgLocationPclicyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the root's layout_
    // attributes apply only once some container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgLocationPclicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater; the root is added with addView afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_location_pclicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgLocationPclicyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, and the first null breaks out while id still holds that value, so
    // if both ll_bottom_lay and tv_ok are missing, the message names ll_bottom_lay.
    missingId: {
      id = R.id.ll_bottom_lay;
      LinearLayout llBottomLay = rootView.findViewById(id);
      if (llBottomLay == null) {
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

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = rootView.findViewById(id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // view_line is typed as plain View, so a view of any class under that id passes the check.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast assumes the root itself is a RelativeLayout; any other root type raises
      // ClassCastException here, not the NullPointerException below.
      return new DlgLocationPclicyBinding((RelativeLayout) rootView, llBottomLay, tvCancel, tvOk,
          tvPrivacyPolicy, tvTitle, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as a resource name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
