/*
 * Wraps the item_ruler layout in a binding with one public final field per child; its
 * RelativeLayout root holds four ImageViews, two LinearLayouts and a RulerItemView. Callers either
 * inflate the layout through one of the inflate methods or pass an existing view to bind. Both
 * paths return a binding only when all seven children are found, and otherwise throw a
 * NullPointerException naming the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.hdl.ruler.RulerItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *
 * 标尺
 *
 */
public final class ItemRulerBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTipLeft;

  @NonNull
  public final ImageView ivTipRight;

  @NonNull
  public final LinearLayout llLastDayTip;

  @NonNull
  public final LinearLayout llNextDayTip;

  @NonNull
  public final RulerItemView rivRulerItem;

  private ItemRulerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivTipLeft,
      @NonNull ImageView ivTipRight, @NonNull LinearLayout llLastDayTip,
      @NonNull LinearLayout llNextDayTip, @NonNull RulerItemView rivRulerItem) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTipLeft = ivTipLeft;
    this.ivTipRight = ivTipRight;
    this.llLastDayTip = llLastDayTip;
    this.llNextDayTip = llNextDayTip;
    this.rivRulerItem = rivRulerItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching, so the root
    // has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRulerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ruler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRulerBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order, iv_left first and riv_ruler_item last. If, for
    // example, iv_tip_right is absent, id equals R.id.iv_tip_right at the break and the later ll_
    // and riv_ lookups are skipped.
    missingId: {
      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_tip_left;
      ImageView ivTipLeft = rootView.findViewById(id);
      if (ivTipLeft == null) {
        break missingId;
      }

      id = R.id.iv_tip_right;
      ImageView ivTipRight = rootView.findViewById(id);
      if (ivTipRight == null) {
        break missingId;
      }

      id = R.id.ll_last_day_tip;
      LinearLayout llLastDayTip = rootView.findViewById(id);
      if (llLastDayTip == null) {
        break missingId;
      }

      id = R.id.ll_next_day_tip;
      LinearLayout llNextDayTip = rootView.findViewById(id);
      if (llNextDayTip == null) {
        break missingId;
      }

      id = R.id.riv_ruler_item;
      // findViewById is generic and its result is assigned to RulerItemView here. A view of
      // another type under this id therefore throws ClassCastException instead of breaking.
      RulerItemView rivRulerItem = rootView.findViewById(id);
      if (rivRulerItem == null) {
        break missingId;
      }

      return new ItemRulerBinding((RelativeLayout) rootView, ivLeft, ivRight, ivTipLeft, ivTipRight,
          llLastDayTip, llNextDayTip, rivRulerItem);
    }
    // getResourceName converts the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
