/*
 * Binds the views of AddPTwoNetWorkActivity's layout to that activity's fields and sends clicks on
 * ten of them to its single onClick method. The constructor looks up fourteen views by id under a
 * root view, casts each to its field's type and stores it on the activity. For each clickable view
 * it also keeps a reference in this object, so that unbind can later detach the listener. unbind
 * must run at most once and only after construction: it clears the activity's fields, removes
 * every listener and drops the target, and a second call throws.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddPTwoNetWorkActivity_ViewBinding implements Unbinder {
	/**
	 * Activity that receives the views; unbind sets it to null, which is how a repeated unbind is
	 * detected.
	 */
	private AddPTwoNetWorkActivity target;

	/**
	 * Each *View field holds a view that got a click listener, so unbind can remove it; views
	 * without a listener have no such field.
	 */
	private View wifiBackView;
	private View p2WifiCView;
	private View wifiUsersView;
	private View wifiNameHintView;
	private View wifiPwdHintView;
	private View p2WifiView;
	private View p2WiredCView;
	private View p2WiredView;
	private View wifiTipView;
	private View wifiGoView;

	@UiThread
	public AddPTwoNetWorkActivity_ViewBinding(AddPTwoNetWorkActivity target) {
		// Searches from the window's decor view, so the activity's content view must already be
		// set or the required lookups fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddPTwoNetWorkActivity_ViewBinding(final AddPTwoNetWorkActivity target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if no view with this id exists under source; the description
		// string names the field and method in that error.
		view = Utils.findRequiredView(source, R.id.wifi_back, "field 'wifiBack' and method 'onClick'");
		target.wifiBack = Utils.castView(view, R.id.wifi_back, "field 'wifiBack'", ImageView.class);
		wifiBackView = view;
		// DebouncingOnClickListener passes clicks on to doClick and skips ones that arrive too
		// soon after a handled click; all ten listeners call the same target.onClick, which must
		// tell the views apart by v.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Views with no click handler are found and cast in one call and are not kept here, since
		// unbind has no listener to remove from them.
		target.wifiTitle = Utils
			.findRequiredViewAsType(source, R.id.wifi_title, "field 'wifiTitle'", LinearLayout.class);
		target.wifiTop = Utils
			.findRequiredViewAsType(source, R.id.wifi_top, "field 'wifiTop'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.p2_wifi_c, "field 'p2WifiC' and method 'onClick'");
		target.p2WifiC = Utils.castView(view, R.id.p2_wifi_c, "field 'p2WifiC'", ImageView.class);
		p2WifiCView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// Although wifiUsers is an EditText, it still gets a click listener routed to onClick.
		view = Utils.findRequiredView(source, R.id.wifi_users, "field 'wifiUsers' and method 'onClick'");
		target.wifiUsers = Utils.castView(view, R.id.wifi_users, "field 'wifiUsers'", EditText.class);
		wifiUsersView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.wifi_name_hint, "field 'wifiNameHint' and method 'onClick'");
		target.wifiNameHint = Utils
			.castView(view, R.id.wifi_name_hint, "field 'wifiNameHint'", ImageView.class);
		wifiNameHintView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		// wifiPwds, unlike wifiUsers, gets no click listener.
		target.wifiPwds = Utils
			.findRequiredViewAsType(source, R.id.wifi_pwds, "field 'wifiPwds'", EditText.class);
		view = Utils.findRequiredView(source, R.id.wifi_pwd_hint, "field 'wifiPwdHint' and method 'onClick'");
		target.wifiPwdHint = Utils
			.castView(view, R.id.wifi_pwd_hint, "field 'wifiPwdHint'", ImageView.class);
		wifiPwdHintView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.p2_wifi, "field 'p2Wifi' and method 'onClick'");
		target.p2Wifi = Utils.castView(view, R.id.p2_wifi, "field 'p2Wifi'", LinearLayout.class);
		p2WifiView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.p2_wired_c, "field 'p2WiredC' and method 'onClick'");
		target.p2WiredC = Utils.castView(view, R.id.p2_wired_c, "field 'p2WiredC'", ImageView.class);
		p2WiredCView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.p2_wired, "field 'p2Wired' and method 'onClick'");
		target.p2Wired = Utils.castView(view, R.id.p2_wired, "field 'p2Wired'", LinearLayout.class);
		p2WiredView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.wifi_tip, "field 'wifiTip' and method 'onClick'");
		target.wifiTip = Utils
			.castView(view, R.id.wifi_tip, "field 'wifiTip'", CustomTextView.class);
		wifiTipView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.wifi_go, "field 'wifiGo' and method 'onClick'");
		target.wifiGo = Utils.castView(view, R.id.wifi_go, "field 'wifiGo'", Button.class);
		wifiGoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		target.wifiTips = Utils
			.findRequiredViewAsType(source, R.id.wifi_tips, "field 'wifiTips'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// Copies target to a local so the field can be cleared first; the null check makes a
		// second call throw before any view is touched.
		AddPTwoNetWorkActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Clearing the activity's fields drops its references to the bound views.
		target.wifiBack = null;
		target.wifiTitle = null;
		target.wifiTop = null;
		target.p2WifiC = null;
		target.wifiUsers = null;
		target.wifiNameHint = null;
		target.wifiPwds = null;
		target.wifiPwdHint = null;
		target.p2Wifi = null;
		target.p2WiredC = null;
		target.p2Wired = null;
		target.wifiTip = null;
		target.wifiGo = null;
		target.wifiTips = null;

		// Each listener is removed before its reference is dropped, so after unbind these views no
		// longer call back into the activity.
		wifiBackView.setOnClickListener(null);
		wifiBackView = null;
		p2WifiCView.setOnClickListener(null);
		p2WifiCView = null;
		wifiUsersView.setOnClickListener(null);
		wifiUsersView = null;
		wifiNameHintView.setOnClickListener(null);
		wifiNameHintView = null;
		wifiPwdHintView.setOnClickListener(null);
		wifiPwdHintView = null;
		p2WifiView.setOnClickListener(null);
		p2WifiView = null;
		p2WiredCView.setOnClickListener(null);
		p2WiredCView = null;
		p2WiredView.setOnClickListener(null);
		p2WiredView = null;
		wifiTipView.setOnClickListener(null);
		wifiTipView = null;
		wifiGoView.setOnClickListener(null);
		wifiGoView = null;
	}
}
