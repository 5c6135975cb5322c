/*
 * Gives typed access to the root LinearLayout of the pop_transent_main layout and to the one child
 * view with the id pop_gray_layout. Both inflate overloads pass the inflated view to bind, which
 * throws if that child is not found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopTransentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so the lookup in bind accepts any widget type that has the
   * pop_gray_layout id.
   */
  @NonNull
  public final View popGrayLayout;
  private PopTransentMainBinding(@NonNull LinearLayout rootView, @NonNull View popGrayLayout) {
    this.rootView = rootView;
    this.popGrayLayout = popGrayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTransentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTransentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root view is returned; a non-null parent only
    // lends its layout params.
    View root = inflater.inflate(R.layout.pop_transent_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTransentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.pop_gray_layout;
      View popGrayLayout = rootView.findViewById(id);
      if (popGrayLayout == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means pop_gray_layout was found; the cast still
      // throws ClassCastException if the root is not a LinearLayout.
      return new PopTransentMainBinding((LinearLayout) rootView, popGrayLayout);
    }
    // The only way to reach this line is a failed pop_gray_layout lookup, so the message always
    // names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
