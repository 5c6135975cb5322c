/*
 * Binds the DevSetVolumeActivity layout's seek bars, labels, images and two switch rows to the
 * activity's fields, and sends clicks on the two switch rows to target.onClick. The constructor
 * looks up each required view by id and casts it to its field's type, failing if a view is absent
 * or of another type. The two clickable views are also kept in this object so that unbind, which
 * may run only once, can detach their listeners after clearing the activity's fields.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevSetVolumeActivity_ViewBinding implements Unbinder {
  private DevSetVolumeActivity target;

  private View viewSisVoiceReminder;

  private View viewSisDevOffline;

  @UiThread
  public DevSetVolumeActivity_ViewBinding(DevSetVolumeActivity target) {
    // Searching from the window's decor view covers the whole activity layout, so this must run
    // after setContentView has installed it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSetVolumeActivity_ViewBinding(final DevSetVolumeActivity target, View source) {
    this.target = target;

    View view;
    target.volumeSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_volume, "field 'volumeSeekBar'", SeekBar.class);
    target.volumeIg = Utils.findRequiredViewAsType(source, R.id.volume_ig, "field 'volumeIg'", ImageView.class);
    target.volumeTv = Utils.findRequiredViewAsType(source, R.id.volume_tv, "field 'volumeTv'", TextView.class);
    // The description names both the field and the click method; it only appears in the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.sis_voice_reminder, "field 'sisVoiceReminder' and method 'onClick'");
    target.sisVoiceReminder = Utils.castView(view, R.id.sis_voice_reminder, "field 'sisVoiceReminder'", SettingItemSwitch.class);
    // Kept here rather than read back from target, because unbind nulls target's field before it
    // removes this view's listener.
    viewSisVoiceReminder = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sis_dev_offline, "field 'sisDevOffline' and method 'onClick'");
    target.sisDevOffline = Utils.castView(view, R.id.sis_dev_offline, "field 'sisDevOffline'", SettingItemSwitch.class);
    viewSisDevOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.sbMicrophoneBar = Utils.findRequiredViewAsType(source, R.id.sb_microphone_bar, "field 'sbMicrophoneBar'", SeekBar.class);
    target.tvMicrophoneVolume = Utils.findRequiredViewAsType(source, R.id.tv_microphone_volume, "field 'tvMicrophoneVolume'", TextView.class);
    target.llMicrophoneLay = Utils.findRequiredViewAsType(source, R.id.ll_microphone_lay, "field 'llMicrophoneLay'", LinearLayout.class);
    target.ivMicrophoneBg = Utils.findRequiredViewAsType(source, R.id.iv_microphone_bg, "field 'ivMicrophoneBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSetVolumeActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    target.volumeSeekBar = null;
    target.volumeIg = null;
    target.volumeTv = null;
    target.sisVoiceReminder = null;
    target.sisDevOffline = null;
    target.sbMicrophoneBar = null;
    target.tvMicrophoneVolume = null;
    target.llMicrophoneLay = null;
    target.ivMicrophoneBg = null;

    // Removing the listeners drops the anonymous listeners, which hold the activity, from views
    // that may outlive it.
    viewSisVoiceReminder.setOnClickListener(null);
    viewSisVoiceReminder = null;
    viewSisDevOffline.setOnClickListener(null);
    viewSisDevOffline = null;
  }
}
