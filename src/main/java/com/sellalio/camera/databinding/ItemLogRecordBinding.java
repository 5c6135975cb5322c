/*
 * Binds the item_log_record layout, a LinearLayout root holding one TextView, tv_log_view. inflate
 * creates the tree and bind looks up that single child. bind returns a binding only when the child
 * exists and otherwise throws with the id's resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLogRecordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLogView;

  private ItemLogRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLogView) {
    this.rootView = rootView;
    this.tvLogView = tvLogView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but is not attached by the
    // inflater. The add below happens only on request, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_log_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_log_view;
      TextView tvLogView = rootView.findViewById(id);
      if (tvLogView == null) {
        break missingId;
      }

      // The cast follows the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException only after tv_log_view was found.
      return new ItemLogRecordBinding((LinearLayout) rootView, tvLogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
