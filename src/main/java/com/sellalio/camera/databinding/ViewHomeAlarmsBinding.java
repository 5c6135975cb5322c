/*
 * Binds the view_home_alarms layout: a FrameLayout root holding alarmRecycler, a HomeRecyclerView,
 * and tvLoadState, a TextView. inflate hands its result to bind, which checks both ids in that
 * order and throws with the resource name of the first one absent. A returned instance therefore
 * has both fields set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prilalix.views.home.HomeRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewHomeAlarmsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HomeRecyclerView alarmRecycler;

  @NonNull
  public final TextView tvLoadState;

  private ViewHomeAlarmsBinding(@NonNull FrameLayout rootView,
      @NonNull HomeRecyclerView alarmRecycler, @NonNull TextView tvLoadState) {
    this.rootView = rootView;
    this.alarmRecycler = alarmRecycler;
    this.tvLoadState = tvLoadState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent throws at addView; false leaves attaching the
   * root to the caller.
   */
  @NonNull
  public static ViewHomeAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the FrameLayout root, not parent, comes back for bind to cast.
    View root = inflater.inflate(R.layout.view_home_alarms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAlarmsBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Looked up first, so when both ids are absent the error names alarm_recycler.
      id = R.id.alarm_recycler;
      HomeRecyclerView alarmRecycler = (HomeRecyclerView) rootView.findViewById(id);
      if (alarmRecycler == null) {
        break missingId;
      }

      id = R.id.tv_load_state;
      TextView tvLoadState = (TextView) rootView.findViewById(id);
      if (tvLoadState == null) {
        break missingId;
      }

      // The FrameLayout cast on the root runs only after both children were found.
      return new ViewHomeAlarmsBinding((FrameLayout) rootView, alarmRecycler, tvLoadState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
