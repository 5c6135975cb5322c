/*
 * Binds the item_succ_rv layout: inflate builds the tree, and bind looks up the one child,
 * item_succ_text, and wraps the root. The root also serves as popItemLay, so getRoot and that
 * field return the same LinearLayout. A missing text view ends in an exception naming it.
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

public final class ItemSuccRvBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSuccText;

  @NonNull
  public final LinearLayout popItemLay;

  private ItemSuccRvBinding(@NonNull LinearLayout rootView, @NonNull TextView itemSuccText,
      @NonNull LinearLayout popItemLay) {
    this.rootView = rootView;
    this.itemSuccText = itemSuccText;
    this.popItemLay = popItemLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuccRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuccRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent adds the view afterwards and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_succ_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuccRvBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_succ_text;
      TextView itemSuccText = (TextView) rootView.findViewById(id);
      if (itemSuccText == null) {
        break missingId;
      }

      // There is no lookup here because popItemLay is the root itself, so it can't be missing. A
      // root that is not a LinearLayout fails here with ClassCastException before the constructor
      // runs.
      LinearLayout popItemLay = (LinearLayout) rootView;

      return new ItemSuccRvBinding((LinearLayout) rootView, itemSuccText, popItemLay);
    }
    // The only break is the item_succ_text check, so id always holds R.id.item_succ_text when this
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
