/*
 * Binds the zenlaria_wifi_config_finish_activity layout. inflate builds the tree and passes it to
 * bind, which fetches five child views by id in order, throws on the first one absent, and
 * otherwise builds the instance through the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

/**
 * Binding for zenlaria_wifi_config_finish_activity. Its root is a LinearLayout, unlike the config
 * screen's RelativeLayout.
 */
public final class ZenlariaWifiConfigFinishActivityBinding implements ViewBinding {

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final Button btScanAdd;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final ImageView ivResultImage;

	@NonNull
	public final RelativeLayout rlFinishLay;

	@NonNull
	public final TextView sucMsg;

	/**
	 * Called from bind alone, once all five lookups have succeeded.
	 */
	private ZenlariaWifiConfigFinishActivityBinding(@NonNull LinearLayout rootView, @NonNull Button btScanAdd,
			@NonNull ImageView ivBack, @NonNull ImageView ivResultImage, @NonNull RelativeLayout rlFinishLay,
			@NonNull TextView sucMsg) {
		this.rootView = rootView;
		this.btScanAdd = btScanAdd;
		this.ivBack = ivBack;
		this.ivResultImage = ivResultImage;
		this.rlFinishLay = rlFinishLay;
		this.sucMsg = sucMsg;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ZenlariaWifiConfigFinishActivityBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ZenlariaWifiConfigFinishActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The inflater never attaches; when attachToParent is true the root is added with addView,
		// which needs a non-null parent.
		View root = inflater.inflate(R.layout.zenlaria_wifi_config_finish_activity, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ZenlariaWifiConfigFinishActivityBinding bind(@NonNull View rootView) {
		int id;
		// A missing view breaks out of this block with id set to the view not found; for instance,
		// with bt_scan_add and iv_back present but iv_result_image absent, the message names
		// iv_result_image.
		missingId: {
		id = R.id.bt_scan_add;
		Button btScanAdd = rootView.findViewById(id);
		if (btScanAdd == null) {
			break missingId;
		}

		id = R.id.iv_back;
		ImageView ivBack = rootView.findViewById(id);
		if (ivBack == null) {
			break missingId;
		}

		id = R.id.iv_result_image;
		ImageView ivResultImage = rootView.findViewById(id);
		if (ivResultImage == null) {
			break missingId;
		}

		id = R.id.rl_finish_lay;
		RelativeLayout rlFinishLay = rootView.findViewById(id);
		if (rlFinishLay == null) {
			break missingId;
		}

		id = R.id.suc_msg;
		TextView sucMsg = rootView.findViewById(id);
		if (sucMsg == null) {
			break missingId;
		}

		// Casting the root to LinearLayout fails with ClassCastException if bind is handed a tree
		// whose root is another type.
		return new ZenlariaWifiConfigFinishActivityBinding((LinearLayout) rootView, btScanAdd, ivBack, ivResultImage,
				rlFinishLay, sucMsg);
		}
		// Only a break reaches here; the id is turned into its resource name so the thrown message
		// identifies the view by name.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
