/*
 * Binds the activity_load_h5_url layout, whose LinearLayout root is exposed both through getRoot
 * and as llWebLay. No child is looked up by ID, so bind only checks for null and casts.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

import java.util.Objects;

public final class ActivityLoadH5UrlBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWebLay;

  private ActivityLoadH5UrlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWebLay) {
    this.rootView = rootView;
    this.llWebLay = llWebLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadH5UrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadH5UrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_load_h5_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadH5UrlBinding bind(@NonNull View rootView) {
    // Both fields hold the same object, so views added to llWebLay go directly into the root. A
    // null rootView stops here with a NullPointerException naming it, and a root that is not a
    // LinearLayout fails the cast below.
    Objects.requireNonNull(rootView, "rootView");

      // The root layout is also the web container.
      return new ActivityLoadH5UrlBinding((LinearLayout) rootView,
              (LinearLayout) rootView);
  }

}
