/*
 * Binds the item_ifdev_point layout under a ConstraintLayout root, exposing an image, a
 * RelativeLayout, a TextView and a plain View. bind checks all four ids in turn and throws with
 * the resource name of the first one missing. Otherwise it hands the found views to the private
 * constructor, which stores them in final fields.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ItemIfdevPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView devIvMove;

  @NonNull
  public final RelativeLayout devMove;

  @NonNull
  public final TextView itemIfPoint;

  /**
   * Typed as a plain View, so callers get no widget-specific methods; bind accepts whatever view
   * class carries R.id.vline.
   */
  @NonNull
  public final View vline;

  private ItemIfdevPointBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemIfdevPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIfdevPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ifdev_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIfdevPointBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order matters only for the error: dev_iv_move, dev_move, item_if_point, then vline, and the
    // earliest absent one is reported. Example: with dev_move missing, id is R.id.dev_move when
    // the block breaks.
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

      // The cast requires a ConstraintLayout root element; any other root type throws
      // ClassCastException after all four lookups succeed.
      return new ItemIfdevPointBinding((ConstraintLayout) rootView, devIvMove, devMove, itemIfPoint,
          vline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
