/*
 * Wraps the item_share layout in a binding over its RelativeLayout root and six children: an
 * ImageView, an EncryptedImageView, two TextViews and two RCRelativeLayouts. inflate creates the
 * views and optionally adds the root to a parent before calling bind, which resolves the children
 * by id in declaration order. The binding is built only after all six lookups succeed. The first
 * null result ends the search and becomes a NullPointerException naming that id.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *
 * 分享
 *
 */
public final class ItemShareBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icMore;

  @NonNull
  public final EncryptedImageView itemShareImg;

  @NonNull
  public final TextView itemShareName;

  @NonNull
  public final TextView itemShareP;

  @NonNull
  public final RCRelativeLayout llItemLay;

  @NonNull
  public final RCRelativeLayout rcrCoverLay;

  private ItemShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icMore,
      @NonNull EncryptedImageView itemShareImg, @NonNull TextView itemShareName,
      @NonNull TextView itemShareP, @NonNull RCRelativeLayout llItemLay,
      @NonNull RCRelativeLayout rcrCoverLay) {
    this.rootView = rootView;
    this.icMore = icMore;
    this.itemShareImg = itemShareImg;
    this.itemShareName = itemShareName;
    this.itemShareP = itemShareP;
    this.llItemLay = llItemLay;
    this.rcrCoverLay = rcrCoverLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects. parent,
    // when given, still provides layout parameters, and attachToParent true requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    int id;
    // Each branch stores its id before searching, which lets the code after the block report which
    // child was missing.
    missingId: {
      id = R.id.ic_more;
      ImageView icMore = rootView.findViewById(id);
      if (icMore == null) {
        break missingId;
      }

      id = R.id.item_share_img;
      // findViewById is generic, so a view under this id that is not an EncryptedImageView makes
      // the assignment throw ClassCastException rather than taking the break.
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
      // llItemLay and rcrCoverLay are both RCRelativeLayouts, found by the separate ids
      // ll_item_lay and rcr_cover_lay.
      RCRelativeLayout llItemLay = rootView.findViewById(id);
      if (llItemLay == null) {
        break missingId;
      }

      id = R.id.rcr_cover_lay;
      RCRelativeLayout rcrCoverLay = rootView.findViewById(id);
      if (rcrCoverLay == null) {
        break missingId;
      }

      return new ItemShareBinding((RelativeLayout) rootView, icMore, itemShareImg, itemShareName,
          itemShareP, llItemLay, rcrCoverLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
