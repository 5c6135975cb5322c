/*
 * Binds the sl_custom_dialog layout, a LinearLayout root holding one required ImageView. Both
 * inflate overloads inflate that layout and delegate to bind. bind returns a binding when
 * green_light_no_splash is present and otherwise throws a NullPointerException that names the id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SlCustomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView greenLightNoSplash;

  private SlCustomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView greenLightNoSplash) {
    this.rootView = rootView;
    this.greenLightNoSplash = greenLightNoSplash;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlCustomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlCustomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent supplies layout parameters only; adding to the
    // parent happens below when requested.
    View root = inflater.inflate(R.layout.sl_custom_dialog, parent, false);
    if (attachToParent) {
      // Runs only for attachToParent true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlCustomDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.green_light_no_splash;
      ImageView greenLightNoSplash = rootView.findViewById(id);
      // With a single lookup, the only id this path can report is green_light_no_splash.
      if (greenLightNoSplash == null) {
        break missingId;
      }

      // The cast requires the dialog layout's root to be a LinearLayout.
      return new SlCustomDialogBinding((LinearLayout) rootView, greenLightNoSplash);
    }
    // Converts the int id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
