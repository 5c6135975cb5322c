/*
 * Binds the activity_alarm_plan_edit layout, a LinearLayout root holding a RecyclerView and a
 * TimeBarView, to typed fields. Both inflate methods inflate the layout detached and pass it to
 * bind. bind looks up the two ids and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.TimeBarView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAlarmPlanEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TimeBarView time1CardView;

  private ActivityAlarmPlanEditBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull TimeBarView time1CardView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.time1CardView = time1CardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmPlanEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmPlanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is always the layout root, which bind casts to
    // LinearLayout. Attaching, if requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_plan_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmPlanEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.time1_card_view;
      TimeBarView time1CardView = rootView.findViewById(R.id.time1_card_view);
      if (time1CardView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new ActivityAlarmPlanEditBinding((LinearLayout) rootView, recycler, time1CardView);
    }
    // id still holds the lookup that failed, for example R.id.time1_card_view when recycler was
    // found but the time bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
