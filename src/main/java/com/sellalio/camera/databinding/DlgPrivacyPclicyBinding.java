/*
 * Binds the dlg_privacy_pclicy layout: a RelativeLayout root with a LinearLayout, four TextViews
 * and a View, all required and all exposed as final fields. Either inflate overload creates the
 * tree and calls bind. bind resolves the children in order and builds the holder only when every
 * lookup succeeds; otherwise it throws with the first missing id.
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

public final class DlgPrivacyPclicyBinding implements ViewBinding {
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

  private DlgPrivacyPclicyBinding(@NonNull RelativeLayout rootView,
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
  public static DlgPrivacyPclicyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPrivacyPclicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; addView then attaches when asked, so passing
    // null with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.dlg_privacy_pclicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPrivacyPclicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup updates id before it runs, so on a break id still refers to the view that was
    // not found, not to a later one.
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
      // Declared as View, so this lookup accepts any view type under view_line.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The constructor runs only after all six lookups have returned non-null; the cast still
      // requires the root to be a RelativeLayout.
      return new DlgPrivacyPclicyBinding((RelativeLayout) rootView, llBottomLay, tvCancel, tvOk,
          tvPrivacyPolicy, tvTitle, viewLine);
    }
    // The message pairs a fixed prefix with the full resource name of the missing id, for example
    // one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
