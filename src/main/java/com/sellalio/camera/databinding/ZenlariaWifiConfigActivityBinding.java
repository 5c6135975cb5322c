/*
 * Wraps the views of the zenlaria_wifi_config_activity layout in one object with a typed field per
 * required view. Callers either call inflate, which builds the tree and hands it to bind, or pass
 * an already inflated tree straight to bind. bind looks up fifteen child views by id in a fixed
 * order and stops at the first one it cannot find, throwing with that id's resource name. Only
 * when every lookup succeeds does it call the private constructor, so no partly filled instance
 * can be built.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Holds the views of zenlaria_wifi_config_activity. They are looked up once, so callers need no
 * findViewById calls of their own. Every field is non-null once an instance exists.
 */
public final class ZenlariaWifiConfigActivityBinding implements ViewBinding {

	/**
	 * The root of the inflated tree, kept private and exposed only through getRoot.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final Button btn;

	@NonNull
	public final EditText etWifiDns;

	@NonNull
	public final EditText etWifiGateway;

	@NonNull
	public final EditText etWifiIp;

	@NonNull
	public final EditText etWifiPd;

	@NonNull
	public final LinearLayout llHighSet;

	@NonNull
	public final RelativeLayout rlWifiPd;

	@NonNull
	public final RelativeLayout rlWifiname;

	@NonNull
	public final TextView tvHigh;

	@NonNull
	public final TextView tvWifiDns;

	@NonNull
	public final TextView tvWifiGateway;

	@NonNull
	public final TextView tvWifiIp;

	@NonNull
	public final TextView tvWifiName;

	@NonNull
	public final TextView tvWifiNameView;

	@NonNull
	public final TextView tvWifiPd;

	/**
	 * Only bind calls this, after every lookup has returned a view, so each argument has already
	 * been checked against the layout.
	 */
	private ZenlariaWifiConfigActivityBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
			@NonNull EditText etWifiDns, @NonNull EditText etWifiGateway, @NonNull EditText etWifiIp,
			@NonNull EditText etWifiPd, @NonNull LinearLayout llHighSet, @NonNull RelativeLayout rlWifiPd,
			@NonNull RelativeLayout rlWifiname, @NonNull TextView tvHigh, @NonNull TextView tvWifiDns,
			@NonNull TextView tvWifiGateway, @NonNull TextView tvWifiIp, @NonNull TextView tvWifiName,
			@NonNull TextView tvWifiNameView, @NonNull TextView tvWifiPd) {
		this.rootView = rootView;
		this.btn = btn;
		this.etWifiDns = etWifiDns;
		this.etWifiGateway = etWifiGateway;
		this.etWifiIp = etWifiIp;
		this.etWifiPd = etWifiPd;
		this.llHighSet = llHighSet;
		this.rlWifiPd = rlWifiPd;
		this.rlWifiname = rlWifiname;
		this.tvHigh = tvHigh;
		this.tvWifiDns = tvWifiDns;
		this.tvWifiGateway = tvWifiGateway;
		this.tvWifiIp = tvWifiIp;
		this.tvWifiName = tvWifiName;
		this.tvWifiNameView = tvWifiNameView;
		this.tvWifiPd = tvWifiPd;
	}

	/**
	 * Narrows the ViewBinding return type to RelativeLayout; it is the same object bind received
	 * and cast.
	 */
	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	/**
	 * Inflates with no parent and without attaching, so the root gets no layout params from a
	 * container.
	 */
	@NonNull
	public static ZenlariaWifiConfigActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ZenlariaWifiConfigActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passes false to the inflater even when attaching, so the parent only supplies layout
		// params and any attach is done by hand below; parent must be non-null when attachToParent
		// is true, since addView is called on it.
		View root = inflater.inflate(R.layout.zenlaria_wifi_config_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ZenlariaWifiConfigActivityBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this labelled block with id still holding the id just
		// tried; for example, if btn, et_wifi_dns and et_wifi_gateway are found but et_wifi_ip is
		// not, id is left at R.id.et_wifi_ip and the later lookups never run.
		missingId: {
		id = R.id.btn;
		Button btn = rootView.findViewById(id);
		if (btn == null) {
			break missingId;
		}

		id = R.id.et_wifi_dns;
		EditText etWifiDns = rootView.findViewById(id);
		if (etWifiDns == null) {
			break missingId;
		}

		id = R.id.et_wifi_gateway;
		EditText etWifiGateway = rootView.findViewById(id);
		if (etWifiGateway == null) {
			break missingId;
		}

		id = R.id.et_wifi_ip;
		EditText etWifiIp = rootView.findViewById(id);
		if (etWifiIp == null) {
			break missingId;
		}

		id = R.id.et_wifi_pd;
		EditText etWifiPd = rootView.findViewById(id);
		if (etWifiPd == null) {
			break missingId;
		}

		id = R.id.ll_high_set;
		LinearLayout llHighSet = rootView.findViewById(id);
		if (llHighSet == null) {
			break missingId;
		}

		id = R.id.rl_wifi_pd;
		RelativeLayout rlWifiPd = rootView.findViewById(id);
		if (rlWifiPd == null) {
			break missingId;
		}

		id = R.id.rl_wifiname;
		RelativeLayout rlWifiname = rootView.findViewById(id);
		if (rlWifiname == null) {
			break missingId;
		}

		id = R.id.tv_high;
		TextView tvHigh = rootView.findViewById(id);
		if (tvHigh == null) {
			break missingId;
		}

		id = R.id.tv_wifi_dns;
		TextView tvWifiDns = rootView.findViewById(id);
		if (tvWifiDns == null) {
			break missingId;
		}

		id = R.id.tv_wifi_gateway;
		TextView tvWifiGateway = rootView.findViewById(id);
		if (tvWifiGateway == null) {
			break missingId;
		}

		id = R.id.tv_wifi_ip;
		TextView tvWifiIp = rootView.findViewById(id);
		if (tvWifiIp == null) {
			break missingId;
		}

		id = R.id.tv_wifi_name;
		TextView tvWifiName = rootView.findViewById(id);
		if (tvWifiName == null) {
			break missingId;
		}

		id = R.id.tv_wifi_name_view;
		TextView tvWifiNameView = rootView.findViewById(id);
		if (tvWifiNameView == null) {
			break missingId;
		}

		id = R.id.tv_wifi_pd;
		TextView tvWifiPd = rootView.findViewById(id);
		if (tvWifiPd == null) {
			break missingId;
		}

		// The cast throws ClassCastException if the root of the given tree is not a
		// RelativeLayout, even when every child was found.
		return new ZenlariaWifiConfigActivityBinding((RelativeLayout) rootView, btn, etWifiDns, etWifiGateway, etWifiIp,
				etWifiPd, llHighSet, rlWifiPd, rlWifiname, tvHigh, tvWifiDns, tvWifiGateway, tvWifiIp, tvWifiName,
				tvWifiNameView, tvWifiPd);
		}
		// Reached only after a break; getResourceName turns the int id into its package:type/entry
		// name, so the message names the view instead of giving a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
