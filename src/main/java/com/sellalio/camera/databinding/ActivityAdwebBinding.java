/*
 * Binds the activity_adweb layout, whose root is a LinearLayout, to five typed view fields. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up each child by id
 * and builds the holder only when all five are found; otherwise it throws, naming the first
 * missing one.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityAdwebBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layAdd;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ProgressBar webPro;

  private ActivityAdwebBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout layAdd, @NonNull RelativeLayout rlTitleLay,
      @NonNull TextView tvTitle, @NonNull ProgressBar webPro) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.layAdd = layAdd;
    this.rlTitleLay = rlTitleLay;
    this.tvTitle = tvTitle;
    this.webPro = webPro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdwebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdwebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects. When
    // attaching is requested it happens next, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_adweb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdwebBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    // Checks stop at the first null. If iv_back and lay_add exist but rl_title_lay does not, id
    // holds R.id.rl_title_lay when the block is left, and that name ends up in the message.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_pro;
      ProgressBar webPro = rootView.findViewById(id);
      if (webPro == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all five children were found.
      return new ActivityAdwebBinding((LinearLayout) rootView, ivBack, layAdd, rlTitleLay, tvTitle,
          webPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
