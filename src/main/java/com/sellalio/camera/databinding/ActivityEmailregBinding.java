/*
 * Binds the views of the activity_emailreg layout to typed, final fields. inflate inflates
 * R.layout.activity_emailreg and hands its root to bind. bind takes the root itself as one field
 * and resolves the other views by id in a fixed order, either building the instance or throwing
 * with the name of the first missing id.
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

public final class ActivityEmailregBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a child: bind fills it with the same cast object it passes as
   * rootView, so this field and getRoot return the same instance.
   */
  @NonNull
  public final LinearLayout activityEmailreg;

  @NonNull
  public final ImageView emailClear;

  @NonNull
  public final EditText emailCode;

  @NonNull
  public final Button emailLogin;

  @NonNull
  public final EditText emailName;

  @NonNull
  public final TextView emailPhone;

  @NonNull
  public final Button registerGetcode;

  private ActivityEmailregBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityEmailreg, @NonNull ImageView emailClear,
      @NonNull EditText emailCode, @NonNull Button emailLogin, @NonNull EditText emailName,
      @NonNull TextView emailPhone, @NonNull Button registerGetcode) {
    this.rootView = rootView;
    this.activityEmailreg = activityEmailreg;
    this.emailClear = emailClear;
    this.emailCode = emailCode;
    this.emailLogin = emailLogin;
    this.emailName = emailName;
    this.emailPhone = emailPhone;
    this.registerGetcode = registerGetcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailregBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; if attachToParent is true, parent must be non-null, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_emailreg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailregBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The root needs no lookup, so it can never be the reported missing view; a root that isn't
      // a LinearLayout throws ClassCastException here, before any child is searched.
      LinearLayout activityEmailreg = (LinearLayout) rootView;

      id = R.id.email_clear;
      ImageView emailClear = rootView.findViewById(id);
      if (emailClear == null) {
        break missingId;
      }

      id = R.id.email_code;
      EditText emailCode = rootView.findViewById(id);
      if (emailCode == null) {
        break missingId;
      }

      id = R.id.email_login;
      Button emailLogin = rootView.findViewById(id);
      if (emailLogin == null) {
        break missingId;
      }

      id = R.id.email_name;
      EditText emailName = rootView.findViewById(id);
      if (emailName == null) {
        break missingId;
      }

      id = R.id.email_phone;
      TextView emailPhone = rootView.findViewById(id);
      if (emailPhone == null) {
        break missingId;
      }

      id = R.id.register_getcode;
      Button registerGetcode = rootView.findViewById(id);
      if (registerGetcode == null) {
        break missingId;
      }

      return new ActivityEmailregBinding((LinearLayout) rootView, activityEmailreg, emailClear,
          emailCode, emailLogin, emailName, emailPhone, registerGetcode);
    }
    // Resolves the last recorded id to its resource name; for example, a layout lacking email_code
    // reports that name even if register_getcode is also absent, because the lookups stop at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
