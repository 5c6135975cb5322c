/*
 * Gives typed access to the attendance_devlist_item row: a RelativeLayout root with two ImageViews
 * and three TextViews. Either inflate overload hands the root to bind. bind finds all five
 * children in declaration order and either returns a binding with every field set or throws naming
 * the first missing id. A caller that has a parent can pass it with false to get a root with
 * layout params from that parent, without attaching it.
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

public final class AttendanceDevlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAttendanceDevIcon;

  @NonNull
  public final ImageView ivSetMore;

  @NonNull
  public final TextView tvAttendanceDevName;

  @NonNull
  public final TextView tvAttendanceDevState;

  @NonNull
  public final TextView tvUnbind;

  private AttendanceDevlistItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAttendanceDevIcon, @NonNull ImageView ivSetMore,
      @NonNull TextView tvAttendanceDevName, @NonNull TextView tvAttendanceDevState,
      @NonNull TextView tvUnbind) {
    this.rootView = rootView;
    this.ivAttendanceDevIcon = ivAttendanceDevIcon;
    this.ivSetMore = ivSetMore;
    this.tvAttendanceDevName = tvAttendanceDevName;
    this.tvAttendanceDevState = tvAttendanceDevState;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceDevlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceDevlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it is applied through addView below, so true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.attendance_devlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceDevlistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_attendance_dev_icon;
      ImageView ivAttendanceDevIcon = rootView.findViewById(id);
      if (ivAttendanceDevIcon == null) {
        break missingId;
      }

      id = R.id.iv_set_more;
      ImageView ivSetMore = rootView.findViewById(id);
      if (ivSetMore == null) {
        break missingId;
      }

      // If this lookup fails, the two ImageViews already found are discarded, and id now holds
      // tv_attendance_dev_name for the message below.
      id = R.id.tv_attendance_dev_name;
      TextView tvAttendanceDevName = rootView.findViewById(id);
      if (tvAttendanceDevName == null) {
        break missingId;
      }

      id = R.id.tv_attendance_dev_state;
      TextView tvAttendanceDevState = rootView.findViewById(id);
      if (tvAttendanceDevState == null) {
        break missingId;
      }

      id = R.id.tv_unbind;
      TextView tvUnbind = rootView.findViewById(id);
      if (tvUnbind == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the argument order must follow the
      // constructor, as several adjacent parameters share a type.
      return new AttendanceDevlistItemBinding((RelativeLayout) rootView, ivAttendanceDevIcon,
          ivSetMore, tvAttendanceDevName, tvAttendanceDevState, tvUnbind);
    }
    // Only the first missing id is reported, so after that view is restored a later call may
    // report the next missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
