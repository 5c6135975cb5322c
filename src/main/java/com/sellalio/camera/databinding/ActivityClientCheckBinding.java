/*
 * Inflates or wraps the client check form layout and exposes its inputs, buttons, labels and
 * containers as typed final fields for the hosting screen. The single-argument inflate delegates
 * to the three-argument one, which inflates the tree and passes its root to bind. bind runs twelve
 * id lookups in sequence and builds the binding only if none of them return null. Otherwise it
 * reports the first missing id.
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

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityClientCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind passes the root, cast to LinearLayout, for both arguments.
   */
  @NonNull
  public final LinearLayout activityRegister;

  @NonNull
  public final RelativeLayout codeLl;

  @NonNull
  public final TextView countryCode;

  /**
   * Typed as EditText, so bind needs the views with ids et_phone and et_pwd to be EditText or a
   * subclass, or its cast fails.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final LinearLayout loginLlTxt;

  @NonNull
  public final ImageView regClear;

  @NonNull
  public final LinearLayout registerByMobileUsernameLay;

  @NonNull
  public final ImageView registerCheck;

  @NonNull
  public final TextView registerGetcode;

  @NonNull
  public final Button registerLogin;

  @NonNull
  public final TextView rigsterCountyname;

  @NonNull
  public final TextView termsPrivacy;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityClientCheckBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRegister, @NonNull RelativeLayout codeLl,
      @NonNull TextView countryCode, @NonNull EditText etPhone, @NonNull EditText etPwd,
      @NonNull LinearLayout loginLlTxt, @NonNull ImageView regClear,
      @NonNull LinearLayout registerByMobileUsernameLay, @NonNull ImageView registerCheck,
      @NonNull TextView registerGetcode, @NonNull Button registerLogin,
      @NonNull TextView rigsterCountyname, @NonNull TextView termsPrivacy) {
    this.rootView = rootView;
    this.activityRegister = activityRegister;
    this.codeLl = codeLl;
    this.countryCode = countryCode;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.loginLlTxt = loginLlTxt;
    this.regClear = regClear;
    this.registerByMobileUsernameLay = registerByMobileUsernameLay;
    this.registerCheck = registerCheck;
    this.registerGetcode = registerGetcode;
    this.registerLogin = registerLogin;
    this.rigsterCountyname = rigsterCountyname;
    this.termsPrivacy = termsPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the layout root with its concrete LinearLayout type rather than the plain View the
    // interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityClientCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout params fit it, while attachment is left to the branch
    // below. That way the inflater returns the inflated root rather than the parent, and bind
    // receives the root.
    View root = inflater.inflate(R.layout.activity_client_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClientCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than looked up. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout activityRegister = (LinearLayout) rootView;
      id = R.id.code_ll;
      RelativeLayout codeLl = (RelativeLayout) rootView.findViewById(R.id.code_ll);
      if (codeLl == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = (TextView) rootView.findViewById(R.id.country_code);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(R.id.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = (EditText) rootView.findViewById(R.id.et_pwd);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.login_ll_txt;
      LinearLayout loginLlTxt = (LinearLayout) rootView.findViewById(R.id.login_ll_txt);
      if (loginLlTxt == null) {
        break missingId;
      }

      id = R.id.reg_clear;
      ImageView regClear = (ImageView) rootView.findViewById(R.id.reg_clear);
      if (regClear == null) {
        break missingId;
      }

      // findViewById searches the whole subtree below rootView, so a view is found however deeply
      // it is nested.
      id = R.id.register_by_mobile_username_lay;
      LinearLayout registerByMobileUsernameLay = (LinearLayout) rootView.findViewById(R.id.register_by_mobile_username_lay);
      if (registerByMobileUsernameLay == null) {
        break missingId;
      }

      id = R.id.register_check;
      ImageView registerCheck = (ImageView) rootView.findViewById(R.id.register_check);
      if (registerCheck == null) {
        break missingId;
      }

      id = R.id.register_getcode;
      TextView registerGetcode = (TextView) rootView.findViewById(R.id.register_getcode);
      if (registerGetcode == null) {
        break missingId;
      }

      id = R.id.register_login;
      Button registerLogin = (Button) rootView.findViewById(R.id.register_login);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.rigster_countyname;
      TextView rigsterCountyname = (TextView) rootView.findViewById(R.id.rigster_countyname);
      if (rigsterCountyname == null) {
        break missingId;
      }

      id = R.id.terms_privacy;
      TextView termsPrivacy = (TextView) rootView.findViewById(R.id.terms_privacy);
      if (termsPrivacy == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root is cast again for
      // the rootView field.
      return new ActivityClientCheckBinding((LinearLayout) rootView, activityRegister, codeLl,
          countryCode, etPhone, etPwd, loginLlTxt, regClear, registerByMobileUsernameLay,
          registerCheck, registerGetcode, registerLogin, rigsterCountyname, termsPrivacy);
    }
    // For example, if et_pwd is absent, the break after its lookup leaves id at R.id.et_pwd, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
