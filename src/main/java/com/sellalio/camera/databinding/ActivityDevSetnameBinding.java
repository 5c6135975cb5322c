/*
 * Binds the EditText, ImageView and Button of activity_dev_setname to final fields, either by
 * inflating the layout and passing the root to bind or by binding a tree that already exists. bind
 * checks the three ids in order and throws a NullPointerException naming the first absent one. The
 * root must be a LinearLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevSetnameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editEdits;

  @NonNull
  public final ImageView etClear;

  @NonNull
  public final Button yellowNext;

  private ActivityDevSetnameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editEdits, @NonNull ImageView etClear, @NonNull Button yellowNext) {
    this.rootView = rootView;
    this.editEdits = editEdits;
    this.etClear = etClear;
    this.yellowNext = yellowNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSetnameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the result is detached and has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSetnameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dev_setname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSetnameBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out leaves the id of the missing view.
    int id;
    // Checks edit_edits, then et_clear, then yellow_next. If et_clear is absent, for example, id
    // still holds R.id.et_clear when the block is left.
    missingId: {
      id = R.id.edit_edits;
      EditText editEdits = rootView.findViewById(id);
      if (editEdits == null) {
        break missingId;
      }

      id = R.id.et_clear;
      ImageView etClear = rootView.findViewById(id);
      if (etClear == null) {
        break missingId;
      }

      id = R.id.yellow_next;
      Button yellowNext = rootView.findViewById(id);
      if (yellowNext == null) {
        break missingId;
      }

      return new ActivityDevSetnameBinding((LinearLayout) rootView, editEdits, etClear,
          yellowNext);
    }
    // getResourceName turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
