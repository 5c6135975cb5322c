/*
 * Wraps the views of the custom_full_port layout under a RelativeLayout root. These are a
 * background image, a logo, a slogan, an area or country text, four login option texts and two
 * switch texts. The inflate overloads produce the view tree, and bind checks all ten children in a
 * fixed order before building the holder. A holder therefore only exists once every field is
 * filled.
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

import com.sellalio.camera.R;

public final class CustomFullPortBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView loginAreaCountry;

  @NonNull
  public final TextView loginPhonePwd;

  @NonNull
  public final TextView loginPhoneSms;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView slogan;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchOther;

  private CustomFullPortBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextView loginAreaCountry, @NonNull TextView loginPhonePwd,
      @NonNull TextView loginPhoneSms, @NonNull TextView loginQq, @NonNull TextView loginWechat,
      @NonNull ImageView logo, @NonNull TextView slogan, @NonNull TextView tvSwitch,
      @NonNull TextView tvSwitchOther) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.loginAreaCountry = loginAreaCountry;
    this.loginPhonePwd = loginPhonePwd;
    this.loginPhoneSms = loginPhoneSms;
    this.loginQq = loginQq;
    this.loginWechat = loginWechat;
    this.logo = logo;
    this.slogan = slogan;
    this.tvSwitch = tvSwitch;
    this.tvSwitchOther = tvSwitchOther;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomFullPortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout parameters. Attaching, when requested, is
    // done by addView below, so the returned binding always wraps the RelativeLayout root.
    View root = inflater.inflate(R.layout.custom_full_port, parent, false);
    // Callers that pass true must also pass a non-null parent, because addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomFullPortBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_background;
      // The ten lookups run from iv_background to tv_switch_other, and each one reassigns id
      // before searching. When the block is left early, id therefore names exactly the view that
      // was not found.
      ImageView ivBackground = (ImageView) rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.login_area_country;
      TextView loginAreaCountry = (TextView) rootView.findViewById(id);
      if (loginAreaCountry == null) {
        break missingId;
      }

      id = R.id.login_phone_pwd;
      TextView loginPhonePwd = (TextView) rootView.findViewById(id);
      if (loginPhonePwd == null) {
        break missingId;
      }

      id = R.id.login_phone_sms;
      TextView loginPhoneSms = (TextView) rootView.findViewById(id);
      if (loginPhoneSms == null) {
        break missingId;
      }

      id = R.id.login_qq;
      // The four login texts are each checked on their own, so a layout that drops any one of them
      // fails binding instead of yielding a partial holder.
      TextView loginQq = (TextView) rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      TextView loginWechat = (TextView) rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = (TextView) rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = (TextView) rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.tv_switch_other;
      TextView tvSwitchOther = (TextView) rootView.findViewById(id);
      if (tvSwitchOther == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; other root types throw
      // ClassCastException here.
      return new CustomFullPortBinding((RelativeLayout) rootView, ivBackground, loginAreaCountry,
          loginPhonePwd, loginPhoneSms, loginQq, loginWechat, logo, slogan, tvSwitch,
          tvSwitchOther);
    }
    // For example, if both logo and slogan are absent, the message names logo, because that lookup
    // comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
