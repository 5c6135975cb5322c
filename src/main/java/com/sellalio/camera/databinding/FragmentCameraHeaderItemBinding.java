/*
 * Binds R.layout.fragment_camera_header_item, a RelativeLayout root holding an XBanner and an
 * ImageView, so callers reach both as typed fields. Both inflate overloads end in bind, which
 * looks up R.id.banner and then R.id.banner_close. It builds the binding only if both exist;
 * otherwise it throws a NullPointerException naming the first ID not found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;
import com.xbanner.XBanner;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentCameraHeaderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final ImageView bannerClose;

  private FragmentCameraHeaderItemBinding(@NonNull RelativeLayout rootView,
      @NonNull XBanner banner, @NonNull ImageView bannerClose) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerClose = bannerClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only feeds layout params to the inflater, and the root is added afterwards. So
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_camera_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      XBanner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_close;
      ImageView bannerClose = rootView.findViewById(id);
      if (bannerClose == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the inflated root is another class,
      // even when both children were found.
      return new FragmentCameraHeaderItemBinding((RelativeLayout) rootView, banner, bannerClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
