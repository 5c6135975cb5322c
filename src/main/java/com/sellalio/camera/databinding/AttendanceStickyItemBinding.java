/*
 * Wraps the six child views of the attendance_sticky_item layout, whose root is a LinearLayout, in
 * one holder object. Both inflate overloads end in bind, which looks up each child by ID and
 * passes it to the private constructor. All fields are final, so an instance keeps pointing at the
 * same views for its whole life.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.RectangleView;
import com.sellalio.camera.R;

public final class AttendanceStickyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RectangleView headImage;

  @NonNull
  public final RelativeLayout rlContentWrapper;

  @NonNull
  public final ImageView timeIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStickyHeaderItmeView;

  @NonNull
  public final TextView tvTime;

  private AttendanceStickyItemBinding(@NonNull LinearLayout rootView,
      @NonNull RectangleView headImage, @NonNull RelativeLayout rlContentWrapper,
      @NonNull ImageView timeIcon, @NonNull TextView tvName,
      @NonNull TextView tvStickyHeaderItmeView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.rlContentWrapper = rlContentWrapper;
    this.timeIcon = timeIcon;
    this.tvName = tvName;
    this.tvStickyHeaderItmeView = tvStickyHeaderItmeView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceStickyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters, so the
    // caller must set them before adding the root anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceStickyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build matching layout
    // parameters for the root. It also means the inflater returns the layout's own root rather
    // than the parent. Attaching is then done separately by addView.
    View root = inflater.inflate(R.layout.attendance_sticky_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceStickyItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.head_image;
      RectangleView headImage = (RectangleView) rootView.findViewById(id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.rl_content_wrapper;
      RelativeLayout rlContentWrapper = (RelativeLayout) rootView.findViewById(id);
      if (rlContentWrapper == null) {
        break missingId;
      }

      id = R.id.time_icon;
      ImageView timeIcon = (ImageView) rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sticky_header_itme_view;
      TextView tvStickyHeaderItmeView = (TextView) rootView.findViewById(id);
      if (tvStickyHeaderItmeView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root of the layout must be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new AttendanceStickyItemBinding((LinearLayout) rootView, headImage, rlContentWrapper,
          timeIcon, tvName, tvStickyHeaderItmeView, tvTime);
    }
    // The variable id still holds the ID that failed the lookup. For example, if time_icon is
    // absent, the message names that resource entry instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
