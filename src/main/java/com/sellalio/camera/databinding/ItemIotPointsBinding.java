/*
 * Binds the item_iot_points layout: a LinearLayout root, also exposed as itemLay, with two
 * required text views, tvPointName and tvPointValue. bind casts the root first, then looks up the
 * two text views in order. It throws with the resource name of the first one missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ItemIotPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLay;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointValue;

  private ItemIotPointsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLay,
      @NonNull TextView tvPointName, @NonNull TextView tvPointValue) {
    this.rootView = rootView;
    this.itemLay = itemLay;
    this.tvPointName = tvPointName;
    this.tvPointValue = tvPointValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIotPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIotPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_iot_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIotPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // itemLay and getRoot() refer to the same object; as the root, it is neither searched by id
      // nor null-checked.
      LinearLayout itemLay = (LinearLayout) rootView;

      id = R.id.tv_point_name;
      TextView tvPointName = rootView.findViewById(id);
      if (tvPointName == null) {
        break missingId;
      }

      // Reached only after the name view is found. If this view is missing, id is
      // R.id.tv_point_value and the exception names it.
      id = R.id.tv_point_value;
      TextView tvPointValue = rootView.findViewById(id);
      if (tvPointValue == null) {
        break missingId;
      }

      // This is the second cast of rootView to LinearLayout; a mismatched root already fails at
      // the first cast, before any lookup runs.
      return new ItemIotPointsBinding((LinearLayout) rootView, itemLay, tvPointName, tvPointValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
