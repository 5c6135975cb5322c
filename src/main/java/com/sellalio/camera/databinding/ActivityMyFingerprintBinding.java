package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binds activity_my_fingerprint. Its root must be a ConstraintLayout for the cast in bind to
 * succeed.
 */
public final class ActivityMyFingerprintBinding implements BindingRoot {
  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView iv;

  @NonNull2
  public final ImageView linkSwith;

  private ActivityMyFingerprintBinding(@NonNull2 ConstraintLayout rootView, @NonNull2 ImageView iv,
      @NonNull2 ImageView linkSwith) {
    this.rootView = rootView;
    this.iv = iv;
    this.linkSwith = linkSwith;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityMyFingerprintBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivityMyFingerprintBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_fingerprint, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ActivityMyFingerprintBinding bind(@NonNull2 View rootView) {
    int id;
    // Lookups stop at the first missing id and leave it in id for the message thrown below.
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Both lookups expect an ImageView. Another view type at either id fails with
      // ClassCastException rather than the missing-view message.
      id = R.id.link_swith;
      ImageView linkSwith = rootView.findViewById(id);
      if (linkSwith == null) {
        break missingId;
      }

      return new ActivityMyFingerprintBinding((ConstraintLayout) rootView, iv, linkSwith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
