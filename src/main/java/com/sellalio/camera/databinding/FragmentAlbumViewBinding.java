/*
 * Binds the fragment_album_view layout, a RelativeLayout root holding a PhotoView and a
 * JZVideoPlayerStandard, into one object with a field for each. inflate feeds into bind, which
 * finds both ids and either builds the instance or throws, naming the first one absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.sellalio.camera.R;
import com.preview.PhotoView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentAlbumViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView ivPhotoView;

  @NonNull
  public final JZVideoPlayerStandard jcVideoplayer;

  private FragmentAlbumViewBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoView ivPhotoView, @NonNull JZVideoPlayerStandard jcVideoplayer) {
    this.rootView = rootView;
    this.ivPhotoView = ivPhotoView;
    this.jcVideoplayer = jcVideoplayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlbumViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_album_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The photo view is looked up first, so when both ids are missing, the message names
      // iv_photo_view.
      id = R.id.iv_photo_view;
      PhotoView ivPhotoView = rootView.findViewById(id);
      if (ivPhotoView == null) {
        break missingId;
      }

      id = R.id.jc_videoplayer;
      JZVideoPlayerStandard jcVideoplayer = rootView.findViewById(id);
      if (jcVideoplayer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here after both lookups succeed.
      return new FragmentAlbumViewBinding((RelativeLayout) rootView, ivPhotoView, jcVideoplayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
