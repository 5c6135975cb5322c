/*
 * Binds the activity_my_gesture_lock_change layout: a GestureLockLayout, a ConstraintLayout Group
 * and three text views under a ConstraintLayout root. The inflate overloads inflate the layout,
 * attach it when asked, and then hand the root to bind. bind resolves each view by ID and builds
 * the object only when all of them exist; otherwise it throws, naming the first ID it could not
 * find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.gesture.GestureLockLayout;

public final class ActivityMyGestureLockChangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureLockLayout gestureLock;

  @NonNull
  public final Group group;

  @NonNull
  public final TextView hintTV;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView otherLogin;

  private ActivityMyGestureLockChangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureLockLayout gestureLock, @NonNull Group group, @NonNull TextView hintTV,
      @NonNull TextView name, @NonNull TextView otherLogin) {
    this.rootView = rootView;
    this.gestureLock = gestureLock;
    this.group = group;
    this.hintTV = hintTV;
    this.name = name;
    this.otherLogin = otherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyGestureLockChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates detached and without a parent, so the root carries no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyGestureLockChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_my_gesture_lock_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGestureLockChangeBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being searched; leaving the labeled block keeps its last value for
    // the error message.
    int id;
    missingId: {
      id = R.id.gestureLock;
      GestureLockLayout gestureLock = rootView.findViewById(id);
      if (gestureLock == null) {
        break missingId;
      }

      // A Group is a View subclass, so it is found like any other child and is as required as the
      // text views; a layout without it cannot be bound.
      id = R.id.group;
      Group group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // The order of checks decides which ID is reported. For example, with both hintTV and name
      // absent, the break happens at hintTV and name is never looked up.
      id = R.id.hintTV;
      TextView hintTV = rootView.findViewById(id);
      if (hintTV == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_login;
      TextView otherLogin = rootView.findViewById(id);
      if (otherLogin == null) {
        break missingId;
      }

      // All lookups succeeded at this point. The cast requires the inflated root to be a
      // ConstraintLayout.
      return new ActivityMyGestureLockChangeBinding((ConstraintLayout) rootView, gestureLock, group,
          hintTV, name, otherLogin);
    }
    // Converts the failing numeric ID to its resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
