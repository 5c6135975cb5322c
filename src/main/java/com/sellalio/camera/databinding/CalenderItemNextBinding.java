/*
 * Exposes the ZzHorizontalCalenderViewNext child of the calender_item_next layout and its
 * LinearLayout root. It follows the same inflate-then-bind path as the other holders, with a
 * single required child.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.sellalio.camera.modules.event.horizontalcalender.ZzHorizontalCalenderViewNext;

public final class CalenderItemNextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZzHorizontalCalenderViewNext calenderView;

  private CalenderItemNextBinding(@NonNull LinearLayout rootView,
      @NonNull ZzHorizontalCalenderViewNext calenderView) {
    this.rootView = rootView;
    this.calenderView = calenderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderItemNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderItemNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment is left to the attachToParent branch
    // below.
    View root = inflater.inflate(R.layout.calender_item_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderItemNextBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.calender_view;
      // The ID calender_view is shared with the calender_item layout, but here the found view must
      // be a ZzHorizontalCalenderViewNext. Binding the other layout's root with this class would
      // fail at this cast.
      ZzHorizontalCalenderViewNext calenderView =
          (ZzHorizontalCalenderViewNext) rootView.findViewById(id);
      if (calenderView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root.
      return new CalenderItemNextBinding((LinearLayout) rootView, calenderView);
    }
    // With one lookup, the missing-view message can only ever name calender_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
