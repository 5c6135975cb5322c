/*
 * Inflates the take_photo_tip_pop_w layout and binds its RelativeLayout root to eleven children: a
 * Button, four ImageViews, two LinearLayouts, three TextViews and a ViewPager. Both inflate
 * overloads reach bind. bind looks the children up one at a time in the order the fields are
 * declared and stops at the first null. The private constructor therefore runs only when all
 * eleven are present, and an incomplete layout yields an exception that names the earliest missing
 * id in that sequence.
 */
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TakePhotoTipPopWBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btIsStart;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llPointLay;

  @NonNull
  public final LinearLayout rlImageLay;

  @NonNull
  public final TextView tvJumpOver;

  @NonNull
  public final TextView tvPhotoExample;

  @NonNull
  public final TextView tvPhotoTip;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all eleven children already verified non-null.
   */
  private TakePhotoTipPopWBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btIsStart, @NonNull ImageView ivFour, @NonNull ImageView ivOne,
      @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LinearLayout llPointLay, @NonNull LinearLayout rlImageLay,
      @NonNull TextView tvJumpOver, @NonNull TextView tvPhotoExample,
      @NonNull TextView tvPhotoTip, @NonNull ViewPager viewPager) {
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
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakePhotoTipPopWBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakePhotoTipPopWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the root is attached at most once, by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.take_photo_tip_pop_w, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakePhotoTipPopWBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bt_is_start;
      // The generic findViewById result is cast to the declared local type, so a view of another
      // class under this id throws ClassCastException rather than reaching the missing-view path.
      Button btIsStart = rootView.findViewById(id);
      if (btIsStart == null) {
        break missingId;
      }

      // The images are looked up as four, one, three, two, so if iv_one and iv_four are both
      // missing, iv_four is the one reported.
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
      // Declared as LinearLayout, so the view under rl_image_lay must be a LinearLayout or the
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
      // view_pager is checked last, so it is reported only when all ten earlier children were
      // found.
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeded; a non-RelativeLayout root throws
      // ClassCastException here.
      return new TakePhotoTipPopWBinding((RelativeLayout) rootView, btIsStart, ivFour, ivOne,
          ivThree, ivTwo, llPointLay, rlImageLay, tvJumpOver, tvPhotoExample, tvPhotoTip,
          viewPager);
    }
    // id is left at whichever of the eleven lookups failed, and it is turned into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
