/*
 * Exposes the single ZzHorizontalCalenderView child of the calender_item layout together with its
 * LinearLayout root. Inflating passes through bind, which throws if the child is absent rather
 * than returning a holder with a null field.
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
import com.sellalio.camera.modules.event.horizontalcalender.ZzHorizontalCalenderView;

public final class CalenderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZzHorizontalCalenderView calenderView;

  private CalenderItemBinding(@NonNull LinearLayout rootView,
      @NonNull ZzHorizontalCalenderView calenderView) {
    this.rootView = rootView;
    this.calenderView = calenderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the layout's own LinearLayout; attaching to the
    // parent happens, if asked, through addView.
    View root = inflater.inflate(R.layout.calender_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.calender_view;
      // The cast assumes the view found under calender_view is a ZzHorizontalCalenderView; another
      // class under that ID throws ClassCastException.
      ZzHorizontalCalenderView calenderView = (ZzHorizontalCalenderView) rootView.findViewById(id);
      if (calenderView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new CalenderItemBinding((LinearLayout) rootView, calenderView);
    }
    // Only one lookup exists, so a failure here always names calender_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
