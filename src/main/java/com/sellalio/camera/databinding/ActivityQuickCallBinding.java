package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Holds typed references to the views of activity_quick_call. Only bind creates instances, after
 * all three views are found.
 */
public final class ActivityQuickCallBinding implements c {
  @j0_2
  private final RelativeLayout rootView;

  @j0_2
  public final TextView noContactLay;

  @j0_2
  public final SwipeRecyclerView recyclerView;

  @j0_2
  public final SwipeRefreshLayout refreshLay;

  private ActivityQuickCallBinding(@j0_2 RelativeLayout rootView,
      @j0_2 TextView noContactLay, @j0_2 SwipeRecyclerView recyclerView,
      @j0_2 SwipeRefreshLayout refreshLay) {
    this.rootView = rootView;
    this.noContactLay = noContactLay;
    this.recyclerView = recyclerView;
    this.refreshLay = refreshLay;
  }

  @Override
  @j0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityQuickCallBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityQuickCallBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quick_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityQuickCallBinding bind(@j0_2 View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // The three views are checked in order, and only the first missing id is reported.
    missingId: {
      id = R.id.no_contact_lay;
      TextView noContactLay = (TextView) rootView.findViewById(id);
      if (noContactLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLay;
      SwipeRefreshLayout refreshLay = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the list must be a SwipeRecyclerView; a different
      // type throws ClassCastException rather than the missing-view error.
      return new ActivityQuickCallBinding((RelativeLayout) rootView, noContactLay, recyclerView,
          refreshLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
