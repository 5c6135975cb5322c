/*
 * Inflates the super_video_view layout and binds its RelativeLayout root to a
 * VideoMediaController, two FrameLayouts and a TextureView. The root is also exposed a second time
 * as videoInnerContainer. Inflation flows into bind, which finds the four children by id in a
 * fixed order and only then calls the private constructor. Because of that order, the error names
 * the earliest missing view: controller, then progressbar, then video_close_view, then video_view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.media.VideoMediaController;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SuperVideoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final VideoMediaController controller;

  @NonNull
  public final FrameLayout progressbar;

  @NonNull
  public final FrameLayout videoCloseView;

  /**
   * Holds the same object as rootView, so getRoot() and this field refer to one view.
   */
  @NonNull
  public final RelativeLayout videoInnerContainer;

  @NonNull
  public final TextureView videoView;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * videoInnerContainer.
   */
  private SuperVideoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoMediaController controller, @NonNull FrameLayout progressbar,
      @NonNull FrameLayout videoCloseView, @NonNull RelativeLayout videoInnerContainer,
      @NonNull TextureView videoView) {
    this.rootView = rootView;
    this.controller = controller;
    this.progressbar = progressbar;
    this.videoCloseView = videoCloseView;
    this.videoInnerContainer = videoInnerContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperVideoViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.controller;
      // The generic findViewById result is cast to VideoMediaController, so a view of another
      // class under this id throws ClassCastException instead of being reported missing.
      VideoMediaController controller = rootView.findViewById(id);
      if (controller == null) {
        break missingId;
      }

      id = R.id.progressbar;
      FrameLayout progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.video_close_view;
      FrameLayout videoCloseView = rootView.findViewById(id);
      if (videoCloseView == null) {
        break missingId;
      }

      // No lookup or null check here: the root itself is cast. A root that is not a RelativeLayout
      // throws ClassCastException, and id still holds video_close_view at this point.
      RelativeLayout videoInnerContainer = (RelativeLayout) rootView;

      id = R.id.video_view;
      TextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new SuperVideoViewBinding((RelativeLayout) rootView, controller, progressbar,
          videoCloseView, videoInnerContainer, videoView);
    }
    // Uses the id from the lookup that returned null to name the missing view in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
