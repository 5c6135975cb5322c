/*
 * Binds the face_item_view layout: a RelativeLayout root with two TextViews, an ImageView and an
 * EditText used as an input field. The inflate overloads load the layout and hand the root to
 * bind, which resolves the four children in a fixed order and throws a NullPointerException naming
 * the first ID not found. A binding is built only when all four are present, so callers can use
 * each field without a null check.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FaceItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView parentLeftTextView;

  @NonNull
  public final ImageView parentRightImage;

  /**
   * The only editable view in this binding; the others display text or an image.
   */
  @NonNull
  public final EditText rightEdit;

  private FaceItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView leftTextView, @NonNull TextView parentLeftTextView,
      @NonNull ImageView parentRightImage, @NonNull EditText rightEdit) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.parentLeftTextView = parentLeftTextView;
    this.parentRightImage = parentRightImage;
    this.rightEdit = rightEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for LayoutParams and does not attach, so bind always gets the
    // layout root.
    View root = inflater.inflate(R.layout.face_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceItemViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The IDs mix camel-case and underscore styles and are looked up exactly as they appear;
    // lookups run leftTextView, parent_leftTextView, parent_rightImage, right_edit, so if the
    // first two are found and parent_rightImage is not, the message names parent_rightImage and
    // right_edit is never checked.
    missingId: {
      id = R.id.leftTextView;
      TextView leftTextView = rootView.findViewById(R.id.leftTextView);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.parent_leftTextView;
      TextView parentLeftTextView = rootView.findViewById(R.id.parent_leftTextView);
      if (parentLeftTextView == null) {
        break missingId;
      }

      id = R.id.parent_rightImage;
      ImageView parentRightImage = rootView.findViewById(R.id.parent_rightImage);
      if (parentRightImage == null) {
        break missingId;
      }

      id = R.id.right_edit;
      // findViewById is generic, so a view under right_edit that is not an EditText throws
      // ClassCastException on this assignment instead of the missing-view error.
      EditText rightEdit = rootView.findViewById(R.id.right_edit);
      if (rightEdit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FaceItemViewBinding((RelativeLayout) rootView, leftTextView, parentLeftTextView,
          parentRightImage, rightEdit);
    }
    // getResourceName expands the failed ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
