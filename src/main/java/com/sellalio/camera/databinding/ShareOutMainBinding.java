/*
 * Keeps ready references to a LinearLayout root and five children of the share_out_main layout: a
 * TextView, two LinearLayouts, an ImageView and a FrameLayout. inflate creates the tree and hands
 * it to bind, which resolves the children by id in a fixed order; the result is either a fully set
 * object or a NullPointerException, never a partly filled one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public final class ShareOutMainBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	private final LinearLayout rootView;

	@androidx.annotation.NonNull
	public final TextView devName;

	@androidx.annotation.NonNull
	public final LinearLayout llShareToPlaza;

	@androidx.annotation.NonNull
	public final LinearLayout llShareWidthFriend;

	@androidx.annotation.NonNull
	public final ImageView shareOutBack;

	@androidx.annotation.NonNull
	public final FrameLayout shareTitle;

	private ShareOutMainBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView devName, @androidx.annotation.NonNull LinearLayout llShareToPlaza, @androidx.annotation.NonNull LinearLayout llShareWidthFriend, @androidx.annotation.NonNull ImageView shareOutBack, @androidx.annotation.NonNull FrameLayout shareTitle) {
		this.rootView = rootView;
		this.devName = devName;
		this.llShareToPlaza = llShareToPlaza;
		this.llShareWidthFriend = llShareWidthFriend;
		this.shareOutBack = shareOutBack;
		this.shareTitle = shareTitle;
	}

	@androidx.annotation.NonNull
	@Override
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Same as the three-argument inflate with no parent and no attaching, so the returned root is
	 * not added to any view group.
	 */
	@androidx.annotation.NonNull
	public static ShareOutMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return ShareOutMainBinding.inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ShareOutMainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.share_out_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ShareOutMainBinding.bind(root);
	}

	@androidx.annotation.NonNull
	public static ShareOutMainBinding bind(@androidx.annotation.NonNull View rootView) {
		// Any missing view breaks out with its id so the error can name it.
		int id;
		// findViewById searches the root and its whole subtree, so a child may sit at any depth;
		// if an id appears more than once, whichever match the search hits first is bound.
		missingId: {
			id = R.id.dev_name;
			TextView devName = rootView.findViewById(id);
			if (devName == null) {
				break missingId;
			}

			id = R.id.ll_share_to_plaza;
			LinearLayout llShareToPlaza = rootView.findViewById(id);
			if (llShareToPlaza == null) {
				break missingId;
			}

			id = R.id.ll_share_width_friend;
			LinearLayout llShareWidthFriend = rootView.findViewById(id);
			if (llShareWidthFriend == null) {
				break missingId;
			}

			id = R.id.share_out_back;
			ImageView shareOutBack = rootView.findViewById(id);
			if (shareOutBack == null) {
				break missingId;
			}

			id = R.id.share_title;
			FrameLayout shareTitle = rootView.findViewById(id);
			if (shareTitle == null) {
				break missingId;
			}

			// Reached only when all five lookups succeed; the cast needs the given root itself to
			// be a LinearLayout.
			return new ShareOutMainBinding((LinearLayout) rootView, devName, llShareToPlaza, llShareWidthFriend, shareOutBack, shareTitle);
		}
		// getResourceName turns the int id of the first missing view into its readable resource
		// name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
