/*
 * Maps seven child views of the activity_addunbind layout, under a LinearLayout root, onto public
 * final fields typed ImageView, LinearLayout, RelativeLayout, TextView and ProgressBar. inflate
 * inflates the layout and calls bind, and bind can also be called on an already inflated root.
 * Either way the seven ids are resolved in declaration order, and an instance is built only when
 * all are found. A missing id produces a NullPointerException whose message carries that id's
 * resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddunbindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView webClose;

  @NonNull
  public final ProgressBar webPro;

  /**
   * Several parameters share the TextView type, so swapping two arguments here would still compile
   * but would wire tvRights, tvTitle and webClose to the wrong views.
   */
  private ActivityAddunbindBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layAdd, @NonNull RelativeLayout rlTitleLay,
      @NonNull TextView tvRights, @NonNull TextView tvTitle, @NonNull TextView webClose,
      @NonNull ProgressBar webPro) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layAdd = layAdd;
    this.rlTitleLay = rlTitleLay;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
    this.webClose = webClose;
    this.webPro = webPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddunbindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container at inflation time; they come
    // from wherever getRoot() is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddunbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addunbind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddunbindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lay_add;
      LinearLayout layAdd = rootView.findViewById(id);
      if (layAdd == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      // tv_rights, tv_title and web_close are all TextViews, so a layout that swaps their ids
      // still binds without error; only a missing id is detected.
      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_close;
      TextView webClose = rootView.findViewById(id);
      if (webClose == null) {
        break missingId;
      }

      id = R.id.web_pro;
      ProgressBar webPro = rootView.findViewById(id);
      if (webPro == null) {
        break missingId;
      }

      return new ActivityAddunbindBinding((LinearLayout) rootView, ivBack, layAdd, rlTitleLay,
          tvRights, tvTitle, webClose, webPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
