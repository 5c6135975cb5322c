/*
 * Binds the views of the activity_login_by_pwd layout to typed final fields. The two inflate
 * overloads inflate the layout unattached, optionally add the root to a parent, and pass it to
 * bind, which alone builds instances. bind looks up 18 views by id in a fixed order and throws on
 * the first one it cannot find, naming it by resource name. Once built, a binding holds a non-null
 * view in every field and never changes.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityLoginByPwdBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a ConstraintLayout cast, so the layout's top element has
   * to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView emailNoTip;

  @NonNull
  public final TextView emailRegister;

  /**
   * A plain EditText here, unlike the ContentWithSpaceEditText the phone screen binding reads
   * under the same et_phone id.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVn;

  @NonNull
  public final TextView loginAreaCountry;

  @NonNull
  public final TextView loginCode;

  @NonNull
  public final TextView loginForgotPwd;

  @NonNull
  public final Button loginGo;

  @NonNull
  public final LinearLayout loginLlTxt;

  @NonNull
  public final ImageView loginPhoneHint;

  @NonNull
  public final TextView loginPhoneLine;

  @NonNull
  public final ImageView loginPwdHint;

  @NonNull
  public final TextView loginVnLine;

  @NonNull
  public final TextView loginVnTip;

  @NonNull
  public final ImageView registerCheck;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvUsePrivacyPolicy;

  /**
   * Only bind calls this, after checking each view for null, so every field set here is non-null.
   */
  private ActivityLoginByPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView emailNoTip, @NonNull TextView emailRegister, @NonNull EditText etPhone,
      @NonNull EditText etVn, @NonNull TextView loginAreaCountry, @NonNull TextView loginCode,
      @NonNull TextView loginForgotPwd, @NonNull Button loginGo, @NonNull LinearLayout loginLlTxt,
      @NonNull ImageView loginPhoneHint, @NonNull TextView loginPhoneLine,
      @NonNull ImageView loginPwdHint, @NonNull TextView loginVnLine, @NonNull TextView loginVnTip,
      @NonNull ImageView registerCheck, @NonNull TextView title,
      @NonNull TextView tvUsePrivacyPolicy) {
    this.rootView = rootView;
    this.back = back;
    this.emailNoTip = emailNoTip;
    this.emailRegister = emailRegister;
    this.etPhone = etPhone;
    this.etVn = etVn;
    this.loginAreaCountry = loginAreaCountry;
    this.loginCode = loginCode;
    this.loginForgotPwd = loginForgotPwd;
    this.loginGo = loginGo;
    this.loginLlTxt = loginLlTxt;
    this.loginPhoneHint = loginPhoneHint;
    this.loginPhoneLine = loginPhoneLine;
    this.loginPwdHint = loginPwdHint;
    this.loginVnLine = loginVnLine;
    this.loginVnTip = loginVnTip;
    this.registerCheck = registerCheck;
    this.title = title;
    this.tvUsePrivacyPolicy = tvUsePrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and attachToParent false, so the root is
   * neither attached nor given a parent's layout params.
   */
  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginByPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when a parent is given it is used only for layout params, and
    // the root is added by hand below so the returned view is the layout itself.
    View root = inflater.inflate(R.layout.activity_login_by_pwd, parent, false);
    // Needs a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root stays in the parent.
    return bind(root);
  }

  /**
   * Lookups run from back to tv_use_privacy_policy; a binding is returned only when all 18
   * succeed.
   */
  @NonNull
  public static ActivityLoginByPwdBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its resource id for the error message.
    int id;
    // Any break skips the return and lands on the error path just after this block.
    missingId: {
      id = R.id.back;
      // Each lookup infers its cast from the variable type, so a view of a different class under
      // this id fails with ClassCastException rather than the missing-view message.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.email_no_tip;
      TextView emailNoTip = rootView.findViewById(id);
      if (emailNoTip == null) {
        break missingId;
      }

      id = R.id.email_register;
      TextView emailRegister = rootView.findViewById(id);
      if (emailRegister == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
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

      id = R.id.login_code;
      TextView loginCode = rootView.findViewById(id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_forgot_pwd;
      TextView loginForgotPwd = rootView.findViewById(id);
      if (loginForgotPwd == null) {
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

      id = R.id.login_pwd_hint;
      ImageView loginPwdHint = rootView.findViewById(id);
      if (loginPwdHint == null) {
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

      id = R.id.register_check;
      ImageView registerCheck = rootView.findViewById(id);
      if (registerCheck == null) {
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

      // All lookups passed; the root cast to ConstraintLayout is the last check.
      return new ActivityLoginByPwdBinding((ConstraintLayout) rootView, back, emailNoTip,
          emailRegister, etPhone, etVn, loginAreaCountry, loginCode, loginForgotPwd, loginGo,
          loginLlTxt, loginPhoneHint, loginPhoneLine, loginPwdHint, loginVnLine, loginVnTip,
          registerCheck, title, tvUsePrivacyPolicy);
    }
    // Example: with back, email_no_tip and email_register present but et_phone absent, id is
    // R.id.et_phone, and the message ends with that id's full resource name, package:id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
