/*
 * Binds the activity_play_local_vedio layout for local video playback, exposing its title bar,
 * back image, frame and custom VideoSuperPlayer view as typed fields. The inflate overloads build
 * the tree and call bind, which searches the four ids in order. bind creates the instance only
 * when all four views are found; otherwise it throws with the first missing id's resource name.
 * getRoot returns the RelativeLayout at the top of the tree.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.media.VideoSuperPlayer;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPlayLocalVedioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout icVideoTitle;

  @NonNull
  public final ImageView picVideoBack;

  @NonNull
  public final FrameLayout sfvFrame;

  @NonNull
  public final VideoSuperPlayer sfvView;

  private ActivityPlayLocalVedioBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout icVideoTitle, @NonNull ImageView picVideoBack,
      @NonNull FrameLayout sfvFrame, @NonNull VideoSuperPlayer sfvView) {
    this.rootView = rootView;
    this.icVideoTitle = icVideoTitle;
    this.picVideoBack = picVideoBack;
    this.sfvFrame = sfvFrame;
    this.sfvView = sfvView;
  }

  @NonNull
  public static ActivityPlayLocalVedioBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // After a break, id still holds the id being searched, which is how the error below names the
    // missing view.
    missingId: {
      id = R.id.ic_video_title;
      RelativeLayout icVideoTitle = rootView.findViewById(id);
      if (icVideoTitle == null) {
        break missingId;
      }

      id = R.id.pic_video_back;
      ImageView picVideoBack = rootView.findViewById(id);
      if (picVideoBack == null) {
        break missingId;
      }

      id = R.id.sfv_frame;
      FrameLayout sfvFrame = rootView.findViewById(id);
      if (sfvFrame == null) {
        break missingId;
      }

      id = R.id.sfv_view;
      // findViewById infers its return type from this assignment, so a view with id sfv_view that
      // is not a VideoSuperPlayer throws ClassCastException here rather than reaching the null
      // check.
      VideoSuperPlayer sfvView = rootView.findViewById(id);
      if (sfvView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ActivityPlayLocalVedioBinding((RelativeLayout) rootView, icVideoTitle, picVideoBack,
          sfvFrame, sfvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPlayLocalVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayLocalVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout parameters come from parent when one is given, but the view is attached only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.activity_play_local_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
