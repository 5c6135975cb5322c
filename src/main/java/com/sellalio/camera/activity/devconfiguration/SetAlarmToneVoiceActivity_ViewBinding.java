/*
 * Wires SetAlarmToneVoiceActivity's recycler field to the R.id.recycler view, looked up in the
 * given source view or, by default, the window's decor view. unbind clears the field and drops the
 * target, so a second unbind call throws IllegalStateException.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class SetAlarmToneVoiceActivity_ViewBinding implements Unbinder {
  private SetAlarmToneVoiceActivity target;

  @UiThread
  public SetAlarmToneVoiceActivity_ViewBinding(SetAlarmToneVoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetAlarmToneVoiceActivity_ViewBinding(SetAlarmToneVoiceActivity target, View source) {
    this.target = target;

    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetAlarmToneVoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
  }
}
