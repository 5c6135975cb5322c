/*
 * Binds the views of the activity_login_by_phone layout to typed final fields, so callers reach
 * each widget without their own lookups. Both inflate overloads inflate the layout unattached,
 * optionally add the root to a parent, and then hand the root to bind, the only place instances
 * are built. bind finds 22 views by id in a fixed order and stops at the first absent one, turning
 * its id into a resource name for the thrown error. A returned binding thus holds a non-null view
 * in every field, and no field changes after construction.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.ContentWithSpaceEditText;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginByPhoneBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts whatever view it gets to ConstraintLayout, so a layout whose
   * top element is another class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ContentWithSpaceEditText, while the password screen binding reads the same et_phone
   * id as a plain EditText; each binding expects the class its own layout declares.
   */
  @NonNull
  public final ContentWithSpaceEditText etPhone;

  @NonNull
  public final EditText etVn;

  @NonNull
  public final TextView loginAreaCountry;

  @NonNull
  public final RelativeLayout loginBackground;

  @NonNull
  public final TextView loginByCode;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final TextView loginFb;

  @NonNull
  public final Button loginGo;

  @NonNull
  public final LinearLayout loginLlTxt;

  @NonNull
  public final ImageView loginPhoneHint;

  @NonNull
  public final TextView loginPhoneLine;

  @NonNull
  public final TextView loginPhonePwd;

  @NonNull
  public final TextView loginPhoneTip;

  @NonNull
  public final TextView loginQq;

  @NonNull
  public final TextView loginTiktok;

  @NonNull
  public final TextView loginVnLine;

  @NonNull
  public final TextView loginVnTip;

  @NonNull
  public final TextView loginWechat;

  @NonNull
  public final ImageView registerCheck;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUsePrivacyPolicy;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them as given.
   */
  private ActivityLoginByPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentWithSpaceEditText etPhone, @NonNull EditText etVn,
      @NonNull TextView loginAreaCountry, @NonNull RelativeLayout loginBackground,
      @NonNull TextView loginByCode, @NonNull TextView loginCode, @NonNull TextView loginFb,
      @NonNull Button loginGo, @NonNull LinearLayout loginLlTxt, @NonNull ImageView loginPhoneHint,
      @NonNull TextView loginPhoneLine, @NonNull TextView loginPhonePwd,
      @NonNull TextView loginPhoneTip, @NonNull TextView loginQq, @NonNull TextView loginTiktok,
      @NonNull TextView loginVnLine, @NonNull TextView loginVnTip, @NonNull TextView loginWechat,
      @NonNull ImageView registerCheck, @NonNull TextView tip, @NonNull TextView title,
      @NonNull TextView tvUsePrivacyPolicy) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVn = etVn;
    this.loginAreaCountry = loginAreaCountry;
    this.loginBackground = loginBackground;
    this.loginByCode = loginByCode;
    this.loginCode = loginCode;
    this.loginFb = loginFb;
    this.loginGo = loginGo;
    this.loginLlTxt = loginLlTxt;
    this.loginPhoneHint = loginPhoneHint;
    this.loginPhoneLine = loginPhoneLine;
    this.loginPhonePwd = loginPhonePwd;
    this.loginPhoneTip = loginPhoneTip;
    this.loginQq = loginQq;
    this.loginTiktok = loginTiktok;
    this.loginVnLine = loginVnLine;
    this.loginVnTip = loginVnTip;
    this.loginWechat = loginWechat;
    this.registerCheck = registerCheck;
    this.tip = tip;
    this.title = title;
    this.tvUsePrivacyPolicy = tvUsePrivacyPolicy;
  }

  /**
   * Returns the view that bind received, the one every field was looked up under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching: the parent only supplies layout params, and attaching is
    // left to addView below, so root stays the inflated layout rather than becoming the parent.
    View root = inflater.inflate(R.layout.activity_login_by_phone, parent, false);
    // With attachToParent true the parent must be non-null, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing view throws with the root already added to the parent.
    return bind(root);
  }

  /**
   * Returns a binding only when all 22 lookups find a view; the first absent one ends the search
   * and leads to the exception at the end.
   */
  @NonNull
  public static ActivityLoginByPhoneBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // A failed check breaks out of this labeled block, skipping the return and falling through to
    // the error path.
    missingId: {
      id = R.id.et_phone;
      // findViewById takes its result type from the variable, so a view of another class under
      // this id throws ClassCastException here, not the missing-view error.
      ContentWithSpaceEditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vn;
      EditText etVn = rootView.findViewById(id);
      if (etVn == null) {
        break missingId;
      }

      id = R.id.login_area_country;
      TextView loginAreaCountry = rootView.findViewById(id);
      if (loginAreaCountry == null) {
        break missingId;
      }

      id = R.id.login_background;
      RelativeLayout loginBackground = rootView.findViewById(id);
      if (loginBackground == null) {
        break missingId;
      }

      id = R.id.login_by_code;
      TextView loginByCode = rootView.findViewById(id);
      if (loginByCode == null) {
        break missingId;
      }

      id = R.id.login_code;
      TextView loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_fb;
      TextView loginFb = rootView.findViewById(id);
      if (loginFb == null) {
        break missingId;
      }

      id = R.id.login_go;
      Button loginGo = rootView.findViewById(id);
      if (loginGo == null) {
        break missingId;
      }

      id = R.id.login_ll_txt;
      LinearLayout loginLlTxt = rootView.findViewById(id);
      if (loginLlTxt == null) {
        break missingId;
      }

      id = R.id.login_phone_hint;
      ImageView loginPhoneHint = rootView.findViewById(id);
      if (loginPhoneHint == null) {
        break missingId;
      }

      id = R.id.login_phone_line;
      TextView loginPhoneLine = rootView.findViewById(id);
      if (loginPhoneLine == null) {
        break missingId;
      }

      id = R.id.login_phone_pwd;
      TextView loginPhonePwd = rootView.findViewById(id);
      if (loginPhonePwd == null) {
        break missingId;
      }

      id = R.id.login_phone_tip;
      TextView loginPhoneTip = rootView.findViewById(id);
      if (loginPhoneTip == null) {
        break missingId;
      }

      id = R.id.login_qq;
      TextView loginQq = rootView.findViewById(id);
      if (loginQq == null) {
        break missingId;
      }

      id = R.id.login_tiktok;
      TextView loginTiktok = rootView.findViewById(id);
      if (loginTiktok == null) {
        break missingId;
      }

      id = R.id.login_vn_line;
      TextView loginVnLine = rootView.findViewById(id);
      if (loginVnLine == null) {
        break missingId;
      }

      id = R.id.login_vn_tip;
      TextView loginVnTip = rootView.findViewById(id);
      if (loginVnTip == null) {
        break missingId;
      }

      id = R.id.login_wechat;
      TextView loginWechat = rootView.findViewById(id);
      if (loginWechat == null) {
        break missingId;
      }

      id = R.id.register_check;
      ImageView registerCheck = rootView.findViewById(id);
      if (registerCheck == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_use_privacy_policy;
      TextView tvUsePrivacyPolicy = rootView.findViewById(id);
      if (tvUsePrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when every lookup gave a non-null view.
      return new ActivityLoginByPhoneBinding((ConstraintLayout) rootView, etPhone, etVn,
          loginAreaCountry, loginBackground, loginByCode, loginCode, loginFb, loginGo, loginLlTxt,
          loginPhoneHint, loginPhoneLine, loginPhonePwd, loginPhoneTip, loginQq, loginTiktok,
          loginVnLine, loginVnTip, loginWechat, registerCheck, tip, title, tvUsePrivacyPolicy);
    }
    // Example: if login_qq is the first absent view, the 13 earlier lookups pass, id is left at
    // R.id.login_qq, and getResourceName gives its full package:type/entry name, ending in
    // id/login_qq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
