package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotations.NonNull2;
import annotations.Nullable2;

/**
 * Holds the views of item_link_dosmart. Each field is resolved once in bind and never reassigned.
 */
public final class ItemLinkDosmartBinding implements BindingRoot {

  @NonNull2
  private final ConstraintLayout rootView;

  @NonNull2
  public final ImageView devIvMove;

  @NonNull2
  public final RelativeLayout devMove;

  @NonNull2
  public final TextView itemIfPoint;

  @NonNull2
  public final View vline;

  private ItemLinkDosmartBinding(@NonNull2 ConstraintLayout rootView,
      @NonNull2 ImageView devIvMove, @NonNull2 RelativeLayout devMove,
      @NonNull2 TextView itemIfPoint, @NonNull2 View vline) {
    this.rootView = rootView;
    this.devIvMove = devIvMove;
    this.devMove = devMove;
    this.itemIfPoint = itemIfPoint;
    this.vline = vline;
  }

  @Override
  @NonNull2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemLinkDosmartBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attach forced off, so the returned view is the layout's own root
   * and not parent. Parent is still passed so its layout params apply. When attachToParent is
   * true, parent must not be null.
   */
  @NonNull2
  public static ItemLinkDosmartBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_link_dosmart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemLinkDosmartBinding bind(@NonNull2 View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dev_iv_move;
      // Views are looked up in field order, so when several are missing only the first one is
      // reported.
      ImageView devIvMove = rootView.findViewById(id);
      if (devIvMove == null) {
        break missingId;
      }

      id = R.id.dev_move;
      RelativeLayout devMove = rootView.findViewById(id);
      if (devMove == null) {
        break missingId;
      }

      id = R.id.item_if_point;
      TextView itemIfPoint = rootView.findViewById(id);
      if (itemIfPoint == null) {
        break missingId;
      }

      id = R.id.vline;
      View vline = rootView.findViewById(id);
      if (vline == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemLinkDosmartBinding((ConstraintLayout) rootView, devIvMove, devMove,
          itemIfPoint, vline);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
