/*
 * Wraps the item_link_dosmart layout in one object with a typed field for each child. The layout
 * has a ConstraintLayout root holding an ImageView, a RelativeLayout, a TextView and a plain View.
 * Both inflate overloads build the view tree and hand it to bind. bind looks up every child by id
 * in a fixed order and only then builds the object, so a caller gets either all four references or
 * an exception naming the first id that was absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemLinkDosmartBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView devIvMove;

  @NonNull
  public final RelativeLayout devMove;

  @NonNull
  public final TextView itemIfPoint;

  @NonNull
  public final View vline;

  private ItemLinkDosmartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView devIvMove, @NonNull RelativeLayout devMove,
      @NonNull TextView itemIfPoint, @NonNull View vline) {
    this.rootView = rootView;
    this.devIvMove = devIvMove;
    this.devMove = devMove;
    this.itemIfPoint = itemIfPoint;
    this.vline = vline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkDosmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkDosmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params without adding it. The add, when asked for, happens on the next lines, and parent
    // must then not be null.
    View root = inflater.inflate(R.layout.item_link_dosmart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkDosmartBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.dev_iv_move;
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

      // The cast comes last, after all lookups succeed; if the root is not a ConstraintLayout this
      // throws ClassCastException instead of the missing-view error.
      return new ItemLinkDosmartBinding((ConstraintLayout) rootView, devIvMove, devMove,
          itemIfPoint, vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
