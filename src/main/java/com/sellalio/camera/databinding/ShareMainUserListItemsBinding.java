/*
 * Keeps ready references to a RelativeLayout root and the four child views of the
 * share_main_user_list_items layout. Both inflate overloads end in bind, which looks each child up
 * once by id and either builds the object or throws, so every field of a returned instance is set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ShareMainUserListItemsBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final CircleImageView civHeadImage;

	@androidx.annotation.NonNull
	public final ImageView ivMoreInfo;

	@androidx.annotation.NonNull
	public final TextView tvUserName;

	@androidx.annotation.NonNull
	public final TextView tvUserState;

	private ShareMainUserListItemsBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull CircleImageView civHeadImage, @androidx.annotation.NonNull ImageView ivMoreInfo, @androidx.annotation.NonNull TextView tvUserName, @androidx.annotation.NonNull TextView tvUserState) {
		this.rootView = rootView;
		this.civHeadImage = civHeadImage;
		this.ivMoreInfo = ivMoreInfo;
		this.tvUserName = tvUserName;
		this.tvUserState = tvUserState;
	}

	/**
	 * Narrows the root to RelativeLayout so callers need no cast.
	 */
	@androidx.annotation.NonNull
	@Override
	public RelativeLayout getRoot() {
		return this.rootView;
	}

	@androidx.annotation.NonNull
	public static ShareMainUserListItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return ShareMainUserListItemsBinding.inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ShareMainUserListItemsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// Passing attachToRoot false makes inflate return the layout root itself, which bind
		// needs, while parent still supplies its layout params; attachToParent true with a null
		// parent fails at addView.
		View root = inflater.inflate(R.layout.share_main_user_list_items, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ShareMainUserListItemsBinding.bind(root);
	}

	@androidx.annotation.NonNull
	public static ShareMainUserListItemsBinding bind(@androidx.annotation.NonNull View rootView) {
		// Any missing view breaks out with its id so the error can name it.
		int id;
		// Lookups stop at the first null, so if tv_user_name and tv_user_state are both absent, id
		// still holds R.id.tv_user_name and only that one is named.
		missingId: {
			id = R.id.civ_head_image;
			CircleImageView civHeadImage = rootView.findViewById(id);
			if (civHeadImage == null) {
				break missingId;
			}

			id = R.id.iv_more_info;
			ImageView ivMoreInfo = rootView.findViewById(id);
			if (ivMoreInfo == null) {
				break missingId;
			}

			id = R.id.tv_user_name;
			TextView tvUserName = rootView.findViewById(id);
			if (tvUserName == null) {
				break missingId;
			}

			id = R.id.tv_user_state;
			TextView tvUserState = rootView.findViewById(id);
			if (tvUserState == null) {
				break missingId;
			}

			// The root view passed in must itself be a RelativeLayout, or this cast throws
			// ClassCastException.
			return new ShareMainUserListItemsBinding((RelativeLayout) rootView, civHeadImage, ivMoreInfo, tvUserName, tvUserState);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
