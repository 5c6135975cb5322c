/*
 * Binds and clears SensorQuestActivity's three panel fields: construction looks each one up by id
 * in the given root view, and unbind nulls them once.
 */
package com.sellalio.camera.activity.sensor;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SensorQuestActivity_ViewBinding implements Unbinder {
  private SensorQuestActivity target;

  @UiThread
  public SensorQuestActivity_ViewBinding(SensorQuestActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensorQuestActivity_ViewBinding(SensorQuestActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a LinearLayout, so a layout
    // lacking any of the three panels fails at bind time.
    target.sensorPm = Utils.findRequiredViewAsType(source, R.id.sensor_pm, "field 'sensorPm'", LinearLayout.class);
    target.sensorTem = Utils.findRequiredViewAsType(source, R.id.sensor_tem, "field 'sensorTem'", LinearLayout.class);
    target.sensorQ = Utils.findRequiredViewAsType(source, R.id.sensor_q, "field 'sensorQ'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorQuestActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sensorPm = null;
    target.sensorTem = null;
    target.sensorQ = null;
  }
}
