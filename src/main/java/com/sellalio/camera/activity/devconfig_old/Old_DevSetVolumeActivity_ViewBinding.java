/*
 * Binds the volume activity's seek bar, icon, label and two switches from its layout, and clears
 * them again on unbind. Both switches get a debounced click listener that forwards to the
 * activity's onClick, which picks the action by view id. unbind nulls the fields, detaches those
 * listeners and can run only once.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

public class Old_DevSetVolumeActivity_ViewBinding implements Unbinder {
  private Old_DevSetVolumeActivity target;

  private View viewSisVoiceReminder;

  private View viewSisDevOffline;

  @UiThread
  public Old_DevSetVolumeActivity_ViewBinding(Old_DevSetVolumeActivity target) {
    // The window's decor view is the search root, so all five ids must exist in the activity's
    // inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Old_DevSetVolumeActivity_ViewBinding(final Old_DevSetVolumeActivity target, View source) {
    this.target = target;

    View view;
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'volumeSeekBar'", SeekBar.class);
    target.volumeIg = Utils.findRequiredViewAsType(source, R.id.volume_ig, "field 'volumeIg'", ImageView.class);
    target.volumeTv = Utils.findRequiredViewAsType(source, R.id.volume_tv, "field 'volumeTv'", TextView.class);
    // The switch is also kept as a plain View so unbind can still remove its listener after the
    // activity's field has been nulled.
    view = Utils.findRequiredView(source, R.id.sis_voice_reminder, "field 'sisVoiceReminder' and method 'onClick'");
    target.sisVoiceReminder = Utils.castView(view, R.id.sis_voice_reminder, "field 'sisVoiceReminder'", SettingItemSwitch.class);
    viewSisVoiceReminder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sis_dev_offline, "field 'sisDevOffline' and method 'onClick'");
    target.sisDevOffline = Utils.castView(view, R.id.sis_dev_offline, "field 'sisDevOffline'", SettingItemSwitch.class);
    viewSisDevOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Old_DevSetVolumeActivity target = this.target;
    // A second unbind throws here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.volumeSeekBar = null;
    target.volumeIg = null;
    target.volumeTv = null;
    target.sisVoiceReminder = null;
    target.sisDevOffline = null;

    // Detaching the listeners stops later taps on these switches from calling onClick on the
    // unbound activity.
    viewSisVoiceReminder.setOnClickListener(null);
    viewSisVoiceReminder = null;
    viewSisDevOffline.setOnClickListener(null);
    viewSisDevOffline = null;
  }
}
