/*
 * Binds the activity_my_lock layout: a LinearLayout, two RelativeLayouts and two TextViews inside
 * a ConstraintLayout root. Inflation goes through inflate, which always finishes with bind, or an
 * existing root is bound directly. bind checks all five IDs in a fixed order before constructing
 * the object, so each public field is non-null. The first view that cannot be found aborts binding
 * with a NullPointerException that carries its resource name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityMyLockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RelativeLayout myTouchPwd;

  @NonNull
  public final TextView myTouchPwdKey;

  @NonNull
  public final RelativeLayout setFingerprintPwd;

  @NonNull
  public final TextView tvFingerprintPwdKey;

  private ActivityMyLockBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout ll,
      @NonNull RelativeLayout myTouchPwd, @NonNull TextView myTouchPwdKey,
      @NonNull RelativeLayout setFingerprintPwd, @NonNull TextView tvFingerprintPwdKey) {
    this.rootView = rootView;
    this.ll = ll;
    this.myTouchPwd = myTouchPwd;
    this.myTouchPwdKey = myTouchPwdKey;
    this.setFingerprintPwd = setFingerprintPwd;
    this.tvFingerprintPwdKey = tvFingerprintPwdKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root is detached and gets no layout parameters from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always inflates without attaching, and addView does the attaching below, so
    // attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_lock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLockBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the code after the block knows which view was missing.
    int id;
    missingId: {
      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      // Each lookup assigns id first and breaks on null. For example, if my_touch_pwd is absent,
      // id stays R.id.my_touch_pwd and the three later IDs are never searched.
      id = R.id.my_touch_pwd;
      RelativeLayout myTouchPwd = rootView.findViewById(id);
      if (myTouchPwd == null) {
        break missingId;
      }

      id = R.id.my_touch_pwd_key;
      TextView myTouchPwdKey = rootView.findViewById(id);
      if (myTouchPwdKey == null) {
        break missingId;
      }

      id = R.id.set_fingerprint_pwd;
      RelativeLayout setFingerprintPwd = rootView.findViewById(id);
      if (setFingerprintPwd == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_pwd_key;
      TextView tvFingerprintPwdKey = rootView.findViewById(id);
      if (tvFingerprintPwdKey == null) {
        break missingId;
      }

      // Constructed only when all five lookups found a view, which is what lets the fields be
      // declared non-null.
      return new ActivityMyLockBinding((ConstraintLayout) rootView, ll, myTouchPwd, myTouchPwdKey,
          setFingerprintPwd, tvFingerprintPwdKey);
    }
    // Only a break reaches this point; the numeric ID is resolved to its resource name to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
