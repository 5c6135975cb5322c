/*
 * Binds the face_item_menu layout, a LinearLayout root with two TextViews used as menu entries
 * under del_menu and set_menu. Both inflate overloads load the layout and pass its root to bind,
 * and a caller with an inflated root can call bind directly. bind finds del_menu before set_menu
 * and throws a NullPointerException naming the first missing ID, so every returned binding has
 * both entries.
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

public final class FaceItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delMenu;

  @NonNull
  public final TextView setMenu;

  private FaceItemMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView delMenu,
      @NonNull TextView setMenu) {
    this.rootView = rootView;
    this.delMenu = delMenu;
    this.setMenu = setMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets the LayoutParams; attaching is done by hand below, so bind receives the
    // layout root on both paths.
    View root = inflater.inflate(R.layout.face_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceItemMenuBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A break leaves id at the failed lookup; if both entries are missing, only del_menu is named.
    missingId: {
      id = R.id.del_menu;
      TextView delMenu = rootView.findViewById(R.id.del_menu);
      if (delMenu == null) {
        break missingId;
      }

      id = R.id.set_menu;
      TextView setMenu = rootView.findViewById(R.id.set_menu);
      if (setMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FaceItemMenuBinding((LinearLayout) rootView, delMenu, setMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
