/*
 * Gives typed access to the pop_live_set_window layout: a LinearLayout root with one
 * SettingItemSwitch, dev_install, and two SettingItemView children, dev_model_eye and set_phone.
 * inflate hands the tree to bind, which resolves the ids in that order and builds the holder only
 * when all three exist; the first absent one is named in a NullPointerException.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopLiveSetWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitch devInstall;

  @NonNull
  public final SettingItemView devModelEye;

  @NonNull
  public final SettingItemView setPhone;

  private PopLiveSetWindowBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitch devInstall, @NonNull SettingItemView devModelEye,
      @NonNull SettingItemView setPhone) {
    this.rootView = rootView;
    this.devInstall = devInstall;
    this.devModelEye = devModelEye;
    this.setPhone = setPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveSetWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveSetWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_live_set_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveSetWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dev_install;
      // Assignment casts the lookup result, so the views must be of these classes or their
      // subclasses, or bind throws ClassCastException instead of the missing-id error.
      SettingItemSwitch devInstall = rootView.findViewById(id);
      if (devInstall == null) {
        break missingId;
      }

      id = R.id.dev_model_eye;
      SettingItemView devModelEye = rootView.findViewById(id);
      if (devModelEye == null) {
        break missingId;
      }

      id = R.id.set_phone;
      SettingItemView setPhone = rootView.findViewById(id);
      if (setPhone == null) {
        break missingId;
      }

      return new PopLiveSetWindowBinding((LinearLayout) rootView, devInstall, devModelEye,
          setPhone);
    }
    // id is the one whose lookup returned null, for example R.id.set_phone when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
