/*
 * Holds the RecyclerView, the two month text views and the two plain views of calendar_layout,
 * under a LinearLayout root. Each inflate overload inflates the layout and then calls bind. Bind
 * resolves the five children in a fixed order and fails with the name of the first one that is
 * missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class CalendarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecycler;

  @NonNull
  public final TextView tvAllDay;

  @NonNull
  public final TextView tvCurrentMonth;

  @NonNull
  public final View viewLastMonth;

  @NonNull
  public final View viewNextMonth;

  private CalendarLayoutBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView mRecycler,
      @NonNull TextView tvAllDay, @NonNull TextView tvCurrentMonth, @NonNull View viewLastMonth,
      @NonNull View viewNextMonth) {
    this.rootView = rootView;
    this.mRecycler = mRecycler;
    this.tvAllDay = tvAllDay;
    this.tvCurrentMonth = tvCurrentMonth;
    this.viewLastMonth = viewLastMonth;
    this.viewNextMonth = viewNextMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so it can derive layout parameters. The root is attached
    // afterwards, so the binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.calendar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mRecycler;
      // The lookup searches only rootView and its descendants, so a view with the same ID
      // elsewhere in the window is never picked up.
      RecyclerView mRecycler = (RecyclerView) rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.tv_allDay;
      TextView tvAllDay = (TextView) rootView.findViewById(id);
      if (tvAllDay == null) {
        break missingId;
      }

      id = R.id.tv_current_month;
      TextView tvCurrentMonth = (TextView) rootView.findViewById(id);
      if (tvCurrentMonth == null) {
        break missingId;
      }

      id = R.id.view_LastMonth;
      // No cast is applied here, so any view class carrying this ID passes. Only its presence is
      // checked, and the same holds for view_NextMonth below.
      View viewLastMonth = rootView.findViewById(id);
      if (viewLastMonth == null) {
        break missingId;
      }

      id = R.id.view_NextMonth;
      View viewNextMonth = rootView.findViewById(id);
      if (viewNextMonth == null) {
        break missingId;
      }

      // The lookup order does not matter for success; all five views must exist before the
      // constructor runs.
      return new CalendarLayoutBinding((LinearLayout) rootView, mRecycler, tvAllDay,
          tvCurrentMonth, viewLastMonth, viewNextMonth);
    }
    // If both month views are absent, the message names view_LastMonth, because that lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
