/*
 * Binds the views of the activity_my_gesture layout as non-null fields. Callers either inflate
 * through an inflate overload, which always ends in bind, or pass an already-inflated root
 * straight to bind. bind looks up all five child views by ID before the private constructor runs.
 * If any of them is missing, binding fails with a NullPointerException that names that view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityMyGestureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout gestureChange;

  @NonNull
  public final RelativeLayout gestureRl;

  @NonNull
  public final ImageView gestureSwitch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView linkGo;

  private ActivityMyGestureBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout gestureChange, @NonNull RelativeLayout gestureRl,
      @NonNull ImageView gestureSwitch, @NonNull ImageView iv, @NonNull ImageView linkGo) {
    this.rootView = rootView;
    this.gestureChange = gestureChange;
    this.gestureRl = gestureRl;
    this.gestureSwitch = gestureSwitch;
    this.iv = iv;
    this.linkGo = linkGo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGestureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout parameters from a container and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGestureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attaching happens through addView below, so passing
    // attachToParent true with a null parent throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_my_gesture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGestureBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it still names the view
    // that was not found.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first miss ends the search. For example, if
      // gesture_change and gestureRl exist but gesture_switch does not, id is R.id.gesture_switch
      // at the break and the last two are never checked.
      id = R.id.gesture_change;
      RelativeLayout gestureChange = rootView.findViewById(id);
      if (gestureChange == null) {
        break missingId;
      }

      id = R.id.gestureRl;
      RelativeLayout gestureRl = rootView.findViewById(id);
      if (gestureRl == null) {
        break missingId;
      }

      id = R.id.gesture_switch;
      ImageView gestureSwitch = rootView.findViewById(id);
      if (gestureSwitch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.link_go;
      ImageView linkGo = rootView.findViewById(id);
      if (linkGo == null) {
        break missingId;
      }

      return new ActivityMyGestureBinding((ConstraintLayout) rootView, gestureChange, gestureRl,
          gestureSwitch, iv, linkGo);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
