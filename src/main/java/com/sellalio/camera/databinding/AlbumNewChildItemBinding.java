/*
 * Gives typed access to the three children of the album_new_child_item cell under a FrameLayout
 * root: a select ImageView, a video ImageView and an RCImageView. Both inflate overloads end in
 * bind, which finds each child once and throws if any is absent, so a returned instance always has
 * every field set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AlbumNewChildItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final RCImageView imageview;

  private AlbumNewChildItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconSelect,
      @NonNull ImageView iconVideo, @NonNull RCImageView imageview) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.iconVideo = iconVideo;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumNewChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumNewChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The child is never attached by the inflater. The parent is passed only for layout params,
    // and attaching happens through addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.album_new_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumNewChildItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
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

      // Reached only after all three lookups succeed; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new AlbumNewChildItemBinding((FrameLayout) rootView, iconSelect, iconVideo, imageview);
    }
    // id still holds the value set just before the failed lookup, so a missing icon_video, for
    // example, puts its full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
