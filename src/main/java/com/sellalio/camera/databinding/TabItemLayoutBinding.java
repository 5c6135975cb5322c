/*
 * Inflates the tab_item_layout layout and exposes its RelativeLayout root along with one TextView
 * child. The root is also exposed as rlItemLay. Inflation passes the root to bind. bind casts the
 * root, looks up the single TextView and builds the instance only if that view exists.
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

public final class TabItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlItemLay;

  @NonNull
  public final TextView tabItemTextview;

  /**
   * Private; the only caller is bind, which passes the root as both rootView and rlItemLay.
   */
  private TabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlItemLay, @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.rlItemLay = rlItemLay;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView below attaches on request, and a null parent with
    // attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      // Cast of the root, not a lookup. A root that is not a RelativeLayout throws
      // ClassCastException before id is assigned.
      RelativeLayout rlItemLay = (RelativeLayout) rootView;

      id = R.id.tab_item_textview;
      TextView tabItemTextview = rootView.findViewById(id);
      if (tabItemTextview == null) {
        break missingId;
      }

      return new TabItemLayoutBinding((RelativeLayout) rootView, rlItemLay, tabItemTextview);
    }
    // Only one child is looked up, so the message can only name tab_item_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
