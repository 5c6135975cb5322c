/*
 * Binds the activity_pic layout's views to typed final fields, with a RelativeLayout as the root.
 * Both inflate overloads inflate the layout and then call bind, which checks ten descendant IDs in
 * a fixed order. The root itself fills activityPic, and any ID that resolves to null stops binding
 * with an exception naming it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.HistogramView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 图片管理
 */
public final class ActivityPicBinding implements ViewBinding {
  /**
   * Returned by getRoot, and also exposed as activityPic, since bind casts the same root into
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Identical to the root; bind assigns it by casting rootView, not by looking up an ID.
   */
  @NonNull
  public final RelativeLayout activityPic;

  @NonNull
  public final HistogramView hvSdSize;

  @NonNull
  public final FrameLayout llSdsizeLay;

  @NonNull
  public final ImageView picBack;

  @NonNull
  public final TabLayout picTablayout;

  @NonNull
  public final TextView picTitle;

  @NonNull
  public final RelativeLayout picTop;

  @NonNull
  public final ViewPager picViewPager;

  @NonNull
  public final TextView tvSdSize;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final FrameLayout uiContainer;

  private ActivityPicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityPic, @NonNull HistogramView hvSdSize,
      @NonNull FrameLayout llSdsizeLay, @NonNull ImageView picBack,
      @NonNull TabLayout picTablayout, @NonNull TextView picTitle, @NonNull RelativeLayout picTop,
      @NonNull ViewPager picViewPager, @NonNull TextView tvSdSize, @NonNull TextView tvSelect,
      @NonNull FrameLayout uiContainer) {
    this.rootView = rootView;
    this.activityPic = activityPic;
    this.hvSdSize = hvSdSize;
    this.llSdsizeLay = llSdsizeLay;
    this.picBack = picBack;
    this.picTablayout = picTablayout;
    this.picTitle = picTitle;
    this.picTop = picTop;
    this.picViewPager = picViewPager;
    this.tvSdSize = tvSdSize;
    this.tvSelect = tvSelect;
    this.uiContainer = uiContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a non-null parent whenever attachToParent is true, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses parent only to create LayoutParams; the
    // explicit addView below then attaches the view once.
    View root = inflater.inflate(R.layout.activity_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each view in field order under rootView. Example: if pic_viewPager is missing,
   * hv_sd_size through pic_top resolve, the check breaks, and the exception names pic_viewPager.
   */
  @NonNull
  public static ActivityPicBinding bind(@NonNull View rootView) {
    // Holds the ID currently being resolved; the throw after the block reports it.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any ID is checked.
      RelativeLayout activityPic = (RelativeLayout) rootView;

      id = R.id.hv_sd_size;
      HistogramView hvSdSize = rootView.findViewById(id);
      if (hvSdSize == null) {
        break missingId;
      }

      id = R.id.ll_sdsize_lay;
      FrameLayout llSdsizeLay = rootView.findViewById(id);
      if (llSdsizeLay == null) {
        break missingId;
      }

      id = R.id.pic_back;
      ImageView picBack = rootView.findViewById(id);
      if (picBack == null) {
        break missingId;
      }

      id = R.id.pic_tablayout;
      TabLayout picTablayout = rootView.findViewById(id);
      if (picTablayout == null) {
        break missingId;
      }

      id = R.id.pic_title;
      TextView picTitle = rootView.findViewById(id);
      if (picTitle == null) {
        break missingId;
      }

      id = R.id.pic_top;
      RelativeLayout picTop = rootView.findViewById(id);
      if (picTop == null) {
        break missingId;
      }

      id = R.id.pic_viewPager;
      ViewPager picViewPager = rootView.findViewById(id);
      if (picViewPager == null) {
        break missingId;
      }

      id = R.id.tv_sd_size;
      TextView tvSdSize = rootView.findViewById(id);
      if (tvSdSize == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.ui_container;
      FrameLayout uiContainer = rootView.findViewById(id);
      if (uiContainer == null) {
        break missingId;
      }

      return new ActivityPicBinding((RelativeLayout) rootView, activityPic, hvSdSize, llSdsizeLay,
          picBack, picTablayout, picTitle, picTop, picViewPager, tvSdSize, tvSelect, uiContainer);
    }
    // Resolves the numeric ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
