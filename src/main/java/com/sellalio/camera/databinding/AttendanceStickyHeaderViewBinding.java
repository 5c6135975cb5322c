/*
 * Gives typed access to the attendance_sticky_header_view layout: a RelativeLayout root with two
 * ImageViews, an EditText, a RelativeLayout and two TextViews. Unlike the other children,
 * headViewLay is not looked up. bind takes it as the root itself, so headViewLay and getRoot
 * return the same object. Both inflate overloads end in bind, which either fills every field or
 * throws naming the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AttendanceStickyHeaderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same RelativeLayout as rootView; changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout headViewLay;

  @NonNull
  public final TextView ivSearchIcon;

  @NonNull
  public final ImageView ivSearchIconDef;

  @NonNull
  public final ImageView ivStickyIcon;

  @NonNull
  public final RelativeLayout searchPersonLay;

  @NonNull
  public final EditText tietSearchText;

  @NonNull
  public final TextView tvStickyHeaderView;

  private AttendanceStickyHeaderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headViewLay, @NonNull TextView ivSearchIcon,
      @NonNull ImageView ivSearchIconDef, @NonNull ImageView ivStickyIcon,
      @NonNull RelativeLayout searchPersonLay, @NonNull EditText tietSearchText,
      @NonNull TextView tvStickyHeaderView) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true is carried out by addView below
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.attendance_sticky_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStickyHeaderViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException before a missing child could be reported.
      RelativeLayout headViewLay = (RelativeLayout) rootView;

      id = R.id.iv_search_icon;
      // ivSearchIcon is typed TextView, so the view with id iv_search_icon must be a TextView or
      // the assignment throws ClassCastException.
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

      // The root is passed twice, once as rootView and once as headViewLay, after all six
      // looked-up children were found.
      return new AttendanceStickyHeaderViewBinding((RelativeLayout) rootView, headViewLay,
          ivSearchIcon, ivSearchIconDef, ivStickyIcon, searchPersonLay, tietSearchText,
          tvStickyHeaderView);
    }
    // id names the first failed lookup among the six; headViewLay can never cause this path since
    // it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
