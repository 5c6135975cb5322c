/*
 * Binds the activity_my_gesture_lock layout, whose two custom gesture views and three text views
 * sit under a ConstraintLayout root. Each inflate path inflates the layout, optionally adds it to
 * the parent, and then hands the root to bind. bind resolves every view by ID before building the
 * object, so a caller either receives a binding with all fields set or gets a NullPointerException
 * naming the first absent view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.gesture.GestureLockDisplayView;
import com.sellalio.camera.activity.personal.gesture.GestureLockLayout;

public final class ActivityMyGestureLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockDisplayView displayView;

  @NonNull
  public final GestureLockLayout gestureView;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView reSet;

  @NonNull
  public final TextView settingHint;

  private ActivityMyGestureLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockDisplayView displayView, @NonNull GestureLockLayout gestureView,
      @NonNull TextView hintTV, @NonNull TextView reSet, @NonNull TextView settingHint) {
    this.rootView = rootView;
    this.displayView = displayView;
    this.gestureView = gestureView;
    this.hintTV = hintTV;
    this.reSet = reSet;
    this.settingHint = settingHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGestureLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a standalone root with no container layout parameters, left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGestureLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is passed as false so that bind always receives the layout's own root rather
    // than the parent; addView then attaches it manually, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.activity_my_gesture_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGestureLockBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the error path can report which view was being searched for
    // when the block was left.
    int id;
    missingId: {
      // findViewById searches the root and its descendants, and the generic result is assigned
      // straight to the declared type, so a view with this ID but a different class fails with a
      // ClassCastException rather than a missing-view error.
      id = R.id.display_view;
      GestureLockDisplayView displayView = rootView.findViewById(id);
      if (displayView == null) {
        break missingId;
      }

      id = R.id.gesture_view;
      GestureLockLayout gestureView = rootView.findViewById(id);
      if (gestureView == null) {
        break missingId;
      }

      id = R.id.hintTV;
      TextView hintTV = rootView.findViewById(id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.reSet;
      TextView reSet = rootView.findViewById(id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.setting_hint;
      TextView settingHint = rootView.findViewById(id);
      if (settingHint == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null. The root cast assumes the layout's
      // top element is a ConstraintLayout.
      return new ActivityMyGestureLockBinding((ConstraintLayout) rootView, displayView, gestureView,
          hintTV, reSet, settingHint);
    }
    // The failure is reported as a NullPointerException with the resource name appended, such as
    // the entry for reSet if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
