/*
 * Binds four views of AddPTwoSetNetActivity's layout to its public fields; none of them gets a
 * click handler. The single-argument constructor searches the window's decor view, and each lookup
 * throws if the id is missing or the view has another type. unbind clears those fields and drops
 * the target.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddPTwoSetNetActivity_ViewBinding implements Unbinder {
	private AddPTwoSetNetActivity target;

	@UiThread
	public AddPTwoSetNetActivity_ViewBinding(AddPTwoSetNetActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddPTwoSetNetActivity_ViewBinding(AddPTwoSetNetActivity target, View source) {
		this.target = target;

		target.ivWhait = Utils
			.findRequiredViewAsType(source, R.id.iv_whait, "field 'ivWhait'", ImageView.class);
		target.pro = Utils.findRequiredViewAsType(source, R.id.pro, "field 'pro'", SaundProgressBar.class);
		target.addTipImg = Utils
			.findRequiredViewAsType(source, R.id.add_tip_img, "field 'addTipImg'", LinearLayout.class);
		target.wifiTop = Utils.findRequiredViewAsType(source, R.id.wifi_top, "field 'wifiTop'", RelativeLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddPTwoSetNetActivity target = this.target;
		// A second unbind finds target already null and throws.
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.ivWhait = null;
		target.pro = null;
		target.addTipImg = null;
		target.wifiTop = null;
	}
}
