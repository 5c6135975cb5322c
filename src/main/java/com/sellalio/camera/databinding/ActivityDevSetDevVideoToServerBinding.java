/*
 * Wraps a small layout, whose root is a ConstraintLayout, around one image view and one relative
 * layout. inflate loads the layout unattached, adds it to parent only when attachToParent is true,
 * and then calls bind. bind looks up both ids in order and returns the binding only when both are
 * found. Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevSetDevVideoToServerBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cloudIg;

  @NonNull
  public final RelativeLayout cloudV;

  private ActivityDevSetDevVideoToServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cloudIg, @NonNull RelativeLayout cloudV) {
    this.rootView = rootView;
    this.cloudIg = cloudIg;
    this.cloudV = cloudV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSetDevVideoToServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSetDevVideoToServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. A null parent with attachToParent true
    // makes addView throw.
    View root = inflater.inflate(R.layout.activity_dev_set_dev_video_to_server, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSetDevVideoToServerBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message.
    int id;
    // If cloud_ig is missing, the break leaves id as R.id.cloud_ig, and cloud_v is never looked
    // up.
    missingId: {
      id = R.id.cloud_ig;
      ImageView cloudIg = rootView.findViewById(id);
      if (cloudIg == null) {
        break missingId;
      }

      id = R.id.cloud_v;
      RelativeLayout cloudV = rootView.findViewById(id);
      if (cloudV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityDevSetDevVideoToServerBinding((ConstraintLayout) rootView, cloudIg,
          cloudV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
