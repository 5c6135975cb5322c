package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.sellalio.camera.R;

import viewbinding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for R.layout.take_photo_tip_pop_w with eleven required children. bind builds it only
 * when all eleven are found.
 */
public final class TakePhotoTipPopWBinding implements BindingRoot {
  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final Button btIsStart;

  @NonNull2
  public final ImageView ivFour;

  @NonNull2
  public final ImageView ivOne;

  @NonNull2
  public final ImageView ivThree;

  @NonNull2
  public final ImageView ivTwo;

  @NonNull2
  public final LinearLayout llPointLay;

  @NonNull2
  public final LinearLayout rlImageLay;

  @NonNull2
  public final TextView tvJumpOver;

  @NonNull2
  public final TextView tvPhotoExample;

  @NonNull2
  public final TextView tvPhotoTip;

  @NonNull2
  public final ViewPager viewPager;

  private TakePhotoTipPopWBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 Button btIsStart, @NonNull2 ImageView ivFour, @NonNull2 ImageView ivOne,
      @NonNull2 ImageView ivThree, @NonNull2 ImageView ivTwo,
      @NonNull2 LinearLayout llPointLay, @NonNull2 LinearLayout rlImageLay,
      @NonNull2 TextView tvJumpOver, @NonNull2 TextView tvPhotoExample,
      @NonNull2 TextView tvPhotoTip, @NonNull2 ViewPager viewPager) {
    this.rootView = rootView;
    this.btIsStart = btIsStart;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llPointLay = llPointLay;
    this.rlImageLay = rlImageLay;
    this.tvJumpOver = tvJumpOver;
    this.tvPhotoExample = tvPhotoExample;
    this.tvPhotoTip = tvPhotoTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static TakePhotoTipPopWBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static TakePhotoTipPopWBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives root the parent's layout params, and passing false keeps root as
    // the layout's own top view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.take_photo_tip_pop_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static TakePhotoTipPopWBinding bind(@NonNull2 View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in alphabetical order of the ids, not in layout order. If iv_two and bt_is_start
    // are both absent, the message names bt_is_start.
    missingId: {
      id = R.id.bt_is_start;
      Button btIsStart = rootView.findViewById(id);
      if (btIsStart == null) {
        break missingId;
      }

      id = R.id.iv_four;
      ImageView ivFour = rootView.findViewById(id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = rootView.findViewById(id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_point_lay;
      LinearLayout llPointLay = rootView.findViewById(id);
      if (llPointLay == null) {
        break missingId;
      }

      id = R.id.rl_image_lay;
      // rlImageLay is declared as a LinearLayout. The view with this id must be one, or the
      // assignment throws ClassCastException.
      LinearLayout rlImageLay = rootView.findViewById(id);
      if (rlImageLay == null) {
        break missingId;
      }

      id = R.id.tv_jump_over;
      TextView tvJumpOver = rootView.findViewById(id);
      if (tvJumpOver == null) {
        break missingId;
      }

      id = R.id.tv_photo_example;
      TextView tvPhotoExample = rootView.findViewById(id);
      if (tvPhotoExample == null) {
        break missingId;
      }

      id = R.id.tv_photo_tip;
      TextView tvPhotoTip = rootView.findViewById(id);
      if (tvPhotoTip == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // This must be the androidx ViewPager or a subclass. Any other pager class with this id
      // fails the cast instead of being reported as missing.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new TakePhotoTipPopWBinding((RelativeLayout) rootView, btIsStart, ivFour, ivOne,
          ivThree, ivTwo, llPointLay, rlImageLay, tvJumpOver, tvPhotoExample, tvPhotoTip,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
