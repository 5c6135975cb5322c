/*
 * Binds the activity_pwd layout to its LinearLayout root, one Button and two EditText fields.
 * inflate builds the view tree and hands it to bind. bind looks up the three children by id and
 * fails with an exception naming the first one that is missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, not a child, so it refers to the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout activityPwd;

  @NonNull
  public final Button pwdGo;

  @NonNull
  public final EditText pwdPwds;

  @NonNull
  public final EditText pwdYespwd;

  private ActivityPwdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityPwd,
      @NonNull Button pwdGo, @NonNull EditText pwdPwds, @NonNull EditText pwdYespwd) {
    this.rootView = rootView;
    this.activityPwd = activityPwd;
    this.pwdGo = pwdGo;
    this.pwdPwds = pwdPwds;
    this.pwdYespwd = pwdYespwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below so that bind
    // receives the layout root, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      // The root is cast directly instead of being looked up by id, so this step never assigns id
      // and can't trigger the missing-view exception. A root that isn't a LinearLayout throws
      // ClassCastException here.
      LinearLayout activityPwd = (LinearLayout) rootView;

      // The children are checked in the order pwd_go, pwd_pwds, pwd_yespwd. If only pwd_yespwd is
      // missing, the exception names pwd_yespwd.
      id = R.id.pwd_go;
      Button pwdGo = (Button) rootView.findViewById(id);
      if (pwdGo == null) {
        break missingId;
      }

      id = R.id.pwd_pwds;
      EditText pwdPwds = (EditText) rootView.findViewById(id);
      if (pwdPwds == null) {
        break missingId;
      }

      id = R.id.pwd_yespwd;
      EditText pwdYespwd = (EditText) rootView.findViewById(id);
      if (pwdYespwd == null) {
        break missingId;
      }

      return new ActivityPwdBinding((LinearLayout) rootView, activityPwd, pwdGo, pwdPwds,
          pwdYespwd);
    }
    // Only reached after a break, so id always belongs to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
