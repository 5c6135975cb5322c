package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Binding for item_livetab. itemRoot is the root itself, and tvTab is its only looked-up child.
 */
public final class ItemLivetabBinding implements BindingRoot {

  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final LinearLayout itemRoot;

  @NonNull2
  public final TextView tvTab;

  private ItemLivetabBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 LinearLayout itemRoot, @NonNull2 TextView tvTab) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLivetabBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemLivetabBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_livetab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLivetabBinding bind(@NonNull2 View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails before tv_tab
      // is checked. id is still unset here, but the only break comes after it is assigned.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.tv_tab;
      TextView tvTab = rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      // rootView and itemRoot are the same object.
      return new ItemLivetabBinding((LinearLayout) rootView, itemRoot, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
