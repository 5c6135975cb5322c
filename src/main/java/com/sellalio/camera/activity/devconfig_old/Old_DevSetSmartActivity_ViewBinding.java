/*
 * Binds the five views of the sensitivity screen into Old_DevSetSmartActivity's public fields,
 * with no click listeners since the activity listens to the slider itself. Each lookup throws if
 * the id is missing or the view has the wrong type. unbind nulls the fields and may be called only
 * once.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class Old_DevSetSmartActivity_ViewBinding implements Unbinder {
  private Old_DevSetSmartActivity target;

  @UiThread
  public Old_DevSetSmartActivity_ViewBinding(Old_DevSetSmartActivity target) {
    // Searches from the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Old_DevSetSmartActivity_ViewBinding(Old_DevSetSmartActivity target, View source) {
    this.target = target;

    target.sbSeekBar = Utils.findRequiredViewAsType(source, R.id.sb_seekBar, "field 'sbSeekBar'", SeekBar.class);
    target.addSmartSetImg = Utils.findRequiredViewAsType(source, R.id.add_smart_set_img, "field 'addSmartSetImg'", ImageView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvModerate = Utils.findRequiredViewAsType(source, R.id.tv_moderate, "field 'tvModerate'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Old_DevSetSmartActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbSeekBar = null;
    target.addSmartSetImg = null;
    target.tvLow = null;
    target.tvModerate = null;
    target.tvHeight = null;
  }
}
