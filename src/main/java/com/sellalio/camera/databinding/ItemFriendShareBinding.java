/*
 * Wraps an inflated item_friend_share layout, holding typed references to its RelativeLayout root
 * and five child views. Both inflate overloads end in bind. bind finds every child by id in a
 * fixed order and builds the instance only once all five are found. The fields are final and set
 * once, in the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class ItemFriendShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemFriendFrom;

  @NonNull
  public final EncryptedImageView itemShareImg;

  @NonNull
  public final TextView itemShareName;

  @NonNull
  public final RCRelativeLayout llItemLay;

  @NonNull
  public final RCRelativeLayout rcrCoverLay;

  private ItemFriendShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemFriendFrom, @NonNull EncryptedImageView itemShareImg,
      @NonNull TextView itemShareName, @NonNull RCRelativeLayout llItemLay,
      @NonNull RCRelativeLayout rcrCoverLay) {
    this.rootView = rootView;
    this.itemFriendFrom = itemFriendFrom;
    this.itemShareImg = itemShareImg;
    this.itemShareName = itemShareName;
    this.llItemLay = llItemLay;
    this.rcrCoverLay = rcrCoverLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params for the root. Any attaching
    // happens separately through addView, so bind always receives the inflated root and never the
    // parent.
    View root = inflater.inflate(R.layout.item_friend_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path below, with id still holding
    // the id that was not found. A successful bind returns from inside the block.
    missingId: {
      id = R.id.item_friend_from;
      TextView itemFriendFrom = rootView.findViewById(id);
      if (itemFriendFrom == null) {
        break missingId;
      }

      id = R.id.item_share_img;
      EncryptedImageView itemShareImg = rootView.findViewById(id);
      if (itemShareImg == null) {
        break missingId;
      }

      id = R.id.item_share_name;
      TextView itemShareName = rootView.findViewById(id);
      if (itemShareName == null) {
        break missingId;
      }

      id = R.id.ll_item_lay;
      RCRelativeLayout llItemLay = rootView.findViewById(id);
      if (llItemLay == null) {
        break missingId;
      }

      id = R.id.rcr_cover_lay;
      RCRelativeLayout rcrCoverLay = rootView.findViewById(id);
      if (rcrCoverLay == null) {
        break missingId;
      }

      return new ItemFriendShareBinding((RelativeLayout) rootView, itemFriendFrom, itemShareImg,
          itemShareName, llItemLay, rcrCoverLay);
    }
    // Example: if only the share name view is absent, the first two lookups pass and id is left at
    // R.id.item_share_name. The exception message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
