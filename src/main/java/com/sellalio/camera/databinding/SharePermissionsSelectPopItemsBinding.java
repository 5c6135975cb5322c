/*
 * Holds a LinearLayout root and eight child views of the share_permissions_select_pop_items
 * layout: five ImageViews, one RelativeLayout and two TextViews. The static inflate methods build
 * the view tree and pass its root to bind, which looks each child up by id once and stores it in a
 * public final field. Because bind throws rather than returning null, any instance handed to a
 * caller has all eight references set, and the fields never change afterwards.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public final class SharePermissionsSelectPopItemsBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * Kept private and exposed through getRoot, which returns the same object that was passed to
	 * bind.
	 */
	@androidx.annotation.NonNull
	private final LinearLayout rootView;

	@androidx.annotation.NonNull
	public final ImageView ivShareCloudAlarm;

	@androidx.annotation.NonNull
	public final ImageView ivShareDevConf;

	@androidx.annotation.NonNull
	public final ImageView ivShareLiveVideo;

	@androidx.annotation.NonNull
	public final ImageView ivShareLocalVideo;

	@androidx.annotation.NonNull
	public final ImageView ivSharePtzControl;

	@androidx.annotation.NonNull
	public final RelativeLayout rlSharePtzLay;

	@androidx.annotation.NonNull
	public final TextView tvCancel;

	@androidx.annotation.NonNull
	public final TextView tvOk;

	/**
	 * Private, so objects come only from bind after every lookup has succeeded.
	 */
	private SharePermissionsSelectPopItemsBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView ivShareCloudAlarm, @androidx.annotation.NonNull ImageView ivShareDevConf, @androidx.annotation.NonNull ImageView ivShareLiveVideo, @androidx.annotation.NonNull ImageView ivShareLocalVideo, @androidx.annotation.NonNull ImageView ivSharePtzControl, @androidx.annotation.NonNull RelativeLayout rlSharePtzLay, @androidx.annotation.NonNull TextView tvCancel, @androidx.annotation.NonNull TextView tvOk) {
		this.rootView = rootView;
		this.ivShareCloudAlarm = ivShareCloudAlarm;
		this.ivShareDevConf = ivShareDevConf;
		this.ivShareLiveVideo = ivShareLiveVideo;
		this.ivShareLocalVideo = ivShareLocalVideo;
		this.ivSharePtzControl = ivSharePtzControl;
		this.rlSharePtzLay = rlSharePtzLay;
		this.tvCancel = tvCancel;
		this.tvOk = tvOk;
	}

	@androidx.annotation.NonNull
	@Override
	public LinearLayout getRoot() {
		return this.rootView;
	}

	@androidx.annotation.NonNull
	public static SharePermissionsSelectPopItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return SharePermissionsSelectPopItemsBinding.inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static SharePermissionsSelectPopItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// inflate is told not to attach so it returns this layout's root instead of parent;
		// attaching is then done by hand with addView, which requires a non-null parent whenever
		// attachToParent is true.
		View root = inflater.inflate(R.layout.share_permissions_select_pop_items, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return SharePermissionsSelectPopItemsBinding.bind(root);
	}

	@androidx.annotation.NonNull
	public static SharePermissionsSelectPopItemsBinding bind(@androidx.annotation.NonNull View rootView) {
		// Any missing view breaks out with its id so the error can name it.
		int id;
		// The eight lookups run in field order; with, say, iv_share_live_video and tv_ok both
		// absent, the block is left at iv_share_live_video, so tv_ok is never looked up and goes
		// unreported.
		missingId: {
			id = R.id.iv_share_cloud_alarm;
			ImageView ivShareCloudAlarm = rootView.findViewById(id);
			if (ivShareCloudAlarm == null) {
				break missingId;
			}

			id = R.id.iv_share_dev_conf;
			ImageView ivShareDevConf = rootView.findViewById(id);
			if (ivShareDevConf == null) {
				break missingId;
			}

			id = R.id.iv_share_live_video;
			ImageView ivShareLiveVideo = rootView.findViewById(id);
			if (ivShareLiveVideo == null) {
				break missingId;
			}

			id = R.id.iv_share_local_video;
			ImageView ivShareLocalVideo = rootView.findViewById(id);
			if (ivShareLocalVideo == null) {
				break missingId;
			}

			id = R.id.iv_share_ptz_control;
			ImageView ivSharePtzControl = rootView.findViewById(id);
			if (ivSharePtzControl == null) {
				break missingId;
			}

			id = R.id.rl_share_ptz_lay;
			RelativeLayout rlSharePtzLay = rootView.findViewById(id);
			if (rlSharePtzLay == null) {
				break missingId;
			}

			id = R.id.tv_cancel;
			TextView tvCancel = rootView.findViewById(id);
			if (tvCancel == null) {
				break missingId;
			}

			id = R.id.tv_ok;
			TextView tvOk = rootView.findViewById(id);
			if (tvOk == null) {
				break missingId;
			}

			// A root that is not a LinearLayout fails this cast with ClassCastException even after
			// every child is found.
			return new SharePermissionsSelectPopItemsBinding((LinearLayout) rootView, ivShareCloudAlarm, ivShareDevConf, ivShareLiveVideo, ivShareLocalVideo, ivSharePtzControl, rlSharePtzLay, tvCancel, tvOk);
		}
		// The name has the form package:type/entry, e.g. com.sellalio.camera:id/tv_ok.
		String missingId = rootView.getResources().getResourceName(id);
		// Thrown as a NullPointerException carrying the resource name, so a layout that lacks a
		// required id fails on the first bind instead of handing back null fields.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
