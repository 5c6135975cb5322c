/*
 * Connects a LiveSetPopWindow to views found inside a source view. Each of three ids is looked up,
 * cast into the matching popup field and given a click listener that forwards to the popup's
 * onClick. unbind reverses this exactly once, clearing the fields and the listeners.
 */
package com.prilalix.views;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class LiveSetPopWindow_ViewBinding implements Unbinder {
  private LiveSetPopWindow target;

  private View devInstallView;
  private View devModelEyeView;
  private View setPhoneView;

  @UiThread
  public LiveSetPopWindow_ViewBinding(final LiveSetPopWindow target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.dev_install, "field 'devInstall' and method 'onClick'");
    target.devInstall = Utils.castView(view, R.id.dev_install, "field 'devInstall'", SettingItemSwitch.class);
    devInstallView = view;
    // Uses a debounced listener, so rapid repeated taps do not all reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.dev_model_eye, "field 'devModelEye' and method 'onClick'");
    target.devModelEye = Utils.castView(view, R.id.dev_model_eye, "field 'devModelEye'", SettingItemView.class);
    devModelEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_phone, "field 'setPhone' and method 'onClick'");
    target.setPhone = Utils.castView(view, R.id.set_phone, "field 'setPhone'", SettingItemView.class);
    setPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveSetPopWindow target = this.target;
    // A second unbind fails because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devInstall = null;
    target.devModelEye = null;
    target.setPhone = null;

    // Detaching the listeners stops clicks from reaching a popup whose fields have already been
    // cleared.
    devInstallView.setOnClickListener(null);
    devInstallView = null;
    devModelEyeView.setOnClickListener(null);
    devModelEyeView = null;
    setPhoneView.setOnClickListener(null);
    setPhoneView = null;
  }
}
