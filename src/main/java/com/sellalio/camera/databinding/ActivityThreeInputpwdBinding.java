/*
 * Binds the activity_three_inputpwd layout to typed final fields: a LinearLayout root and eight
 * required child views, among them two EditTexts and two ImageViews with matching numeric
 * suffixes. inflate builds the view tree and passes it to bind, and bind can also be called on an
 * existing tree. bind does one lookup per child in field order. It builds the binding only if all
 * succeed, and otherwise throws an exception naming the first missing ID.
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

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityThreeInputpwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout loginPwd;

  @NonNull
  public final ImageView registerCheck;

  @NonNull
  public final Button registerLogin;

  @NonNull
  public final EditText restPwds1;

  @NonNull
  public final EditText restPwds2;

  @NonNull
  public final ImageView showPwdHint1;

  @NonNull
  public final ImageView showPwdHint2;

  @NonNull
  public final TextView termsPrivacy;

  /**
   * Private. bind is the sole caller, and it passes the views in field order. restPwds1 and
   * restPwds2 share a type, as do showPwdHint1 and showPwdHint2, so their order matters and is not
   * checked by the compiler.
   */
  private ActivityThreeInputpwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loginPwd, @NonNull ImageView registerCheck,
      @NonNull Button registerLogin, @NonNull EditText restPwds1, @NonNull EditText restPwds2,
      @NonNull ImageView showPwdHint1, @NonNull ImageView showPwdHint2,
      @NonNull TextView termsPrivacy) {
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

  /**
   * Gives back the LinearLayout root bind received, with no cast needed by the caller.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeInputpwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate. The root has no parent and no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeInputpwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching happens afterwards, and only
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_three_inputpwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeInputpwdBinding bind(@NonNull View rootView) {
    // id is set before each lookup and stays set on a break, so it records which view was not
    // found.
    int id;
    missingId: {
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

      // rest_pwds_1 and rest_pwds_2 are looked up as separate required IDs. A layout with only one
      // of them fails at the other.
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

      // All eight lookups succeeded. The root must itself be a LinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityThreeInputpwdBinding((LinearLayout) rootView, loginPwd, registerCheck,
          registerLogin, restPwds1, restPwds2, showPwdHint1, showPwdHint2, termsPrivacy);
    }
    // Example: a tree without show_pwd_hint_2 gets through the first six lookups and breaks at the
    // seventh. The message then carries show_pwd_hint_2's resource name, and terms_privacy is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
