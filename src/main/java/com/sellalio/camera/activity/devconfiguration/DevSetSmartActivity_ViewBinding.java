/*
 * Connects DevSetSmartActivity's five view fields to the views with matching ids, searching the
 * window's decor view or a given root; each lookup throws if its view is missing or has the wrong
 * type. unbind clears the fields and the target, and a second call throws IllegalStateException.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class DevSetSmartActivity_ViewBinding implements Unbinder {
	private DevSetSmartActivity target;

	@UiThread
	public DevSetSmartActivity_ViewBinding(DevSetSmartActivity target) {
		// Searches the whole window, so every bound id must be in the activity's layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public DevSetSmartActivity_ViewBinding(DevSetSmartActivity target, View source) {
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
		// The target is read and cleared before the fields are nulled, so any later call fails at
		// the null check.
		DevSetSmartActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.sbSeekBar = null;
		target.addSmartSetImg = null;
		target.tvLow = null;
		target.tvModerate = null;
		target.tvHeight = null;
	}
}
