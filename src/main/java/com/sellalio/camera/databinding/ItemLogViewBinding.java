/*
 * Binds the item_log_view layout, a RelativeLayout root containing one TextView, tv_log_view. It
 * uses the same child id as the item_log_record binding but expects a different root type, so each
 * bind must receive the root of its own layout. bind finds tv_log_view and returns the binding, or
 * throws naming the id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLogViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvLogView;

  private ItemLogViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvLogView) {
    this.rootView = rootView;
    this.tvLogView = tvLogView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_log_view;
      TextView tvLogView = rootView.findViewById(id);
      if (tvLogView == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException. One
      // example is a root inflated from item_log_record, which the binding above casts to
      // LinearLayout.
      return new ItemLogViewBinding((RelativeLayout) rootView, tvLogView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
