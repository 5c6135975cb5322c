/*
 * Holds a RelativeLayout root and eleven child views of the share_qr_code_invite_activity layout:
 * a Button, a FrameLayout, two ImageViews and seven TextViews. A caller gets an instance from
 * inflate, or from bind when it already has the inflated view, then reads or changes the children
 * through the public fields. bind resolves every child once, so later access costs no tree search,
 * and it refuses to build the object unless all eleven are present.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public final class ShareQrCodeInviteActivityBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final Button btShareAlbum;

	@androidx.annotation.NonNull
	public final FrameLayout flQrcodeCreateFailedLay;

	@androidx.annotation.NonNull
	public final ImageView ivQrcodeCreateFailed;

	@androidx.annotation.NonNull
	public final ImageView ivQrcodeImage;

	@androidx.annotation.NonNull
	public final TextView tv5Minutes;

	@androidx.annotation.NonNull
	public final TextView tvSharingTime1;

	@androidx.annotation.NonNull
	public final TextView tvSharingTime2;

	@androidx.annotation.NonNull
	public final TextView tvSharingTime3;

	@androidx.annotation.NonNull
	public final TextView tvSharingTime4;

	@androidx.annotation.NonNull
	public final TextView tvUersMsg;

	@androidx.annotation.NonNull
	public final TextView tvValidPeriodView;

	private ShareQrCodeInviteActivityBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull Button btShareAlbum, @androidx.annotation.NonNull FrameLayout flQrcodeCreateFailedLay, @androidx.annotation.NonNull ImageView ivQrcodeCreateFailed, @androidx.annotation.NonNull ImageView ivQrcodeImage, @androidx.annotation.NonNull TextView tv5Minutes, @androidx.annotation.NonNull TextView tvSharingTime1, @androidx.annotation.NonNull TextView tvSharingTime2, @androidx.annotation.NonNull TextView tvSharingTime3, @androidx.annotation.NonNull TextView tvSharingTime4, @androidx.annotation.NonNull TextView tvUersMsg, @androidx.annotation.NonNull TextView tvValidPeriodView) {
		this.rootView = rootView;
		this.btShareAlbum = btShareAlbum;
		this.flQrcodeCreateFailedLay = flQrcodeCreateFailedLay;
		this.ivQrcodeCreateFailed = ivQrcodeCreateFailed;
		this.ivQrcodeImage = ivQrcodeImage;
		this.tv5Minutes = tv5Minutes;
		this.tvSharingTime1 = tvSharingTime1;
		this.tvSharingTime2 = tvSharingTime2;
		this.tvSharingTime3 = tvSharingTime3;
		this.tvSharingTime4 = tvSharingTime4;
		this.tvUersMsg = tvUersMsg;
		this.tvValidPeriodView = tvValidPeriodView;
	}

	/**
	 * Returns the root as RelativeLayout, narrower than the View the interface declares; it is the
	 * same view bind received.
	 */
	@androidx.annotation.NonNull
	@Override
	public RelativeLayout getRoot() {
		return this.rootView;
	}

	/**
	 * The one-argument form delegates with a null parent and attachToParent false, so the root is
	 * neither attached nor given layout params from a container.
	 */
	@androidx.annotation.NonNull
	public static ShareQrCodeInviteActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return ShareQrCodeInviteActivityBinding.inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ShareQrCodeInviteActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToRoot false, inflate returns the inflated root rather than parent, which is
		// what bind must receive; parent only supplies layout params here.
		View root = inflater.inflate(R.layout.share_qr_code_invite_activity, parent, false);
		// addView dereferences parent, so a true flag with a null parent throws
		// NullPointerException before bind is reached.
		if (attachToParent) {
			parent.addView(root);
		}
		return ShareQrCodeInviteActivityBinding.bind(root);
	}

	@androidx.annotation.NonNull
	public static ShareQrCodeInviteActivityBinding bind(@androidx.annotation.NonNull View rootView) {
		// Any missing view breaks out with its id so the error can name it.
		int id;
		// Each found view is held in a local until all eleven succeed; a failure at any step skips
		// the constructor and leaves id set to the failed lookup, so a failure at the fifth check
		// leaves R.id.tv_5_minutes.
		missingId: {
			id = R.id.bt_share_album;
			Button btShareAlbum = rootView.findViewById(id);
			if (btShareAlbum == null) {
				break missingId;
			}

			id = R.id.fl_qrcode_create_failed_lay;
			FrameLayout flQrcodeCreateFailedLay = rootView.findViewById(id);
			if (flQrcodeCreateFailedLay == null) {
				break missingId;
			}

			id = R.id.iv_qrcode_create_failed;
			ImageView ivQrcodeCreateFailed = rootView.findViewById(id);
			if (ivQrcodeCreateFailed == null) {
				break missingId;
			}

			id = R.id.iv_qrcode_image;
			ImageView ivQrcodeImage = rootView.findViewById(id);
			if (ivQrcodeImage == null) {
				break missingId;
			}

			id = R.id.tv_5_minutes;
			TextView tv5Minutes = rootView.findViewById(id);
			if (tv5Minutes == null) {
				break missingId;
			}

			// The four sharing-time TextViews are separate ids checked in numeric order, so a
			// missing tv_sharing_time_1 is reported before a missing tv_sharing_time_3.
			id = R.id.tv_sharing_time_1;
			TextView tvSharingTime1 = rootView.findViewById(id);
			if (tvSharingTime1 == null) {
				break missingId;
			}

			id = R.id.tv_sharing_time_2;
			TextView tvSharingTime2 = rootView.findViewById(id);
			if (tvSharingTime2 == null) {
				break missingId;
			}

			id = R.id.tv_sharing_time_3;
			TextView tvSharingTime3 = rootView.findViewById(id);
			if (tvSharingTime3 == null) {
				break missingId;
			}

			id = R.id.tv_sharing_time_4;
			TextView tvSharingTime4 = rootView.findViewById(id);
			if (tvSharingTime4 == null) {
				break missingId;
			}

			id = R.id.tv_uers_msg;
			TextView tvUersMsg = rootView.findViewById(id);
			if (tvUersMsg == null) {
				break missingId;
			}

			id = R.id.tv_valid_period_view;
			TextView tvValidPeriodView = rootView.findViewById(id);
			if (tvValidPeriodView == null) {
				break missingId;
			}

			// The cast requires the supplied root itself to be a RelativeLayout.
			return new ShareQrCodeInviteActivityBinding((RelativeLayout) rootView, btShareAlbum, flQrcodeCreateFailedLay, ivQrcodeCreateFailed, ivQrcodeImage, tv5Minutes, tvSharingTime1, tvSharingTime2, tvSharingTime3, tvSharingTime4, tvUersMsg, tvValidPeriodView);
		}
		// The first missing id is turned into its resource name so the message names the view
		// rather than just a number.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
