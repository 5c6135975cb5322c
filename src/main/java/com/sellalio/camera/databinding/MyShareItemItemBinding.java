/*
 * Exposes the image and three text views of an inflated my_share_item_item layout, whose root is a
 * RelativeLayout, as typed fields. The inflate overloads turn the layout into a view tree and
 * always finish by calling bind. bind looks up iv_share, tv_friendname, tv_sharedate and tv_status
 * in that order, and constructs the holder only if none is absent. If one is absent, it throws a
 * NullPointerException naming the first absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyShareItemItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView tvFriendname;

  @NonNull
  public final TextView tvSharedate;

  @NonNull
  public final TextView tvStatus;

  private MyShareItemItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivShare,
      @NonNull TextView tvFriendname, @NonNull TextView tvSharedate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.tvFriendname = tvFriendname;
    this.tvSharedate = tvSharedate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShareItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShareItemItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so bind gets the layout's own root whether or not
    // a parent is given.
    View root = inflater.inflate(R.layout.my_share_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShareItemItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(R.id.iv_share);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tv_friendname;
      TextView tvFriendname = rootView.findViewById(R.id.tv_friendname);
      if (tvFriendname == null) {
        break missingId;
      }

      id = R.id.tv_sharedate;
      TextView tvSharedate = rootView.findViewById(R.id.tv_sharedate);
      if (tvSharedate == null) {
        break missingId;
      }

      // Last check: a tree missing only tv_status runs all four lookups and reports tv_status. One
      // that also lacks iv_share reports iv_share, since the checks stop at the first failure.
      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(R.id.tv_status);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast happens here, after the lookups, and throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MyShareItemItemBinding((RelativeLayout) rootView, ivShare, tvFriendname,
          tvSharedate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
