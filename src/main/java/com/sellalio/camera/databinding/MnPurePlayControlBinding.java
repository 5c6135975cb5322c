/*
 * Exposes the GLSurfaceView and FrameLayout of R.layout.mn_pure_play_control alongside the root
 * LinearLayout. inflate creates the tree and passes its root to bind. bind looks up the two
 * children in order and either returns a binding or throws a NullPointerException carrying the
 * resource name of the first missing id.
 */
package com.sellalio.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Handles for R.layout.mn_pure_play_control. prilalixPalycontrolLay and the root are one and the
 * same LinearLayout.
 */
public final class MnPurePlayControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GLSurfaceView glsfView;

  /**
   * Found by its own id anywhere in the root's subtree; bind does not check where it sits relative
   * to the surface.
   */
  @NonNull
  public final FrameLayout prilalixFramlayout;

  @NonNull
  public final LinearLayout prilalixPalycontrolLay;

  private MnPurePlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull GLSurfaceView glsfView, @NonNull FrameLayout prilalixFramlayout,
      @NonNull LinearLayout prilalixPalycontrolLay) {
    this.rootView = rootView;
    this.glsfView = glsfView;
    this.prilalixFramlayout = prilalixFramlayout;
    this.prilalixPalycontrolLay = prilalixPalycontrolLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnPurePlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnPurePlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; if attachToParent is true, the root is added to parent
    // afterward, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.mn_pure_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnPurePlayControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // glsf_view is checked before prilalix_framlayout, so glsf_view is the id named when both are
    // missing.
    missingId: {
      id = R.id.glsf_view;
      GLSurfaceView glsfView = rootView.findViewById(id);
      if (glsfView == null) {
        break missingId;
      }

      id = R.id.prilalix_framlayout;
      FrameLayout prilalixFramlayout = rootView.findViewById(id);
      if (prilalixFramlayout == null) {
        break missingId;
      }

      // Taken from the root by a cast rather than a lookup, so it cannot be missing; a root of any
      // other type fails here with ClassCastException.
      LinearLayout prilalixPalycontrolLay = (LinearLayout) rootView;

      return new MnPurePlayControlBinding((LinearLayout) rootView, glsfView, prilalixFramlayout,
          prilalixPalycontrolLay);
    }
    // getResourceName gives the package:type/entry form used in the message, for example one
    // ending in id/glsf_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
