/*
 * Binds three views of the activity_login_finger layout, a CircleImageView, a LinearLayout and a
 * TextView, to final fields. inflate adds the root to a parent only on request and always ends in
 * bind, which builds the binding or throws naming the first view it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginFingerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library; the layout must declare
   * that class under head_image or the lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final LinearLayout llFinger;

  @NonNull
  public final TextView tvName;

  private ActivityLoginFingerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView headImage, @NonNull LinearLayout llFinger, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.llFinger = llFinger;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_finger, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginFingerBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.head_image;
      CircleImageView headImage = rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      // Ids keep the case the layout gives them, ll_Finger and tvName, so a renamed id in the
      // layout no longer matches these references.
      id = R.id.ll_Finger;
      LinearLayout llFinger = rootView.findViewById(id);
      if (llFinger == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityLoginFingerBinding((ConstraintLayout) rootView, headImage, llFinger,
          tvName);
    }
    // Example: if head_image is found but ll_Finger is not, id is R.id.ll_Finger and the message
    // ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
