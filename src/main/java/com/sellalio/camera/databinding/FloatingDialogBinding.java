/*
 * Binds the floating_dialog layout, which has one required child, a Button with ID float_know.
 * bind returns a holder only when that button is found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class FloatingDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button floatKnow;

  private FloatingDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button floatKnow) {
    this.rootView = rootView;
    this.floatKnow = floatKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.floating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingDialogBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always reports float_know in the exception message.
    missingId: {
      id = R.id.float_know;
      Button floatKnow = rootView.findViewById(id);
      if (floatKnow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FloatingDialogBinding((RelativeLayout) rootView, floatKnow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
