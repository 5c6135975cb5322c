package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binding for adapter_live_tab_sort. bind checks every field, so none is null once constructed.
 */
public final class AdapterLiveTabSortBinding implements c {
  @j0_2
  private final ConstraintLayout rootView;

  @j0_2
  public final ConstraintLayout itemLiveTabRoot;

  @j0_2
  public final ImageView iv;

  @j0_2
  public final TextView tvTab;

  @j0_2
  public final View vLine;

  private AdapterLiveTabSortBinding(@j0_2 ConstraintLayout rootView,
      @j0_2 ConstraintLayout itemLiveTabRoot, @j0_2 ImageView iv,
      @j0_2 TextView tvTab, @j0_2 View vLine) {
    this.rootView = rootView;
    this.itemLiveTabRoot = itemLiveTabRoot;
    this.iv = iv;
    this.tvTab = tvTab;
    this.vLine = vLine;
  }

  @Override
  @j0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static AdapterLiveTabSortBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static AdapterLiveTabSortBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_live_tab_sort, parent, false);
    // attachToParent with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static AdapterLiveTabSortBinding bind(@j0_2 View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as itemLiveTabRoot, so it needs no lookup or null check. A root of
      // another type fails here with a ClassCastException.
      ConstraintLayout itemLiveTabRoot = (ConstraintLayout) rootView;

      // Lookups run in field order. The first missing view stops the rest, and its id is the one
      // reported.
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
