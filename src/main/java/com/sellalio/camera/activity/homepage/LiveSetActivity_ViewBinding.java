/*
 * Binds LiveSetActivity's three setting rows from the given root view, or from the activity's
 * decor view by default. It assigns each row to its public field and forwards the row's clicks to
 * LiveSetActivity.onClick through a debouncing listener. unbind clears those fields and listeners,
 * and a second unbind throws.
 */
package com.sellalio.camera.activity.homepage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

public class LiveSetActivity_ViewBinding implements Unbinder {
  private LiveSetActivity activity;

  /**
   * The bound views are also kept here, so unbind can remove their listeners after the activity
   * fields have been nulled.
   */
  private View devInstallView;

  private View devModelEyeView;

  private View setPhoneView;

  @UiThread
  public LiveSetActivity_ViewBinding(LiveSetActivity activity) {
    // Uses the decor view as the search root, so the activity's layout must already be set.
    // findRequiredView throws when an id is not found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public LiveSetActivity_ViewBinding(final LiveSetActivity activity, View source) {
    this.activity = activity;

    View view;
    // The description string only appears in the exception message if the view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.dev_install, "field 'devInstall' and method 'onClick'");
    activity.devInstall = Utils.castView(view, R.id.dev_install, "field 'devInstall'", SettingItemSwitch.class);
    devInstallView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled. This keeps a quick double tap from sending two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dev_model_eye, "field 'devModelEye' and method 'onClick'");
    activity.devModelEye = Utils.castView(view, R.id.dev_model_eye, "field 'devModelEye'", SettingItemView.class);
    devModelEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_phone, "field 'setPhone' and method 'onClick'");
    activity.setPhone = Utils.castView(view, R.id.set_phone, "field 'setPhone'", SettingItemView.class);
    setPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSetActivity activity = this.activity;
    // The activity reference doubles as the bound flag, so calling unbind twice throws instead of
    // failing on null views.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.devInstall = null;
    activity.devModelEye = null;
    activity.setPhone = null;

    // Listeners are removed from the saved views, so the views no longer hold references back to
    // the activity.
    devInstallView.setOnClickListener(null);
    devInstallView = null;
    devModelEyeView.setOnClickListener(null);
    devModelEyeView = null;
    setPhoneView.setOnClickListener(null);
    setPhoneView = null;
  }
}
