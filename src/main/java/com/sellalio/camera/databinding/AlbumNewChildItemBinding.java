package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCImageView;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Typed handles to the views of album_new_child_item. Each is resolved once in bind and never
 * reassigned.
 */
public final class AlbumNewChildItemBinding implements BindingRoot {
  @NonNull2
  private final FrameLayout rootView;

  @NonNull2
  public final ImageView iconSelect;

  @NonNull2
  public final ImageView iconVideo;

  @NonNull2
  public final RCImageView imageview;

  private AlbumNewChildItemBinding(@NonNull2 FrameLayout rootView, @NonNull2 ImageView iconSelect,
      @NonNull2 ImageView iconVideo, @NonNull2 RCImageView imageview) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.iconVideo = iconVideo;
    this.imageview = imageview;
  }

  @Override
  @NonNull2
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static AlbumNewChildItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static AlbumNewChildItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root. False keeps the returned view as
    // the inflated root rather than the parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.album_new_child_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. A null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static AlbumNewChildItemBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Views are checked in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.icon_video;
      ImageView iconVideo = rootView.findViewById(id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.imageview;
      RCImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      return new AlbumNewChildItemBinding((FrameLayout) rootView, iconSelect, iconVideo, imageview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
