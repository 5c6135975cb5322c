/*
 * Gives typed access to two ImageViews of the activity_my_fingerprint layout under a
 * ConstraintLayout root. inflate builds the tree, and bind finds both views by ID, throwing on the
 * first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMyFingerprintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView linkSwith;

  private ActivityMyFingerprintBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView linkSwith) {
    this.rootView = rootView;
    this.iv = iv;
    this.linkSwith = linkSwith;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. Attachment happens through
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFingerprintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup leaves it on the missing view. If iv is found but link_swith
      // is not, the message names link_swith.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.link_swith;
      ImageView linkSwith = rootView.findViewById(id);
      if (linkSwith == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ActivityMyFingerprintBinding((ConstraintLayout) rootView, iv, linkSwith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
