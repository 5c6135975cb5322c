/*
 * Gives typed access to the children of the person_pic_gridview_item layout. Both inflate methods
 * build the view tree and pass it to bind, which finds each required child by id and stores all of
 * them through the private constructor; bind also works on a tree inflated elsewhere.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PersonPicGridviewItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same object as rootView: bind casts the root into this field instead of searching for a
   * child.
   */
  @NonNull
  public final FrameLayout frameAlbumLay;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final ImageView imageview;

  private PersonPicGridviewItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameAlbumLay, @NonNull ImageView iconSelect,
      @NonNull ImageView iconVideo, @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.frameAlbumLay = frameAlbumLay;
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
  public static PersonPicGridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPicGridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here only lets the inflater take layout params from parent; attaching is left to
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_pic_gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPicGridviewItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any missing-view check.
      FrameLayout frameAlbumLay = (FrameLayout) rootView;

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
      ImageView imageview = rootView.findViewById(id);
      if (imageview == null) {
        break missingId;
      }

      return new PersonPicGridviewItemBinding((FrameLayout) rootView, frameAlbumLay, iconSelect,
          iconVideo, imageview);
    }
    // id still holds the value set just before the break, so the message names the first absent
    // view; if icon_video is missing, imageview is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
