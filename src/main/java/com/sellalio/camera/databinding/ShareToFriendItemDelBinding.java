/*
 * Wraps the share_to_friend_item_del layout, whose top element is a LinearLayout, and gives typed
 * access to its nested sub_holder container. Both inflate overloads and direct calls end in bind.
 * bind either returns a complete binding or throws a NullPointerException that names the missing
 * id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareToFriendItemDelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout subHolder;

  private ShareToFriendItemDelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout subHolder) {
    this.rootView = rootView;
    this.subHolder = subHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareToFriendItemDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareToFriendItemDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout parameters; attachToRoot stays false, and
    // attaching happens separately through addView when requested.
    View root = inflater.inflate(R.layout.share_to_friend_item_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareToFriendItemDelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.sub_holder;
      LinearLayout subHolder = rootView.findViewById(id);
      if (subHolder == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ShareToFriendItemDelBinding((LinearLayout) rootView, subHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
