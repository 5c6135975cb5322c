/*
 * Exposes the dlg_change_domain layout as typed fields: a LinearLayout root holding an ImageView,
 * an EditText and three TextViews. The inflate overloads create the tree and defer to bind. bind
 * finds all five children by id in a fixed order and passes them to the private constructor, so
 * every public field is set once and is never null.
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgChangeDomainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delClearName;

  @NonNull
  public final EditText etNewName;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DlgChangeDomainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delClearName, @NonNull EditText etNewName,
      @NonNull TextView textViewName, @NonNull TextView tvCancel, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.delClearName = delClearName;
    this.etNewName = etNewName;
    this.textViewName = textViewName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgChangeDomainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgChangeDomainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dlg_change_domain, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException; the one-argument inflate avoids this by passing null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgChangeDomainBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // break missingId leaves the block with id still set to the failing lookup, so the check order
    // decides which id is reported when several are absent. For example, if both et_new_name and
    // tv_confirm are missing, the message names et_new_name.
    missingId: {
      id = R.id.del_clear_name;
      ImageView delClearName = ((ImageView) rootView.findViewById(id));
      if (delClearName == null) {
        break missingId;
      }

      id = R.id.et_new_name;
      EditText etNewName = ((EditText) rootView.findViewById(id));
      if (etNewName == null) {
        break missingId;
      }

      id = R.id.textView_name;
      TextView textViewName = ((TextView) rootView.findViewById(id));
      if (textViewName == null) {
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

      // The root is cast to LinearLayout only after all five lookups succeed; a root of another
      // type throws ClassCastException.
      return new DlgChangeDomainBinding((LinearLayout) rootView, delClearName, etNewName,
          textViewName, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
