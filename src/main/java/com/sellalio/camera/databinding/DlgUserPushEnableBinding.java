/*
 * Wraps the views of the dlg_user_push_enable layout so callers reach the close icon, the two mode
 * rows, their labels and the description text through typed fields instead of repeated lookups.
 * Both inflate overloads load the layout and end in bind, and a caller holding an already inflated
 * root can call bind directly. bind looks up every required child by ID and stops at the first one
 * missing, so a binding object exists only when all six fields were found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The root must be a RelativeLayout, because bind casts whatever view it is given to that type.
 */
public final class DlgUserPushEnableBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlAtHomeMode;

  @NonNull
  public final RelativeLayout rlLeaveHomeMode;

  @NonNull
  public final TextView tvAtHomeMode;

  @NonNull
  public final TextView tvDlgDescription;

  @NonNull
  public final TextView tvLeaveHomeMode;

  private DlgUserPushEnableBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rlAtHomeMode,
      @NonNull RelativeLayout rlLeaveHomeMode, @NonNull TextView tvAtHomeMode,
      @NonNull TextView tvDlgDescription, @NonNull TextView tvLeaveHomeMode) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlAtHomeMode = rlAtHomeMode;
    this.rlLeaveHomeMode = rlLeaveHomeMode;
    this.tvAtHomeMode = tvAtHomeMode;
    this.tvDlgDescription = tvDlgDescription;
    this.tvLeaveHomeMode = tvLeaveHomeMode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgUserPushEnableBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater cannot turn the root's layout attributes into
    // LayoutParams; they are set only once the root is added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgUserPushEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build LayoutParams that fit it, and attaching is
    // left to the next step, so bind always receives the layout root itself.
    View root = inflater.inflate(R.layout.dlg_user_push_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgUserPushEnableBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the first view
    // not found; if iv_close is found but rl_at_home_mode is not, the message names
    // rl_at_home_mode and the later views are not checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_at_home_mode;
      RelativeLayout rlAtHomeMode = rootView.findViewById(R.id.rl_at_home_mode);
      if (rlAtHomeMode == null) {
        break missingId;
      }

      id = R.id.rl_leave_home_mode;
      RelativeLayout rlLeaveHomeMode = rootView.findViewById(R.id.rl_leave_home_mode);
      if (rlLeaveHomeMode == null) {
        break missingId;
      }

      id = R.id.tv_at_home_mode;
      TextView tvAtHomeMode = rootView.findViewById(R.id.tv_at_home_mode);
      if (tvAtHomeMode == null) {
        break missingId;
      }

      id = R.id.tv_dlg_description;
      TextView tvDlgDescription = rootView.findViewById(R.id.tv_dlg_description);
      if (tvDlgDescription == null) {
        break missingId;
      }

      id = R.id.tv_leave_home_mode;
      TextView tvLeaveHomeMode = rootView.findViewById(R.id.tv_leave_home_mode);
      if (tvLeaveHomeMode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new DlgUserPushEnableBinding((RelativeLayout) rootView, ivClose, rlAtHomeMode,
          rlLeaveHomeMode, tvAtHomeMode, tvDlgDescription, tvLeaveHomeMode);
    }
    // getResourceName returns the full package:type/entry form of the ID, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
