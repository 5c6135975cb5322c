/*
 * Keeps typed references to the views of the activity_devalart_mode layout, whose top view is a
 * LinearLayout. Either inflate overload inflates the layout and hands its top view to bind. bind
 * looks up 31 required ids, stops at the first that finds no view and throws with that id's
 * resource name. The private constructor runs only after every lookup has succeeded. The view
 * fields are final and set only there, so they stay fixed for the life of the binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevalartModeBinding implements ViewBinding {
  /**
   * Top view passed to bind, stored after the cast to LinearLayout and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public fields are the lookup results from bind, each already checked for
   * null. For the SettingItemSwitch and SettingItemView fields, the view under that id must also
   * be of the declared class.
   */
  @NonNull
  public final SettingItemSwitch arertOne;

  @NonNull
  public final SettingItemSwitch arertThree;

  @NonNull
  public final SettingItemView arertTimes;

  @NonNull
  public final SettingItemSwitch arertTwo;

  @NonNull
  public final LinearLayout devSupportAction;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivLeftIcon2;

  @NonNull
  public final ImageView ivLeftIcon3;

  @NonNull
  public final ImageView ivLeftIcon4;

  @NonNull
  public final ImageView ivLeftIcon5;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final ImageView ivSelect5;

  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final RelativeLayout rlLay2;

  @NonNull
  public final RelativeLayout rlLay3;

  @NonNull
  public final RelativeLayout rlLay4;

  @NonNull
  public final RelativeLayout rlLay5;

  @NonNull
  public final RelativeLayout rlRlLay5MainLay;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView t4;

  @NonNull
  public final TextView t5;

  @NonNull
  public final TextView tT1;

  @NonNull
  public final TextView tT2;

  @NonNull
  public final TextView tT3;

  @NonNull
  public final TextView tT4;

  @NonNull
  public final TextView tT5;

  /**
   * Private constructor whose 32 parameters, the root plus 31 views, must stay in the same order
   * as the arguments in bind's final call. The compiler cannot catch a swap between two parameters
   * of the same type, such as ivSelect1 and ivSelect2.
   */
  private ActivityDevalartModeBinding(@NonNull LinearLayout rootView,
      @NonNull SettingItemSwitch arertOne, @NonNull SettingItemSwitch arertThree,
      @NonNull SettingItemView arertTimes, @NonNull SettingItemSwitch arertTwo,
      @NonNull LinearLayout devSupportAction, @NonNull ImageView ivLeftIcon,
      @NonNull ImageView ivLeftIcon2, @NonNull ImageView ivLeftIcon3,
      @NonNull ImageView ivLeftIcon4, @NonNull ImageView ivLeftIcon5, @NonNull ImageView ivSelect1,
      @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull ImageView ivSelect4,
      @NonNull ImageView ivSelect5, @NonNull RelativeLayout rlLay1, @NonNull RelativeLayout rlLay2,
      @NonNull RelativeLayout rlLay3, @NonNull RelativeLayout rlLay4,
      @NonNull RelativeLayout rlLay5, @NonNull RelativeLayout rlRlLay5MainLay,
      @NonNull TextView t1, @NonNull TextView t2, @NonNull TextView t3, @NonNull TextView t4,
      @NonNull TextView t5, @NonNull TextView tT1, @NonNull TextView tT2, @NonNull TextView tT3,
      @NonNull TextView tT4, @NonNull TextView tT5) {
    this.rootView = rootView;
    this.arertOne = arertOne;
    this.arertThree = arertThree;
    this.arertTimes = arertTimes;
    this.arertTwo = arertTwo;
    this.devSupportAction = devSupportAction;
    this.ivLeftIcon = ivLeftIcon;
    this.ivLeftIcon2 = ivLeftIcon2;
    this.ivLeftIcon3 = ivLeftIcon3;
    this.ivLeftIcon4 = ivLeftIcon4;
    this.ivLeftIcon5 = ivLeftIcon5;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.ivSelect5 = ivSelect5;
    this.rlLay1 = rlLay1;
    this.rlLay2 = rlLay2;
    this.rlLay3 = rlLay3;
    this.rlLay4 = rlLay4;
    this.rlLay5 = rlLay5;
    this.rlRlLay5MainLay = rlRlLay5MainLay;
    this.t1 = t1;
    this.t2 = t2;
    this.t3 = t3;
    this.t4 = t4;
    this.t5 = t5;
    this.tT1 = tT1;
    this.tT2 = tT2;
    this.tT3 = tT3;
    this.tT4 = tT4;
    this.tT5 = tT5;
  }

  /**
   * Returns the stored LinearLayout. Its return type is narrower than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and false. The result is a detached view tree with no parent-based layout
   * params applied to its top view.
   */
  @NonNull
  public static ActivityDevalartModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevalartModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's own top view
    // rather than parent. bind depends on that, because it searches under the view and casts it to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_devalart_mode, parent, false);
    // Attaching after inflation gives the same tree as attaching during it, while keeping the
    // inflated view as the value handed to bind. parent must be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also be called directly on a view tree that is already inflated, as long as its top view
   * is a LinearLayout and contains every required id.
   */
  @NonNull
  public static ActivityDevalartModeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Failed lookups break out of this labeled block to the throw below, with id holding the id
    // being looked up. Lookups run in a fixed order, so when several views are absent only the
    // earliest is reported. Example: if both arert_two and t1 are absent, id is R.id.arert_two at
    // the break and t1 is never searched for.
    missingId: {
      id = R.id.arert_one;
      // findViewById infers its result type from this variable. If the view with this id is a
      // different class, the implicit cast throws ClassCastException instead of returning null.
      SettingItemSwitch arertOne = rootView.findViewById(R.id.arert_one);
      if (arertOne == null) {
        break missingId;
      }

      id = R.id.arert_three;
      SettingItemSwitch arertThree = rootView.findViewById(R.id.arert_three);
      if (arertThree == null) {
        break missingId;
      }

      id = R.id.arert_times;
      // The declared type here is SettingItemView, not SettingItemSwitch, so the view under
      // arert_times must be assignable to SettingItemView.
      SettingItemView arertTimes = rootView.findViewById(R.id.arert_times);
      if (arertTimes == null) {
        break missingId;
      }

      id = R.id.arert_two;
      SettingItemSwitch arertTwo = rootView.findViewById(R.id.arert_two);
      if (arertTwo == null) {
        break missingId;
      }

      id = R.id.dev_support_action;
      LinearLayout devSupportAction = rootView.findViewById(R.id.dev_support_action);
      if (devSupportAction == null) {
        break missingId;
      }

      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(R.id.iv_left_icon);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_icon2;
      ImageView ivLeftIcon2 = rootView.findViewById(R.id.iv_left_icon2);
      if (ivLeftIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_left_icon3;
      ImageView ivLeftIcon3 = rootView.findViewById(R.id.iv_left_icon3);
      if (ivLeftIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_left_icon4;
      ImageView ivLeftIcon4 = rootView.findViewById(R.id.iv_left_icon4);
      if (ivLeftIcon4 == null) {
        break missingId;
      }

      id = R.id.iv_left_icon5;
      ImageView ivLeftIcon5 = rootView.findViewById(R.id.iv_left_icon5);
      if (ivLeftIcon5 == null) {
        break missingId;
      }

      // The five ivSelect lookups, like the rlLay, t and tT groups below, are separate required
      // ids. A layout lacking any one of them fails the whole bind.
      id = R.id.iv_select_1;
      ImageView ivSelect1 = rootView.findViewById(R.id.iv_select_1);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = rootView.findViewById(R.id.iv_select_2);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select_3;
      ImageView ivSelect3 = rootView.findViewById(R.id.iv_select_3);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_select_4;
      ImageView ivSelect4 = rootView.findViewById(R.id.iv_select_4);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.iv_select_5;
      ImageView ivSelect5 = rootView.findViewById(R.id.iv_select_5);
      if (ivSelect5 == null) {
        break missingId;
      }

      id = R.id.rlLay1;
      RelativeLayout rlLay1 = rootView.findViewById(R.id.rlLay1);
      if (rlLay1 == null) {
        break missingId;
      }

      id = R.id.rlLay2;
      RelativeLayout rlLay2 = rootView.findViewById(R.id.rlLay2);
      if (rlLay2 == null) {
        break missingId;
      }

      id = R.id.rlLay3;
      RelativeLayout rlLay3 = rootView.findViewById(R.id.rlLay3);
      if (rlLay3 == null) {
        break missingId;
      }

      id = R.id.rlLay4;
      RelativeLayout rlLay4 = rootView.findViewById(R.id.rlLay4);
      if (rlLay4 == null) {
        break missingId;
      }

      id = R.id.rlLay5;
      RelativeLayout rlLay5 = rootView.findViewById(R.id.rlLay5);
      if (rlLay5 == null) {
        break missingId;
      }

      id = R.id.rl_rlLay5_main_lay;
      RelativeLayout rlRlLay5MainLay = rootView.findViewById(R.id.rl_rlLay5_main_lay);
      if (rlRlLay5MainLay == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = rootView.findViewById(R.id.t1);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = rootView.findViewById(R.id.t2);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.t3;
      TextView t3 = rootView.findViewById(R.id.t3);
      if (t3 == null) {
        break missingId;
      }

      id = R.id.t4;
      TextView t4 = rootView.findViewById(R.id.t4);
      if (t4 == null) {
        break missingId;
      }

      id = R.id.t5;
      TextView t5 = rootView.findViewById(R.id.t5);
      if (t5 == null) {
        break missingId;
      }

      id = R.id.t_t1;
      TextView tT1 = rootView.findViewById(R.id.t_t1);
      if (tT1 == null) {
        break missingId;
      }

      id = R.id.t_t2;
      TextView tT2 = rootView.findViewById(R.id.t_t2);
      if (tT2 == null) {
        break missingId;
      }

      id = R.id.t_t3;
      TextView tT3 = rootView.findViewById(R.id.t_t3);
      if (tT3 == null) {
        break missingId;
      }

      id = R.id.t_t4;
      TextView tT4 = rootView.findViewById(R.id.t_t4);
      if (tT4 == null) {
        break missingId;
      }

      id = R.id.t_t5;
      TextView tT5 = rootView.findViewById(R.id.t_t5);
      if (tT5 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups found a view. The cast requires rootView to be a
      // LinearLayout, and any other top view throws ClassCastException here.
      return new ActivityDevalartModeBinding((LinearLayout) rootView, arertOne, arertThree,
          arertTimes, arertTwo, devSupportAction, ivLeftIcon, ivLeftIcon2, ivLeftIcon3, ivLeftIcon4,
          ivLeftIcon5, ivSelect1, ivSelect2, ivSelect3, ivSelect4, ivSelect5, rlLay1, rlLay2,
          rlLay3, rlLay4, rlLay5, rlRlLay5MainLay, t1, t2, t3, t4, t5, tT1, tT2, tT3, tT4, tT5);
    }
    // Converts the failing int id into its full resource name for the message. An id these
    // resources do not know makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with NullPointerException, so no binding with a null field is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
