/*
 * Binds the views of R.layout.msg_detail_item2: a RelativeLayout root holding text views, image
 * views and nested layouts. inflate creates the tree, and bind checks nine required ids in a fixed
 * order. bind returns a binding only when every id is found; otherwise it throws a
 * NullPointerException naming the first missing one. selectBgLay is the root itself, so it has no
 * lookup and can never be the reported id.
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

/**
 * Ten public fields, all final and set once by the private constructor; they refer to the views in
 * the tree, not to copies.
 */
public final class MsgDetailItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fromWhere;

  @NonNull
  public final RelativeLayout imageLay;

  @NonNull
  public final RelativeLayout imageLay2;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView logTime;

  @NonNull
  public final ImageView previewImg;

  /**
   * Same object as rootView, so setting a background or listener through it changes the root.
   */
  @NonNull
  public final RelativeLayout selectBgLay;

  @NonNull
  public final ImageView startPlayBtn;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final ImageView typeIcon2;

  private MsgDetailItem2Binding(@NonNull RelativeLayout rootView, @NonNull TextView fromWhere,
      @NonNull RelativeLayout imageLay, @NonNull RelativeLayout imageLay2,
      @NonNull ImageView ivSelectState, @NonNull TextView logTime,
      @NonNull ImageView previewImg, @NonNull RelativeLayout selectBgLay,
      @NonNull ImageView startPlayBtn, @NonNull TextView tvType,
      @NonNull ImageView typeIcon2) {
    this.rootView = rootView;
    this.fromWhere = fromWhere;
    this.imageLay = imageLay;
    this.imageLay2 = imageLay2;
    this.ivSelectState = ivSelectState;
    this.logTime = logTime;
    this.previewImg = previewImg;
    this.selectBgLay = selectBgLay;
    this.startPlayBtn = startPlayBtn;
    this.tvType = tvType;
    this.typeIcon2 = typeIcon2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgDetailItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent only shapes the root's layout params; attaching is done by the addView
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.msg_detail_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDetailItem2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example of reporting order: if image_lay2 and tv_type are both absent, image_lay2 fails
      // first, so the message names image_lay2 and later ids are never searched.
      id = R.id.from_where;
      TextView fromWhere = rootView.findViewById(id);
      if (fromWhere == null) {
        break missingId;
      }

      id = R.id.image_lay;
      RelativeLayout imageLay = rootView.findViewById(id);
      if (imageLay == null) {
        break missingId;
      }

      id = R.id.image_lay2;
      RelativeLayout imageLay2 = rootView.findViewById(id);
      if (imageLay2 == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = rootView.findViewById(id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.log_time;
      TextView logTime = rootView.findViewById(id);
      if (logTime == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = rootView.findViewById(id);
      if (previewImg == null) {
        break missingId;
      }

      // The root is cast instead of looked up; a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout selectBgLay = (RelativeLayout) rootView;

      id = R.id.start_play_btn;
      ImageView startPlayBtn = rootView.findViewById(id);
      if (startPlayBtn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_icon2;
      ImageView typeIcon2 = rootView.findViewById(id);
      if (typeIcon2 == null) {
        break missingId;
      }

      // rootView and selectBgLay receive the same reference here.
      return new MsgDetailItem2Binding((RelativeLayout) rootView, fromWhere, imageLay, imageLay2,
          ivSelectState, logTime, previewImg, selectBgLay, startPlayBtn, tvType, typeIcon2);
    }
    // Reached only through a break, so id holds the id of the failed lookup; getResourceName
    // renders it as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
