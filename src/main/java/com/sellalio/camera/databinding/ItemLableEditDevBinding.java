/*
 * Binds the item_lable_edit_dev layout, a RelativeLayout root with an EncryptedImageView, an
 * ImageView, an RCRelativeLayout and two text views. bind looks up five children by id and inserts
 * the root itself as rlMainLay between the third and fourth lookups. It throws with the resource
 * name of the first child it cannot find. On success, the private constructor stores the root and
 * all six references in final fields.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

public final class ItemLableEditDevBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Set only from views bind has found, so none of the six public fields is null once bind
   * returns.
   */
  @NonNull
  public final EncryptedImageView eivDevImage;

  @NonNull
  public final ImageView ivActionBtn;

  @NonNull
  public final RCRelativeLayout rcrLay;

  @NonNull
  public final RelativeLayout rlMainLay;

  @NonNull
  public final TextView tvClassifyName;

  @NonNull
  public final TextView tvDevName;

  private ItemLableEditDevBinding(@NonNull RelativeLayout rootView,
      @NonNull EncryptedImageView eivDevImage, @NonNull ImageView ivActionBtn,
      @NonNull RCRelativeLayout rcrLay, @NonNull RelativeLayout rlMainLay,
      @NonNull TextView tvClassifyName, @NonNull TextView tvDevName) {
    this.rootView = rootView;
    this.eivDevImage = eivDevImage;
    this.ivActionBtn = ivActionBtn;
    this.rcrLay = rcrLay;
    this.rlMainLay = rlMainLay;
    this.tvClassifyName = tvClassifyName;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLableEditDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLableEditDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lable_edit_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLableEditDevBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.eiv_dev_image;
      EncryptedImageView eivDevImage = rootView.findViewById(id);
      if (eivDevImage == null) {
        break missingId;
      }

      id = R.id.iv_action_btn;
      ImageView ivActionBtn = rootView.findViewById(id);
      if (ivActionBtn == null) {
        break missingId;
      }

      id = R.id.rcr_lay;
      RCRelativeLayout rcrLay = rootView.findViewById(id);
      if (rcrLay == null) {
        break missingId;
      }

      // rlMainLay takes the root by cast instead of a lookup, so id is not updated here and still
      // holds R.id.rcr_lay. This step can fail only with ClassCastException, never through the
      // missing-view path.
      RelativeLayout rlMainLay = (RelativeLayout) rootView;

      id = R.id.tv_classify_name;
      TextView tvClassifyName = rootView.findViewById(id);
      if (tvClassifyName == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      return new ItemLableEditDevBinding((RelativeLayout) rootView, eivDevImage, ivActionBtn,
          rcrLay, rlMainLay, tvClassifyName, tvDevName);
    }
    // Example: with tv_classify_name absent, the first three lookups and the root cast pass, and
    // id is R.id.tv_classify_name. tv_dev_name is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
