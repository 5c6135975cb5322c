/*
 * Wraps the activity_show_album layout, whose RelativeLayout root holds a ViewPager, an image
 * view, share and back icons, a title bar with its title, a position label and a plain divider
 * view. The inflate overloads build the tree and hand it to bind. bind resolves the eight children
 * by id in field order and only then constructs the binding, so every field is set. The first
 * child not found stops the process with a NullPointerException that carries that child's resource
 * name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityShowAlbumBinding implements ViewBinding {

  /**
   * Private root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView currentAllPosition;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShowImage;

  @NonNull
  public final ImageView picPreviewBack;

  @NonNull
  public final TextView picPreviewTitle;

  @NonNull
  public final RelativeLayout picPreviewTitleLay;

  /**
   * Typed as plain View, so the id v_line may be given to any widget class without breaking bind.
   */
  @NonNull
  public final View vLine;

  /**
   * ViewPager from androidx, so any adapter set on it must be the androidx PagerAdapter type.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityShowAlbumBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView currentAllPosition, @NonNull ImageView ivShare,
      @NonNull ImageView ivShowImage, @NonNull ImageView picPreviewBack,
      @NonNull TextView picPreviewTitle, @NonNull RelativeLayout picPreviewTitleLay,
      @NonNull View vLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.currentAllPosition = currentAllPosition;
    this.ivShare = ivShare;
    this.ivShowImage = ivShowImage;
    this.picPreviewBack = picPreviewBack;
    this.picPreviewTitle = picPreviewTitle;
    this.picPreviewTitleLay = picPreviewTitleLay;
    this.vLine = vLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false so root is the layout's own root. parent is still passed so the inflater
    // can build layout params for it.
    View root = inflater.inflate(R.layout.activity_show_album, parent, false);
    // With a true flag, parent cannot be null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If pic_preview_back is missing, the three lookups before it succeed, the fourth returns
    // null, and the block is left with id holding R.id.pic_preview_back.
    missingId: {
      id = R.id.current_all_position;
      TextView currentAllPosition = rootView.findViewById(id);
      if (currentAllPosition == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_show_image;
      ImageView ivShowImage = rootView.findViewById(id);
      if (ivShowImage == null) {
        break missingId;
      }

      id = R.id.pic_preview_back;
      ImageView picPreviewBack = rootView.findViewById(id);
      if (picPreviewBack == null) {
        break missingId;
      }

      id = R.id.pic_preview_title;
      TextView picPreviewTitle = rootView.findViewById(id);
      if (picPreviewTitle == null) {
        break missingId;
      }

      id = R.id.pic_preview_title_lay;
      RelativeLayout picPreviewTitleLay = rootView.findViewById(id);
      if (picPreviewTitleLay == null) {
        break missingId;
      }

      id = R.id.v_line;
      // Because the requested type is View, this lookup fails only when the id is absent, never
      // through a type mismatch.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Runs only once all eight views are found. The root must be a RelativeLayout for the cast.
      return new ActivityShowAlbumBinding((RelativeLayout) rootView, currentAllPosition, ivShare,
          ivShowImage, picPreviewBack, picPreviewTitle, picPreviewTitleLay, vLine, viewPager);
    }
    // Looks up the readable name of the last id tried, so the message identifies the missing view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
