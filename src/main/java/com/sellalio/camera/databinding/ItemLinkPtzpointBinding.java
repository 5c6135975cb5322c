package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Binding for item_link_ptzpoint. pointCl is the root itself, not a child view.
 */
public final class ItemLinkPtzpointBinding implements BindingRoot {

  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final TextView content;

  @NonNull2
  public final ImageView iv1;

  @NonNull2
  public final ConstraintLayout pointCl;

  @NonNull2
  public final ImageView pointIvc;

  private ItemLinkPtzpointBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 TextView content, @NonNull2 ImageView iv1,
      @NonNull2 ConstraintLayout pointCl, @NonNull2 ImageView pointIvc) {
    this.rootView = rootView;
    this.content = content;
    this.iv1 = iv1;
    this.pointCl = pointCl;
    this.pointIvc = pointIvc;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLinkPtzpointBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated with attach forced off so the root is returned rather than parent. Parent must not be
   * null when attachToParent is true.
   */
  @NonNull2
  public static ItemLinkPtzpointBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_link_ptzpoint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLinkPtzpointBinding bind(@NonNull2 View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Views are checked in the order content, iv1, point_ivc. Only the first missing one is
      // reported.
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be reported missing. A root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout pointCl = (ConstraintLayout) rootView;

      id = R.id.point_ivc;
      ImageView pointIvc = rootView.findViewById(id);
      if (pointIvc == null) {
        break missingId;
      }

      // pointCl and the first argument are the same view.
      return new ItemLinkPtzpointBinding((ConstraintLayout) rootView, content, iv1, pointCl,
          pointIvc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
