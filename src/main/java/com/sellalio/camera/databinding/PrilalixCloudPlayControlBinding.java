/*
 * Binds the views of the prilalix_cloud_play_control layout. inflate builds the view tree and
 * passes its root to bind, which looks up, in this order, the surface view, two image views, the
 * frame layout, the progress bar and two text views by id, and stores them with the root in final
 * fields. bind stops at the first id it cannot find and throws, so a binding is only returned when
 * all seven children exist. Callers reach the root through getRoot and the children through the
 * public fields.
 */
package com.sellalio.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Cloud video playback control layout
 */
public final class PrilalixCloudPlayControlBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GLSurfaceView glsfView;

  @NonNull
  public final ImageView ivRealplayerBackscreen;

  @NonNull
  public final ImageView ivRealplayerFullscreen;

  @NonNull
  public final FrameLayout prilalixFramlayout;

  /**
   * Filled from the root view itself rather than by id, so it is the same LinearLayout that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout prilalixPalycontrolLay;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView realplayerDataflowTxt;

  @NonNull
  public final TextView tvTipmsg;

  private PrilalixCloudPlayControlBinding(@NonNull LinearLayout rootView,
      @NonNull GLSurfaceView glsfView, @NonNull ImageView ivRealplayerBackscreen,
      @NonNull ImageView ivRealplayerFullscreen, @NonNull FrameLayout prilalixFramlayout,
      @NonNull LinearLayout prilalixPalycontrolLay, @NonNull ProgressBar pbProgress,
      @NonNull TextView realplayerDataflowTxt, @NonNull TextView tvTipmsg) {
    this.rootView = rootView;
    this.glsfView = glsfView;
    this.ivRealplayerBackscreen = ivRealplayerBackscreen;
    this.ivRealplayerFullscreen = ivRealplayerFullscreen;
    this.prilalixFramlayout = prilalixFramlayout;
    this.prilalixPalycontrolLay = prilalixPalycontrolLay;
    this.pbProgress = pbProgress;
    this.realplayerDataflowTxt = realplayerDataflowTxt;
    this.tvTipmsg = tvTipmsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrilalixCloudPlayControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place getRoot in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrilalixCloudPlayControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind gets the inflated root rather than the parent;
    // attaching is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.prilalix_cloud_play_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrilalixCloudPlayControlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.glsf_view;
      // findViewById searches the whole tree under the root, so these views may sit at any depth,
      // not only as direct children.
      GLSurfaceView glsfView = rootView.findViewById(id);
      if (glsfView == null) {
        break missingId;
      }

      id = R.id.iv_realplayer_backscreen;
      ImageView ivRealplayerBackscreen = rootView.findViewById(id);
      if (ivRealplayerBackscreen == null) {
        break missingId;
      }

      id = R.id.iv_realplayer_fullscreen;
      ImageView ivRealplayerFullscreen = rootView.findViewById(id);
      if (ivRealplayerFullscreen == null) {
        break missingId;
      }

      id = R.id.prilalix_framlayout;
      FrameLayout prilalixFramlayout = rootView.findViewById(id);
      if (prilalixFramlayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout, even after the four
      // lookups above have succeeded.
      LinearLayout prilalixPalycontrolLay = (LinearLayout) rootView;

      id = R.id.pb_progress;
      ProgressBar pbProgress = rootView.findViewById(id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.realplayer_dataflow_txt;
      TextView realplayerDataflowTxt = rootView.findViewById(id);
      if (realplayerDataflowTxt == null) {
        break missingId;
      }

      id = R.id.tv_tipmsg;
      TextView tvTipmsg = rootView.findViewById(id);
      if (tvTipmsg == null) {
        break missingId;
      }

      return new PrilalixCloudPlayControlBinding((LinearLayout) rootView, glsfView,
          ivRealplayerBackscreen, ivRealplayerFullscreen, prilalixFramlayout, prilalixPalycontrolLay,
          pbProgress, realplayerDataflowTxt, tvTipmsg);
    }
    // Reports the missing child by its resource name, so a layout lacking the progress bar fails
    // with a message naming pb_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
