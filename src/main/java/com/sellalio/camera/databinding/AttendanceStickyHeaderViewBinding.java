package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Typed handles to the views of attendance_sticky_header_view. headViewLay is the root itself
 * rather than a child.
 */
public final class AttendanceStickyHeaderViewBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  /**
   * Same object that getRoot() returns.
   */
  @NonNull2
  public final RelativeLayout headViewLay;

  /**
   * Typed as TextView, so the view under iv_search_icon must be one or binding throws
   * ClassCastException.
   */
  @NonNull2
  public final TextView ivSearchIcon;

  @NonNull2
  public final ImageView ivSearchIconDef;

  @NonNull2
  public final ImageView ivStickyIcon;

  @NonNull2
  public final RelativeLayout searchPersonLay;

  @NonNull2
  public final EditText tietSearchText;

  @NonNull2
  public final TextView tvStickyHeaderView;

  private AttendanceStickyHeaderViewBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 RelativeLayout headViewLay, @NonNull2 TextView ivSearchIcon,
      @NonNull2 ImageView ivSearchIconDef, @NonNull2 ImageView ivStickyIcon,
      @NonNull2 RelativeLayout searchPersonLay, @NonNull2 EditText tietSearchText,
      @NonNull2 TextView tvStickyHeaderView) {
    this.rootView = rootView;
    this.headViewLay = headViewLay;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchIconDef = ivSearchIconDef;
    this.ivStickyIcon = ivStickyIcon;
    this.searchPersonLay = searchPersonLay;
    this.tietSearchText = tietSearchText;
    this.tvStickyHeaderView = tvStickyHeaderView;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static AttendanceStickyHeaderViewBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static AttendanceStickyHeaderViewBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.attendance_sticky_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static AttendanceStickyHeaderViewBinding bind(@NonNull2 View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken as headViewLay without a lookup. This cast runs before any id check, so
      // a non-RelativeLayout root throws ClassCastException before a missing view can be reported.
      RelativeLayout headViewLay = (RelativeLayout) rootView;

      // From here ids are tried in field order, and the first missing one is named in the
      // exception.
      id = R.id.iv_search_icon;
      TextView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon_def;
      ImageView ivSearchIconDef = rootView.findViewById(id);
      if (ivSearchIconDef == null) {
        break missingId;
      }

      id = R.id.iv_sticky_icon;
      ImageView ivStickyIcon = rootView.findViewById(id);
      if (ivStickyIcon == null) {
        break missingId;
      }

      id = R.id.search_person_lay;
      RelativeLayout searchPersonLay = rootView.findViewById(id);
      if (searchPersonLay == null) {
        break missingId;
      }

      id = R.id.tiet_search_text;
      EditText tietSearchText = rootView.findViewById(id);
      if (tietSearchText == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header_view;
      TextView tvStickyHeaderView = rootView.findViewById(id);
      if (tvStickyHeaderView == null) {
        break missingId;
      }

      // headViewLay and the root argument are the same view, so both fields reference one object.
      return new AttendanceStickyHeaderViewBinding((RelativeLayout) rootView, headViewLay,
          ivSearchIcon, ivSearchIconDef, ivStickyIcon, searchPersonLay, tietSearchText,
          tvStickyHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
