package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Typed handles to the five required views of one attendance_devlist_item row.
 */
public final class AttendanceDevlistItemBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final ImageView ivAttendanceDevIcon;

  @NonNull2
  public final ImageView ivSetMore;

  @NonNull2
  public final TextView tvAttendanceDevName;

  @NonNull2
  public final TextView tvAttendanceDevState;

  @NonNull2
  public final TextView tvUnbind;

  /**
   * Private. Instances are made only by bind, after every view has been found.
   */
  private AttendanceDevlistItemBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 ImageView ivAttendanceDevIcon, @NonNull2 ImageView ivSetMore,
      @NonNull2 TextView tvAttendanceDevName, @NonNull2 TextView tvAttendanceDevState,
      @NonNull2 TextView tvUnbind) {
    this.rootView = rootView;
    this.ivAttendanceDevIcon = ivAttendanceDevIcon;
    this.ivSetMore = ivSetMore;
    this.tvAttendanceDevName = tvAttendanceDevName;
    this.tvAttendanceDevState = tvAttendanceDevState;
    this.tvUnbind = tvUnbind;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static AttendanceDevlistItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static AttendanceDevlistItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false yields a root carrying the parent's layout params
    // but not added to it.
    View root = inflater.inflate(R.layout.attendance_devlist_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static AttendanceDevlistItemBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups follow field order, and the first missing id is the one reported.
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

      // The root must be a RelativeLayout; other root types throw ClassCastException.
      return new AttendanceDevlistItemBinding((RelativeLayout) rootView, ivAttendanceDevIcon,
          ivSetMore, tvAttendanceDevName, tvAttendanceDevState, tvUnbind);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
