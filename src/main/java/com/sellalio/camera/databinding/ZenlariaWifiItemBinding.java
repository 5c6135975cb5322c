/*
 * Binds a zenlaria_wifi_item row: inflate creates the row and hands it to bind, which takes the
 * root itself as the clickable layout and looks up two child views by id, throwing for the first
 * one absent.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Binding for one zenlaria_wifi_item row. itemClickLay and the root are the same view object.
 */
public final class ZenlariaWifiItemBinding implements ViewBinding {

	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final RelativeLayout itemClickLay;

	@NonNull
	public final ImageView ivWifiLevel;

	@NonNull
	public final TextView tvItemWifi;

	/**
	 * rootView and itemClickLay receive the same cast object from bind, so changes made through
	 * either field affect one view.
	 */
	private ZenlariaWifiItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout itemClickLay,
			@NonNull ImageView ivWifiLevel, @NonNull TextView tvItemWifi) {
		this.rootView = rootView;
		this.itemClickLay = itemClickLay;
		this.ivWifiLevel = ivWifiLevel;
		this.tvItemWifi = tvItemWifi;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ZenlariaWifiItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ZenlariaWifiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// attachToParent is applied by the addView call below rather than by the inflater; that
		// call needs a non-null parent.
		View root = inflater.inflate(R.layout.zenlaria_wifi_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ZenlariaWifiItemBinding bind(@NonNull View rootView) {
		int id;
		// The root view itself serves as the clickable item layout.
		RelativeLayout itemClickLay = (RelativeLayout) rootView;
		// The cast just above runs before this block, so a root that is not a RelativeLayout fails
		// with ClassCastException before any id is looked up.
		missingId: {
		id = R.id.iv_wifi_level;
		ImageView ivWifiLevel = rootView.findViewById(id);
		if (ivWifiLevel == null) {
			break missingId;
		}

		id = R.id.tv_item_wifi;
		TextView tvItemWifi = rootView.findViewById(id);
		if (tvItemWifi == null) {
			break missingId;
		}

		return new ZenlariaWifiItemBinding((RelativeLayout) rootView, itemClickLay, ivWifiLevel, tvItemWifi);
		}
		// Only a break gets here, with id set to iv_wifi_level or tv_item_wifi, whichever was
		// checked and found missing first.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
