/*
 * Binds the activity_liveset layout: a LinearLayout root holding one SettingItemSwitch and two
 * SettingItemView rows found by ID. Inflation always happens without attaching, followed by an
 * optional manual addView. bind then resolves the three children and constructs the holder, so the
 * public fields are never null on a returned instance.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

public final class ActivityLivesetBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingItemSwitch devInstall;

  @NonNull
  public final SettingItemView devModelEye;

  @NonNull
  public final SettingItemView setPhone;

  private ActivityLivesetBinding(@NonNull LinearLayout rootView,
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
  public static ActivityLivesetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLivesetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. Attachment happens on the next
    // line, so the inflated root, not the parent, becomes the binding root.
    View root = inflater.inflate(R.layout.activity_liveset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLivesetBinding bind(@NonNull View rootView) {
      // The result of findViewById is typed by assignment. A view with a matching ID but a
      // different class therefore fails here with ClassCastException rather than with the
      // missing-ID exception.
      SettingItemSwitch devInstall = rootView.findViewById(R.id.dev_install);
      if (devInstall == null) {
          throw missingId(rootView, R.id.dev_install);
      }
      SettingItemView devModelEye = rootView.findViewById(R.id.dev_model_eye);
      if (devModelEye == null) {
          throw missingId(rootView, R.id.dev_model_eye);
      }
      SettingItemView setPhone = rootView.findViewById(R.id.set_phone);
      if (setPhone == null) {
          throw missingId(rootView, R.id.set_phone);
      }

    return new ActivityLivesetBinding((LinearLayout) rootView, devInstall, devModelEye, setPhone);
  }

  private static android.content.res.Resources res(View rootView) {
    return rootView.getResources();
  }

  /**
   * The exception is returned, not thrown. Callers write throw missingId(...), so the compiler
   * sees that bind exits on that branch.
   */
  private static NullPointerException missingId(View rootView, int id) {
    return new NullPointerException("Missing required view with ID: ".concat(res(rootView).getResourceName(id)));
  }
}
