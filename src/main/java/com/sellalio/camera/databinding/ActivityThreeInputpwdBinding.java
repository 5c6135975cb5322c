package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds activity_three_inputpwd. Since only bind can construct it, all eight views are present.
 */
public final class ActivityThreeInputpwdBinding implements c {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final LinearLayout loginPwd;

  @j0_2
  public final ImageView registerCheck;

  @j0_2
  public final Button registerLogin;

  @j0_2
  public final EditText restPwds1;

  @j0_2
  public final EditText restPwds2;

  @j0_2
  public final ImageView showPwdHint1;

  @j0_2
  public final ImageView showPwdHint2;

  @j0_2
  public final TextView termsPrivacy;

  private ActivityThreeInputpwdBinding(@j0_2 LinearLayout rootView,
      @j0_2 LinearLayout loginPwd, @j0_2 ImageView registerCheck,
      @j0_2 Button registerLogin, @j0_2 EditText restPwds1, @j0_2 EditText restPwds2,
      @j0_2 ImageView showPwdHint1, @j0_2 ImageView showPwdHint2,
      @j0_2 TextView termsPrivacy) {
    this.rootView = rootView;
    this.loginPwd = loginPwd;
    this.registerCheck = registerCheck;
    this.registerLogin = registerLogin;
    this.restPwds1 = restPwds1;
    this.restPwds2 = restPwds2;
    this.showPwdHint1 = showPwdHint1;
    this.showPwdHint2 = showPwdHint2;
    this.termsPrivacy = termsPrivacy;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityThreeInputpwdBinding inflate(@j0_2 LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored by LayoutInflater.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityThreeInputpwdBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps the root's layout params. Adding is done separately and
    // only on request; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_three_inputpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityThreeInputpwdBinding bind(@j0_2 View rootView) {
    // Outside the block so the failed id remains available after break.
    int id;
    missingId: {
      // The first missing view in this order aborts the rest, and only its id is reported.
      id = R.id.login_pwd;
      LinearLayout loginPwd = rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.register_check;
      ImageView registerCheck = rootView.findViewById(id);
      if (registerCheck == null) {
        break missingId;
      }

      id = R.id.register_login;
      Button registerLogin = rootView.findViewById(id);
      if (registerLogin == null) {
        break missingId;
      }

      id = R.id.rest_pwds_1;
      EditText restPwds1 = rootView.findViewById(id);
      if (restPwds1 == null) {
        break missingId;
      }

      id = R.id.rest_pwds_2;
      EditText restPwds2 = rootView.findViewById(id);
      if (restPwds2 == null) {
        break missingId;
      }

      id = R.id.show_pwd_hint_1;
      ImageView showPwdHint1 = rootView.findViewById(id);
      if (showPwdHint1 == null) {
        break missingId;
      }

      id = R.id.show_pwd_hint_2;
      ImageView showPwdHint2 = rootView.findViewById(id);
      if (showPwdHint2 == null) {
        break missingId;
      }

      id = R.id.terms_privacy;
      TextView termsPrivacy = rootView.findViewById(id);
      if (termsPrivacy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException once all lookups
      // are done.
      return new ActivityThreeInputpwdBinding((LinearLayout) rootView, loginPwd, registerCheck,
          registerLogin, restPwds1, restPwds2, showPwdHint1, showPwdHint2, termsPrivacy);
    }
    // The message carries the resource name, for example one ending in id/rest_pwds_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
