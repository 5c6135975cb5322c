/*
 * Wraps a ConstraintLayout-rooted item layout that holds an ImageView, a TextView and a plain
 * View, and exposes each as a final field. inflate delegates to bind, which fills the fields from
 * the view tree and returns an instance only when all three child ids are found; otherwise it
 * throws, naming the first id that is missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdapterLiveTabSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemLiveTabRoot;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final View vLine;

  private AdapterLiveTabSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLiveTabRoot, @NonNull ImageView iv,
      @NonNull TextView tvTab, @NonNull View vLine) {
    this.rootView = rootView;
    this.itemLiveTabRoot = itemLiveTabRoot;
    this.iv = iv;
    this.tvTab = tvTab;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveTabSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveTabSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_live_tab_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveTabSortBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as itemLiveTabRoot, so it needs no lookup and can never be the
      // missing view; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout itemLiveTabRoot = (ConstraintLayout) rootView;

      // Lookups run in the order iv, tv_tab, v_line, and id is reassigned before each one. If, for
      // example, iv is found but tv_tab is not, the break leaves id at R.id.tv_tab, that name is
      // reported, and v_line is never searched.
      id = R.id.iv;
      ImageView iv = (ImageView) rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = (TextView) rootView.findViewById(id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new AdapterLiveTabSortBinding((ConstraintLayout) rootView, itemLiveTabRoot, iv, tvTab,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
