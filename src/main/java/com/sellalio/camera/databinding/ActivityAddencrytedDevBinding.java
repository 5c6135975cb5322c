/*
 * Holds typed references to the two buttons, the image and the tip text of the
 * activity_addencryted_dev layout, whose root is a ConstraintLayout. Both inflate overloads end in
 * bind, which looks up each child by resource id under the root. It builds an instance only when
 * all four are present, and otherwise throws a NullPointerException naming the first missing id.
 * Callers reach the views through the public fields and attach getRoot() as the screen content.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddencrytedDevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueOpen;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView smartTip;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivityAddencrytedDevBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueOpen, @NonNull Button btnExit, @NonNull ImageView img,
      @NonNull TextView smartTip) {
    this.rootView = rootView;
    this.btnContinueOpen = btnContinueOpen;
    this.btnExit = btnExit;
    this.img = img;
    this.smartTip = smartTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddencrytedDevBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddencrytedDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind can
    // cast. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_addencryted_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddencrytedDevBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.btnContinueOpen;
      Button btnContinueOpen = rootView.findViewById(id);
      if (btnContinueOpen == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.smart_tip;
      TextView smartTip = rootView.findViewById(id);
      if (smartTip == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, for example when bind is
      // handed a child view instead of the layout root.
      return new ActivityAddencrytedDevBinding((ConstraintLayout) rootView, btnContinueOpen,
          btnExit, img, smartTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
