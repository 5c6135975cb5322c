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
 * Binding for item_log_record, with one required child, tvLogView.
 */
public final class ItemLogRecordBinding implements BindingRoot {

  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView tvLogView;

  private ItemLogRecordBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 TextView tvLogView) {
    this.rootView = rootView;
    this.tvLogView = tvLogView;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLogRecordBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach forced off so the layout root is returned. Parent must be non-null when
   * attachToParent is true.
   */
  @NonNull2
  public static ItemLogRecordBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLogRecordBinding bind(@NonNull2 View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_log_view;
      TextView tvLogView = rootView.findViewById(id);
      if (tvLogView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, and only after tv_log_view is
      // found.
      return new ItemLogRecordBinding((LinearLayout) rootView, tvLogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
