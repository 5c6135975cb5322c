/*
 * Connects the activity's breathing_lamp view to its field and its click handler, and undoes both
 * in unbind.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevLightCompensationActivity_ViewBinding implements Unbinder {
  private DevLightCompensationActivity target;

  private View breathingLampView;

  @UiThread
  public DevLightCompensationActivity_ViewBinding(DevLightCompensationActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevLightCompensationActivity_ViewBinding(final DevLightCompensationActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.breathing_lamp, "field 'breathingLamp' and method 'onClick'");
    target.breathingLamp = Utils.castView(view, R.id.breathing_lamp, "field 'breathingLamp'", SettingItemSwitch.class);
    breathingLampView = view;
    // A debouncing listener keeps taps that arrive together from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevLightCompensationActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field and detaches the listener so neither the view nor this binding keeps
    // referring to the activity.
    target.breathingLamp = null;

    breathingLampView.setOnClickListener(null);
    breathingLampView = null;
  }
}
