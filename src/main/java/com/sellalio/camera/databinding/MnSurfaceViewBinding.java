/*
 * Gives typed access to R.layout.mn_surface_view: a FrameLayout root and its required
 * GLSurfaceView, found by bind either after inflate or on an existing view.
 */
package com.sellalio.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MnSurfaceViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GLSurfaceView glsfView;

  private MnSurfaceViewBinding(@NonNull FrameLayout rootView, @NonNull GLSurfaceView glsfView) {
    this.rootView = rootView;
    this.glsfView = glsfView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnSurfaceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must add the returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnSurfaceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mn_surface_view, parent, false);
    if (attachToParent) {
      // This manual add follows inflating with attachToRoot false, and it needs a non-null parent
      // whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnSurfaceViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.glsf_view;
      GLSurfaceView glsfView = rootView.findViewById(id);
      if (glsfView == null) {
        break missingId;
      }

      // Reached only when glsf_view was found; the cast expects the root to be a FrameLayout.
      return new MnSurfaceViewBinding((FrameLayout) rootView, glsfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
