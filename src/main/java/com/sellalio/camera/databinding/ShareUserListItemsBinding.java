/*
 * Binds one row of the share_user_list_items layout: a LinearLayout root with a round head image,
 * an RCRelativeLayout container, a delete image and three text views. The inflate overloads
 * inflate the row and hand it to bind. bind resolves six ids in order and throws a
 * NullPointerException naming the first that is missing. Otherwise it returns a binding whose
 * fields all point into that one row.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareUserListItemsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns the row's LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civHeadImage;

  @NonNull
  public final RCRelativeLayout civWaiting;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWaiting;

  /**
   * Private; bind is the only caller. tvExp, tvUserName and tvWaiting are all TextViews, so their
   * order here and in bind's call must stay aligned.
   */
  private ShareUserListItemsBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civHeadImage, @NonNull RCRelativeLayout civWaiting,
      @NonNull ImageView ivDel, @NonNull TextView tvExp, @NonNull TextView tvUserName,
      @NonNull TextView tvWaiting) {
    this.rootView = rootView;
    this.civHeadImage = civHeadImage;
    this.civWaiting = civWaiting;
    this.ivDel = ivDel;
    this.tvExp = tvExp;
    this.tvUserName = tvUserName;
    this.tvWaiting = tvWaiting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUserListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUserListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lends layout parameters because attachToRoot is false; the row
    // is attached below only if attachToParent is true.
    View root = inflater.inflate(R.layout.share_user_list_items, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUserListItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Each failed lookup breaks out with id still naming it. If tv_exp is the first absent id, the
    // message names tv_exp, even if later ids are also absent.
    missingId: {
      id = R.id.civ_head_image;
      CircleImageView civHeadImage = rootView.findViewById(id);
      if (civHeadImage == null) {
        break missingId;
      }

      id = R.id.civ_waiting;
      // The result is cast to RCRelativeLayout, so the layout must declare that exact class, or a
      // subclass, under civ_waiting.
      RCRelativeLayout civWaiting = rootView.findViewById(id);
      if (civWaiting == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_exp;
      TextView tvExp = rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_waiting;
      TextView tvWaiting = rootView.findViewById(id);
      if (tvWaiting == null) {
        break missingId;
      }

      // All six lookups succeeded here; the root cast assumes the row's top element is a
      // LinearLayout.
      return new ShareUserListItemsBinding((LinearLayout) rootView, civHeadImage, civWaiting, ivDel,
          tvExp, tvUserName, tvWaiting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
