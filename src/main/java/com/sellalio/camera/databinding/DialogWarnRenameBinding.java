/*
 * Wraps an inflated dialog_warn_rename layout and exposes an EditText, an ImageView, three
 * TextViews and the LinearLayout root. Either inflate overload inflates the layout unattached,
 * optionally adds it to parent, then calls bind. bind finds the five children by id in declaration
 * order and throws a NullPointerException naming the first id not found. Otherwise it builds an
 * instance whose fields are final.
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

public final class DialogWarnRenameBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final EditText edNewName;

  @androidx.annotation.NonNull
  public final ImageView ivClearName;

  @androidx.annotation.NonNull
  public final TextView tvCancel;

  @androidx.annotation.NonNull
  public final TextView tvConfirm;

  @androidx.annotation.NonNull
  public final TextView tvTitle;

  private DialogWarnRenameBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull EditText edNewName, @androidx.annotation.NonNull ImageView ivClearName,
      @androidx.annotation.NonNull TextView tvCancel, @androidx.annotation.NonNull TextView tvConfirm, @androidx.annotation.NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edNewName = edNewName;
    this.ivClearName = ivClearName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogWarnRenameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogWarnRenameBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root pick up layout params from parent,
    // while inflate still returns the root view itself, which is what bind expects.
    View root = inflater.inflate(R.layout.dialog_warn_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogWarnRenameBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ed_new_name;
      // findViewById checks the root's own id and then its descendants, so if the id occurs more
      // than once only one match is taken.
      EditText edNewName = rootView.findViewById(R.id.ed_new_name);
      if (edNewName == null) {
        break missingId;
      }

      id = R.id.iv_clear_name;
      ImageView ivClearName = rootView.findViewById(R.id.iv_clear_name);
      if (ivClearName == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogWarnRenameBinding((LinearLayout) rootView, edNewName, ivClearName, tvCancel,
          tvConfirm, tvTitle);
    }
    // id still holds the value set just before the failed lookup; for example, it is tv_confirm
    // when the first three lookups succeeded. getResourceName turns that value into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
