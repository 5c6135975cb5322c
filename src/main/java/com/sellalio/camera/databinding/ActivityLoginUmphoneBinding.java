/*
 * Gives typed access to the nine child views of the activity_login_umphone layout through public
 * final fields. inflate builds the view tree and passes its root to bind, and bind can also be
 * called on a tree that already exists; both routes end in the private constructor, so a returned
 * instance never holds a null view. A layout edit that drops or renames one of these ids fails at
 * bind time with the id's name, not later as a null field.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginUmphoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout ivBackground;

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

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private ActivityLoginUmphoneBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout ivBackground, @NonNull TextView loginAreaCountry,
      @NonNull TextView loginPhonePwd, @NonNull TextView loginPhoneSms,
      @NonNull TextView loginQq, @NonNull TextView loginWechat, @NonNull ImageView logo,
      @NonNull TextView slogan, @NonNull TextView tvSwitch) {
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
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginUmphoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root element's own layout params and the view comes
    // back unattached, so the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginUmphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the view handed to bind is this layout's root and not
    // the parent, which the inflater would return if asked to attach; the parent only lends its
    // layout params.
    View root = inflater.inflate(R.layout.activity_login_umphone, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginUmphoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_background;
      FrameLayout ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.login_area_country;
      TextView loginAreaCountry = rootView.findViewById(id);
      if (loginAreaCountry == null) {
        break missingId;
      }

      id = R.id.login_phone_pwd;
      TextView loginPhonePwd = rootView.findViewById(id);
      if (loginPhonePwd == null) {
        break missingId;
      }

      id = R.id.login_phone_sms;
      TextView loginPhoneSms = rootView.findViewById(id);
      if (loginPhoneSms == null) {
        break missingId;
      }

      id = R.id.login_qq;
      TextView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      TextView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.slogan;
      TextView slogan = rootView.findViewById(id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Assumes the layout's top element is a RelativeLayout; a different root type makes this
      // cast throw ClassCastException.
      return new ActivityLoginUmphoneBinding((RelativeLayout) rootView, ivBackground,
          loginAreaCountry, loginPhonePwd, loginPhoneSms, loginQq, loginWechat, logo, slogan,
          tvSwitch);
    }
    // The int id is turned into its full package:type/entry name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
