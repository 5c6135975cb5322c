/*
 * Wraps the item_share_qecode_time layout, a RelativeLayout root holding one TextView with id
 * tv_ship, in a binding. inflate creates the view tree, attaches it to parent only when asked, and
 * passes it to bind. bind returns the binding or throws if tv_ship is absent.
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

public final class ItemShareQecodeTimeBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvShip;

  private ItemShareQecodeTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareQecodeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareQecodeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, the root is added afterwards and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_share_qecode_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareQecodeTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ship;
      TextView tvShip = rootView.findViewById(id);
      if (tvShip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemShareQecodeTimeBinding((RelativeLayout) rootView, tvShip);
    }
    // With a single lookup, this message always names tv_ship.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
