/*
 * Wraps the item_quick_call_menu layout, a LinearLayout holding two TextViews with ids tv_del_menu
 * and tv_edit_menu, in a binding. inflate inflates the layout and optionally attaches the root
 * before bind resolves both children. A caller can also call bind directly on a view inflated
 * elsewhere.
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

/**
 *
 * 快捷拨号菜单
 *
 */
public final class ItemQuickCallMenuBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelMenu;

  @NonNull
  public final TextView tvEditMenu;

  private ItemQuickCallMenuBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDelMenu, @NonNull TextView tvEditMenu) {
    this.rootView = rootView;
    this.tvDelMenu = tvDelMenu;
    this.tvEditMenu = tvEditMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickCallMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickCallMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the view returned is the layout root and not parent.
    // Attaching then happens here only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quick_call_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickCallMenuBinding bind(@NonNull View rootView) {
    int id;
    // If tv_del_menu is missing, the block breaks before tv_edit_menu is searched, so only the
    // first missing id is reported.
    missingId: {
      id = R.id.tv_del_menu;
      TextView tvDelMenu = rootView.findViewById(id);
      if (tvDelMenu == null) {
        break missingId;
      }

      id = R.id.tv_edit_menu;
      TextView tvEditMenu = rootView.findViewById(id);
      if (tvEditMenu == null) {
        break missingId;
      }

      return new ItemQuickCallMenuBinding((LinearLayout) rootView, tvDelMenu, tvEditMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
