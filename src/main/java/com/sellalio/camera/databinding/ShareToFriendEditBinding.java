/*
 * Holds a LinearLayout root and eleven child views of the share_to_friend_edit layout: six
 * ImageViews, two TextViews, two EditTexts and a FrameLayout. The inflate overloads produce the
 * view tree and hand its root to bind, which finds each child by id and stores it in a public
 * final field, so callers need no further lookups. An object exists only after every lookup
 * succeeds, and its references stay fixed for its lifetime.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public final class ShareToFriendEditBinding implements androidx.viewbinding.ViewBinding {
	/**
	 * Private; getRoot exposes it typed as LinearLayout, the same view that was given to bind.
	 */
	@androidx.annotation.NonNull
	private final LinearLayout rootView;

	@androidx.annotation.NonNull
	public final ImageView friendsEditBack;

	@androidx.annotation.NonNull
	public final TextView shareFriendEditSave;

	@androidx.annotation.NonNull
	public final EditText shareFriendMemo;

	@androidx.annotation.NonNull
	public final ImageView shareFriendRightsCloudRecord;

	@androidx.annotation.NonNull
	public final ImageView shareFriendRightsPushMsg;

	@androidx.annotation.NonNull
	public final ImageView shareFriendRightsRealplayer;

	@androidx.annotation.NonNull
	public final ImageView shareFriendRightsRecord;

	@androidx.annotation.NonNull
	public final ImageView shareFriendRightsTalking;

	@androidx.annotation.NonNull
	public final TextView shareFriendTitle;

	@androidx.annotation.NonNull
	public final EditText shareFriendUserName;

	@androidx.annotation.NonNull
	public final FrameLayout shareWidthFriendsEditTitle;

	/**
	 * Private, so the only way to get an instance is through bind, after all eleven views were
	 * found.
	 */
	private ShareToFriendEditBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull ImageView friendsEditBack, @androidx.annotation.NonNull TextView shareFriendEditSave, @androidx.annotation.NonNull EditText shareFriendMemo, @androidx.annotation.NonNull ImageView shareFriendRightsCloudRecord, @androidx.annotation.NonNull ImageView shareFriendRightsPushMsg, @androidx.annotation.NonNull ImageView shareFriendRightsRealplayer, @androidx.annotation.NonNull ImageView shareFriendRightsRecord, @androidx.annotation.NonNull ImageView shareFriendRightsTalking, @androidx.annotation.NonNull TextView shareFriendTitle, @androidx.annotation.NonNull EditText shareFriendUserName, @androidx.annotation.NonNull FrameLayout shareWidthFriendsEditTitle) {
		this.rootView = rootView;
		this.friendsEditBack = friendsEditBack;
		this.shareFriendEditSave = shareFriendEditSave;
		this.shareFriendMemo = shareFriendMemo;
		this.shareFriendRightsCloudRecord = shareFriendRightsCloudRecord;
		this.shareFriendRightsPushMsg = shareFriendRightsPushMsg;
		this.shareFriendRightsRealplayer = shareFriendRightsRealplayer;
		this.shareFriendRightsRecord = shareFriendRightsRecord;
		this.shareFriendRightsTalking = shareFriendRightsTalking;
		this.shareFriendTitle = shareFriendTitle;
		this.shareFriendUserName = shareFriendUserName;
		this.shareWidthFriendsEditTitle = shareWidthFriendsEditTitle;
	}

	@androidx.annotation.NonNull
	@Override
	public LinearLayout getRoot() {
		return this.rootView;
	}

	/**
	 * Delegates with no parent and no attaching, so the root's layout_ attributes have no
	 * container to be resolved against.
	 */
	@androidx.annotation.NonNull
	public static ShareToFriendEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return ShareToFriendEditBinding.inflate(inflater, null, false);
	}

	@androidx.annotation.NonNull
	public static ShareToFriendEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// inflate attaches nothing itself, so it returns the root of share_to_friend_edit rather
		// than parent; parent is passed only to build the root's layout params. When
		// attachToParent is true, parent must not be null, since addView is called on it.
		View root = inflater.inflate(R.layout.share_to_friend_edit, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return ShareToFriendEditBinding.bind(root);
	}

	@androidx.annotation.NonNull
	public static ShareToFriendEditBinding bind(@androidx.annotation.NonNull View rootView) {
		// Any missing view breaks out with its id so the error can name it.
		int id;
		// Lookups run top to bottom and the block is left at the first null; if share_friend_memo
		// is the only missing child, the first two lookups pass and the third leaves id set to
		// R.id.share_friend_memo.
		missingId: {
			id = R.id.friends_edit_back;
			ImageView friendsEditBack = rootView.findViewById(id);
			if (friendsEditBack == null) {
				break missingId;
			}

			id = R.id.share_friend_edit_save;
			TextView shareFriendEditSave = rootView.findViewById(id);
			if (shareFriendEditSave == null) {
				break missingId;
			}

			id = R.id.share_friend_memo;
			EditText shareFriendMemo = rootView.findViewById(id);
			if (shareFriendMemo == null) {
				break missingId;
			}

			// Ids such as share_friend_rights_cloudRecord keep their mixed case; the R.id name
			// must match the layout's android:id exactly, or the lookup returns null.
			id = R.id.share_friend_rights_cloudRecord;
			ImageView shareFriendRightsCloudRecord = rootView.findViewById(id);
			if (shareFriendRightsCloudRecord == null) {
				break missingId;
			}

			id = R.id.share_friend_rights_pushMsg;
			ImageView shareFriendRightsPushMsg = rootView.findViewById(id);
			if (shareFriendRightsPushMsg == null) {
				break missingId;
			}

			id = R.id.share_friend_rights_realplayer;
			ImageView shareFriendRightsRealplayer = rootView.findViewById(id);
			if (shareFriendRightsRealplayer == null) {
				break missingId;
			}

			id = R.id.share_friend_rights_record;
			ImageView shareFriendRightsRecord = rootView.findViewById(id);
			if (shareFriendRightsRecord == null) {
				break missingId;
			}

			id = R.id.share_friend_rights_talking;
			ImageView shareFriendRightsTalking = rootView.findViewById(id);
			if (shareFriendRightsTalking == null) {
				break missingId;
			}

			id = R.id.share_friend_title;
			TextView shareFriendTitle = rootView.findViewById(id);
			if (shareFriendTitle == null) {
				break missingId;
			}

			id = R.id.share_friend_userName;
			EditText shareFriendUserName = rootView.findViewById(id);
			if (shareFriendUserName == null) {
				break missingId;
			}

			id = R.id.share_width_friends_edit_title;
			FrameLayout shareWidthFriendsEditTitle = rootView.findViewById(id);
			if (shareWidthFriendsEditTitle == null) {
				break missingId;
			}

			// The given root itself must be a LinearLayout, otherwise this cast throws
			// ClassCastException even though every child was found.
			return new ShareToFriendEditBinding((LinearLayout) rootView, friendsEditBack, shareFriendEditSave, shareFriendMemo, shareFriendRightsCloudRecord, shareFriendRightsPushMsg, shareFriendRightsRealplayer, shareFriendRightsRecord, shareFriendRightsTalking, shareFriendTitle, shareFriendUserName, shareWidthFriendsEditTitle);
		}
		// getResourceName turns the int id into a readable name so the exception identifies which
		// view the layout lacks.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
