/*
 * Wraps an inflated dlg_alarms_filter_pop layout, a LinearLayout root holding one RecyclerView.
 * Inflation hands the unattached root to bind, which looks up m_recycler and throws a
 * NullPointerException naming it if it is absent. The instance stores only the root and that
 * RecyclerView.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

public final class DlgAlarmsFilterPopBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RecyclerView mRecycler;

  private DlgAlarmsFilterPopBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RecyclerView mRecycler) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DlgAlarmsFilterPopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DlgAlarmsFilterPopBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the LinearLayout root itself; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dlg_alarms_filter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DlgAlarmsFilterPopBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.m_recycler;
      // This is the only required child, so it is the single point where bind can break to the
      // exception.
      RecyclerView mRecycler = rootView.findViewById(R.id.m_recycler);
      if (mRecycler == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the RecyclerView
      // has been found.
      return new DlgAlarmsFilterPopBinding((LinearLayout) rootView, mRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
