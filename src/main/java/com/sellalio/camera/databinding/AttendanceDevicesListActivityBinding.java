/*
 * Gives typed access to the attendance_devices_list_activity layout: a LinearLayout root
 * containing a RecyclerView and a SwipeRefreshLayout. Callers inflate it or bind an existing root.
 * bind finds both children once, so later code reads the fields instead of searching the tree.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AttendanceDevicesListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attendanceRecycler;

  @NonNull
  public final SwipeRefreshLayout srlRefreshLay;

  private AttendanceDevicesListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attendanceRecycler, @NonNull SwipeRefreshLayout srlRefreshLay) {
    this.rootView = rootView;
    this.attendanceRecycler = attendanceRecycler;
    this.srlRefreshLay = srlRefreshLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceDevicesListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceDevicesListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding to it happens in the branch below when
    // attachToParent is true, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.attendance_devices_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceDevicesListActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attendance_recycler;
      // findViewById searches the root and all its descendants, so attendance_recycler may sit at
      // any depth, including inside the SwipeRefreshLayout.
      RecyclerView attendanceRecycler = rootView.findViewById(id);
      if (attendanceRecycler == null) {
        break missingId;
      }

      id = R.id.srl_refresh_lay;
      SwipeRefreshLayout srlRefreshLay = rootView.findViewById(id);
      if (srlRefreshLay == null) {
        break missingId;
      }

      // Returns only when both children exist; a root that is not a LinearLayout throws
      // ClassCastException.
      return new AttendanceDevicesListActivityBinding((LinearLayout) rootView, attendanceRecycler,
          srlRefreshLay);
    }
    // id is attendance_recycler or srl_refresh_lay, whichever lookup failed first, turned into its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
