/*
 * Binds the item_home_ad_layout layout, whose only exposed view is its LinearLayout root; no child
 * views are looked up or checked.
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

public final class ItemHomeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHomeAdLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAdLayoutBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, the only check is this null test, which throws
    // NullPointerException with the message rootView. Without it, a null root would pass the cast
    // and be stored.
    Objects.requireNonNull(rootView, "rootView");
    return new ItemHomeAdLayoutBinding((LinearLayout) rootView);
  }
}
