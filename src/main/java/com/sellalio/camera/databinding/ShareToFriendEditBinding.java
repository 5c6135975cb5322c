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

/**
 * Holds the views of share_to_friend_edit, including two EditText fields; bind finds all or
 * throws.
 */
public final class ShareToFriendEditBinding implements i3.c {
	@l.j0_2
	private final LinearLayout rootView;

	@l.j0_2
	public final ImageView friendsEditBack;

	@l.j0_2
	public final TextView shareFriendEditSave;

	@l.j0_2
	public final EditText shareFriendMemo;

	@l.j0_2
	public final ImageView shareFriendRightsCloudRecord;

	@l.j0_2
	public final ImageView shareFriendRightsPushMsg;

	@l.j0_2
	public final ImageView shareFriendRightsRealplayer;

	@l.j0_2
	public final ImageView shareFriendRightsRecord;

	@l.j0_2
	public final ImageView shareFriendRightsTalking;

	@l.j0_2
	public final TextView shareFriendTitle;

	@l.j0_2
	public final EditText shareFriendUserName;

	@l.j0_2
	public final FrameLayout shareWidthFriendsEditTitle;

	/**
	 * Private, so only bind creates instances, and only after every view was found.
	 */
	private ShareToFriendEditBinding(@l.j0_2 LinearLayout rootView, @l.j0_2 ImageView friendsEditBack, @l.j0_2 TextView shareFriendEditSave, @l.j0_2 EditText shareFriendMemo, @l.j0_2 ImageView shareFriendRightsCloudRecord, @l.j0_2 ImageView shareFriendRightsPushMsg, @l.j0_2 ImageView shareFriendRightsRealplayer, @l.j0_2 ImageView shareFriendRightsRecord, @l.j0_2 ImageView shareFriendRightsTalking, @l.j0_2 TextView shareFriendTitle, @l.j0_2 EditText shareFriendUserName, @l.j0_2 FrameLayout shareWidthFriendsEditTitle) {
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

	@l.j0_2
	@Override
	public LinearLayout getRoot() {
		// Returns the LinearLayout that bind was given, not a new view.
		return this.rootView;
	}

	@l.j0_2
	public static ShareToFriendEditBinding inflate(@l.j0_2 LayoutInflater inflater) {
		// Same as inflating with no parent and attachToParent false.
		return ShareToFriendEditBinding.inflate(inflater, null, false);
	}

	@l.j0_2
	public static ShareToFriendEditBinding inflate(@l.j0_2 LayoutInflater inflater, @l.k0_2 ViewGroup parent, boolean attachToParent) {
		// Inflating with the parent but false keeps its layout params and avoids adding the view
		// twice.
		View root = inflater.inflate(R.layout.share_to_friend_edit, parent, false);
		// parent must be non-null here, or addView throws a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return ShareToFriendEditBinding.bind(root);
	}

	@l.j0_2
	public static ShareToFriendEditBinding bind(@l.j0_2 View rootView) {
		// Any missing view breaks out with its id so the error can name it.
		int id;
		// Lookups stop at the first missing id in this order, so only that one shows in the error.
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
			// findViewById returns a generic type, so a view with this id but of another class
			// throws ClassCastException here, not the missing-view error.
			EditText shareFriendMemo = rootView.findViewById(id);
			if (shareFriendMemo == null) {
				break missingId;
			}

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

			// The root must itself be a LinearLayout, or this cast throws.
			return new ShareToFriendEditBinding((LinearLayout) rootView, friendsEditBack, shareFriendEditSave, shareFriendMemo, shareFriendRightsCloudRecord, shareFriendRightsPushMsg, shareFriendRightsRealplayer, shareFriendRightsRecord, shareFriendRightsTalking, shareFriendTitle, shareFriendUserName, shareWidthFriendsEditTitle);
		}
		// id is the id whose lookup returned null; the name has the form package:type/entry.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
