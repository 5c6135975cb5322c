/*
 * Holds a RelativeLayout root and the single TextView of the share_to_friend_item layout; inflate
 * builds the tree and bind looks the TextView up by id, throwing instead of returning an object
 * without it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public final class ShareToFriendItemBinding implements androidx.viewbinding.ViewBinding {
	@androidx.annotation.NonNull
	private final RelativeLayout rootView;

	@androidx.annotation.NonNull
	public final TextView shareFriendTitle;

	private ShareToFriendItemBinding(@androidx.annotation.NonNull RelativeLayout rootView, @androidx.annotation.NonNull TextView shareFriendTitle) {
		this.rootView = rootView;
		this.shareFriendTitle = shareFriendTitle;
	}

	@androidx.annotation.NonNull
	@Override
	public RelativeLayout getRoot() {
		return this.rootView;
	}

	@androidx.annotation.NonNull
	public static ShareToFriendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return ShareToFriendItemBinding.inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ShareToFriendItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot false makes inflate return the item's own root, which bind needs; a true
		// attachToParent with a null parent throws at addView.
		View root = inflater.inflate(R.layout.share_to_friend_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ShareToFriendItemBinding.bind(root);
	}

	@androidx.annotation.NonNull
	public static ShareToFriendItemBinding bind(@androidx.annotation.NonNull View rootView) {
		// A missing view breaks out with its id so the error can name it.
		int id;
		missingId: {
			id = R.id.share_friend_title;
			TextView shareFriendTitle = rootView.findViewById(id);
			if (shareFriendTitle == null) {
				break missingId;
			}

			// The root handed to bind must itself be a RelativeLayout, or this cast throws
			// ClassCastException.
			return new ShareToFriendItemBinding((RelativeLayout) rootView, shareFriendTitle);
		}
		// Only one lookup exists, so the name here is always that of share_friend_title.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
