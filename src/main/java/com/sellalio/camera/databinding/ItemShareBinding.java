package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 *
 * 分享
 *
 */
public final class ItemShareBinding implements BindingRoot {

  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView icMore;

  @NonNull2
  public final EncryptedImageView itemShareImg;

  @NonNull2
  public final TextView itemShareName;

  @NonNull2
  public final TextView itemShareP;

  @NonNull2
  public final RCRelativeLayout llItemLay;

  @NonNull2
  public final RCRelativeLayout rcrCoverLay;

  private ItemShareBinding(@NonNull2 RelativeLayout rootView, @NonNull2 ImageView icMore,
      @NonNull2 EncryptedImageView itemShareImg, @NonNull2 TextView itemShareName,
      @NonNull2 TextView itemShareP, @NonNull2 RCRelativeLayout llItemLay,
      @NonNull2 RCRelativeLayout rcrCoverLay) {
    this.rootView = rootView;
    this.icMore = icMore;
    this.itemShareImg = itemShareImg;
    this.itemShareName = itemShareName;
    this.itemShareP = itemShareP;
    this.llItemLay = llItemLay;
    this.rcrCoverLay = rcrCoverLay;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemShareBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemShareBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The explicit addView needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemShareBinding bind(@NonNull2 View rootView) {
    // Tracks the current lookup across six views, so a break reports the first one missing in
    // declaration order.
    int id;
    missingId: {
      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.item_share_img;
      // The view with this id must be an EncryptedImageView. A plain ImageView under the same id
      // throws ClassCastException at this assignment.
      EncryptedImageView itemShareImg = rootView.findViewById(id);
      if (itemShareImg == null) {
        break missingId;
      }

      id = R.id.item_share_name;
      TextView itemShareName = rootView.findViewById(id);
      if (itemShareName == null) {
        break missingId;
      }

      id = R.id.item_share_p;
      TextView itemShareP = rootView.findViewById(id);
      if (itemShareP == null) {
        break missingId;
      }

      id = R.id.ll_item_lay;
      // Both llItemLay and rcrCoverLay must be RCRelativeLayout instances. A standard
      // RelativeLayout with either id fails the cast here.
      RCRelativeLayout llItemLay = rootView.findViewById(id);
      if (llItemLay == null) {
        break missingId;
      }

      id = R.id.rcr_cover_lay;
      RCRelativeLayout rcrCoverLay = rootView.findViewById(id);
      if (rcrCoverLay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root itself must also be a RelativeLayout.
      return new ItemShareBinding((RelativeLayout) rootView, icMore, itemShareImg, itemShareName,
          itemShareP, llItemLay, rcrCoverLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
