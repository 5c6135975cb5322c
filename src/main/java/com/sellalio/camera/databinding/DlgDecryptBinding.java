/*
 * Gives typed access to the dlg_decrypt layout under a LinearLayout root. The layout holds a
 * password EditText with a clearing ImageView, a loading indicator, and TextViews for title, hint,
 * tip, failed result, cancel and confirm. inflate creates the tree and passes it to bind, which
 * resolves nine children by id in a fixed order and builds the binding through the private
 * constructor. As a result every public field is set once and is not null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgDecryptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at av_load_view must be an AVLoadingIndicatorView, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AVLoadingIndicatorView avLoadView;

  @NonNull
  public final EditText edPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvResultFailed;

  @NonNull
  public final TextView tvTipMsg;

  @NonNull
  public final TextView tvTitleName;

  private DlgDecryptBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadView, @NonNull EditText edPassword,
      @NonNull ImageView ivClear, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvPasswordHint, @NonNull TextView tvResultFailed,
      @NonNull TextView tvTipMsg, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.avLoadView = avLoadView;
    this.edPassword = edPassword;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPasswordHint = tvPasswordHint;
    this.tvResultFailed = tvResultFailed;
    this.tvTipMsg = tvTipMsg;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgDecryptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgDecryptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned View is this layout's root, which bind needs; passing parent
    // still lets the inflater give the root the parent's layout params.
    View root = inflater.inflate(R.layout.dlg_decrypt, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgDecryptBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each miss breaks out with id still set to that lookup, so only the first absent view in this
    // order is named. For example, if tv_cancel and tv_title_name are both absent, the message
    // names tv_cancel.
    missingId: {
      id = R.id.av_load_view;
      AVLoadingIndicatorView avLoadView = ((AVLoadingIndicatorView) rootView.findViewById(id));
      if (avLoadView == null) {
        break missingId;
      }

      id = R.id.ed_password;
      EditText edPassword = ((EditText) rootView.findViewById(id));
      if (edPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ((ImageView) rootView.findViewById(id));
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ((TextView) rootView.findViewById(id));
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ((TextView) rootView.findViewById(id));
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = ((TextView) rootView.findViewById(id));
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_result_failed;
      TextView tvResultFailed = ((TextView) rootView.findViewById(id));
      if (tvResultFailed == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = ((TextView) rootView.findViewById(id));
      if (tvTipMsg == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ((TextView) rootView.findViewById(id));
      if (tvTitleName == null) {
        break missingId;
      }

      // The root is cast last, after all nine lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException.
      return new DlgDecryptBinding((LinearLayout) rootView, avLoadView, edPassword, ivClear,
          tvCancel, tvConfirm, tvPasswordHint, tvResultFailed, tvTipMsg, tvTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
