/*
 * Wraps the inflated activity_modify_pwd layout, rooted at a LinearLayout, with three EditText
 * inputs, a Button, a TextView, three ImageViews and nested LinearLayouts as final fields. The
 * inflate overloads produce the tree and pass it to bind. bind casts the root first, then finds
 * eleven children by id and throws on the first one absent. The activityModifyPwd field is the
 * root itself rather than a looked-up child.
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

/**
 * Represents the raw data binding of the {@code activity_modify_pwd.xml}
 * layout file.
 * <p>
 * To use this binding, call one of the inflate or bind methods to get an
 * instance of this binding class.
 */
public final class ActivityModifyPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, set from the root cast in bind, so changes made through it
   * affect the whole layout.
   */
  @NonNull
  public final LinearLayout activityModifyPwd;

  @NonNull
  public final TextView etForgotTip;

  @NonNull
  public final EditText etNewPwd;

  /**
   * Bound as a Button from id et_new_pwd_ok; that layout element must be a Button or the cast in
   * bind throws.
   */
  @NonNull
  public final Button etNewPwdOk;

  @NonNull
  public final EditText etNewPwdRepeat;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final LinearLayout loginPwd;

  @NonNull
  public final LinearLayout loginPwd1;

  @NonNull
  public final LinearLayout loginPwd11;

  @NonNull
  public final ImageView showPwdHintOld;

  @NonNull
  public final ImageView showPwdHintPwd;

  @NonNull
  public final ImageView showPwdHintRepeat;

  private ActivityModifyPwdBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityModifyPwd, @NonNull TextView etForgotTip,
      @NonNull EditText etNewPwd, @NonNull Button etNewPwdOk,
      @NonNull EditText etNewPwdRepeat, @NonNull EditText etOldPwd,
      @NonNull LinearLayout loginPwd, @NonNull LinearLayout loginPwd1,
      @NonNull LinearLayout loginPwd11, @NonNull ImageView showPwdHintOld,
      @NonNull ImageView showPwdHintPwd, @NonNull ImageView showPwdHintRepeat) {
    this.rootView = rootView;
    this.activityModifyPwd = activityModifyPwd;
    this.etForgotTip = etForgotTip;
    this.etNewPwd = etNewPwd;
    this.etNewPwdOk = etNewPwdOk;
    this.etNewPwdRepeat = etNewPwdRepeat;
    this.etOldPwd = etOldPwd;
    this.loginPwd = loginPwd;
    this.loginPwd1 = loginPwd1;
    this.loginPwd11 = loginPwd11;
    this.showPwdHintOld = showPwdHintOld;
    this.showPwdHintPwd = showPwdHintPwd;
    this.showPwdHintRepeat = showPwdHintRepeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root, not the parent. Attaching is then a
    // manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_modify_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPwdBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once instead of reaching the missing-id path. id is not yet assigned
      // at this point, which holds up because no break comes before its first assignment.
      LinearLayout rootLay = (LinearLayout) rootView;

      id = R.id.et_forgot_tip;
      TextView etForgotTip = (TextView) rootView.findViewById(id);
      if (etForgotTip == null) {
        break missingId;
      }

      id = R.id.et_new_pwd;
      EditText etNewPwd = (EditText) rootView.findViewById(id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_ok;
      Button etNewPwdOk = (Button) rootView.findViewById(id);
      if (etNewPwdOk == null) {
        break missingId;
      }

      id = R.id.et_new_pwd_repeat;
      EditText etNewPwdRepeat = (EditText) rootView.findViewById(id);
      if (etNewPwdRepeat == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = (EditText) rootView.findViewById(id);
      if (etOldPwd == null) {
        break missingId;
      }

      // login_pwd, login_pwd1 and login_pwd11 are three distinct ids, and each must be found
      // separately.
      id = R.id.login_pwd;
      LinearLayout loginPwd = (LinearLayout) rootView.findViewById(id);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.login_pwd1;
      LinearLayout loginPwd1 = (LinearLayout) rootView.findViewById(id);
      if (loginPwd1 == null) {
        break missingId;
      }

      id = R.id.login_pwd11;
      LinearLayout loginPwd11 = (LinearLayout) rootView.findViewById(id);
      if (loginPwd11 == null) {
        break missingId;
      }

      id = R.id.show_pwd_hint_old;
      ImageView showPwdHintOld = (ImageView) rootView.findViewById(id);
      if (showPwdHintOld == null) {
        break missingId;
      }

      id = R.id.show_pwd_hint_pwd;
      ImageView showPwdHintPwd = (ImageView) rootView.findViewById(id);
      if (showPwdHintPwd == null) {
        break missingId;
      }

      id = R.id.show_pwd_hint_repeat;
      ImageView showPwdHintRepeat = (ImageView) rootView.findViewById(id);
      if (showPwdHintRepeat == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rootLay, so both the root field and
      // activityModifyPwd refer to one view.
      return new ActivityModifyPwdBinding((LinearLayout) rootView, rootLay, etForgotTip, etNewPwd,
          etNewPwdOk, etNewPwdRepeat, etOldPwd, loginPwd, loginPwd1, loginPwd11, showPwdHintOld,
          showPwdHintPwd, showPwdHintRepeat);
    }
    // If et_old_pwd were absent after the four earlier lookups succeeded, id would be
    // R.id.et_old_pwd and the exception message would name it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
