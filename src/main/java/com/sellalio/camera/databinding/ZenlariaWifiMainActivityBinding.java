/*
 * Binds the zenlaria_wifi_main_activity layout, whose children include an AndroidX RecyclerView
 * and SwipeRefreshLayout. inflate builds the tree and passes it to bind, which looks up the four
 * views by id in order and throws for the first one absent. Only a complete set reaches the
 * private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Binding for zenlaria_wifi_main_activity, with a LinearLayout root. All four child views are
 * required.
 */
public final class ZenlariaWifiMainActivityBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout llNoWifiLay;

	@NonNull
	public final RecyclerView rlv;

	@NonNull
	public final SwipeRefreshLayout srl;

	@NonNull
	public final TextView tvNoWifiList;

	private ZenlariaWifiMainActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNoWifiLay,
			@NonNull RecyclerView rlv, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvNoWifiList) {
		this.rootView = rootView;
		this.llNoWifiLay = llNoWifiLay;
		this.rlv = rlv;
		this.srl = srl;
		this.tvNoWifiList = tvNoWifiList;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ZenlariaWifiMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ZenlariaWifiMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater is told not to attach, and attachToParent is honoured by the addView call
		// instead, which requires parent to be non-null in that case.
		View root = inflater.inflate(R.layout.zenlaria_wifi_main_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ZenlariaWifiMainActivityBinding bind(@NonNull View rootView) {
		int id;
		// Lookups run in the order ll_no_wifi_lay, rlv, srl, tv_no_wifi_list; a break leaves id at
		// the first one not found, so with rlv missing the message names rlv and srl is never
		// searched.
		missingId: {
		id = R.id.ll_no_wifi_lay;
		LinearLayout llNoWifiLay = rootView.findViewById(id);
		if (llNoWifiLay == null) {
			break missingId;
		}

		id = R.id.rlv;
		RecyclerView rlv = rootView.findViewById(id);
		if (rlv == null) {
			break missingId;
		}

		id = R.id.srl;
		SwipeRefreshLayout srl = rootView.findViewById(id);
		if (srl == null) {
			break missingId;
		}

		id = R.id.tv_no_wifi_list;
		TextView tvNoWifiList = rootView.findViewById(id);
		if (tvNoWifiList == null) {
			break missingId;
		}

		return new ZenlariaWifiMainActivityBinding((LinearLayout) rootView, llNoWifiLay, rlv, srl, tvNoWifiList);
		}
		// The int id becomes its full resource name so the exception identifies the missing view.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
