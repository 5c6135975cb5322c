/*
 * Wraps the inflated view_exchange_coupon layout, whose root is a ScrollView, and holds its
 * sixteen id'd child views as public final fields, so callers reach them without repeated lookups.
 * Both inflate overloads end in bind. bind finds each view by id in field order, casts it, and
 * either builds the object through the private constructor or throws with the resource name of the
 * first absent id. bind is the only caller of the constructor, so every field of a returned
 * instance holds a non-null view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewExchangeCouponBinding implements ViewBinding {
  /**
   * Private and returned typed as ScrollView by getRoot, which is the way callers attach or remove
   * the whole layout.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnBottomAction;

  @NonNull
  public final ImageView ivHeadView;

  /**
   * Held as a plain View, so bind does no cast for it; rightView is held the same way.
   */
  @NonNull
  public final View leftView;

  @NonNull
  public final LinearLayout llHeaderContentLay;

  @NonNull
  public final LinearLayout llHeaderLay;

  @NonNull
  public final View rightView;

  @NonNull
  public final RelativeLayout rlCenterLay;

  @NonNull
  public final TextView tvAmountView;

  @NonNull
  public final TextView tvCouponNameView;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvDevNameView;

  @NonNull
  public final TextView tvDeviceUnbound;

  @NonNull
  public final TextView tvTimeView;

  @NonNull
  public final TextView tvTitleView;

  @NonNull
  public final TextView tvUseCouponView;

  @NonNull
  public final TextView tvValidityPeriodView;

  /**
   * Private and called only from bind after each argument has passed its null check, so the
   * NonNull annotations hold at runtime.
   */
  private ViewExchangeCouponBinding(@NonNull ScrollView rootView,
      @NonNull Button btnBottomAction, @NonNull ImageView ivHeadView, @NonNull View leftView,
      @NonNull LinearLayout llHeaderContentLay, @NonNull LinearLayout llHeaderLay,
      @NonNull View rightView, @NonNull RelativeLayout rlCenterLay, @NonNull TextView tvAmountView,
      @NonNull TextView tvCouponNameView, @NonNull TextView tvCurrencyType,
      @NonNull TextView tvDevNameView, @NonNull TextView tvDeviceUnbound,
      @NonNull TextView tvTimeView, @NonNull TextView tvTitleView,
      @NonNull TextView tvUseCouponView, @NonNull TextView tvValidityPeriodView) {
    this.rootView = rootView;
    this.btnBottomAction = btnBottomAction;
    this.ivHeadView = ivHeadView;
    this.leftView = leftView;
    this.llHeaderContentLay = llHeaderContentLay;
    this.llHeaderLay = llHeaderLay;
    this.rightView = rightView;
    this.rlCenterLay = rlCenterLay;
    this.tvAmountView = tvAmountView;
    this.tvCouponNameView = tvCouponNameView;
    this.tvCurrencyType = tvCurrencyType;
    this.tvDevNameView = tvDevNameView;
    this.tvDeviceUnbound = tvDeviceUnbound;
    this.tvTimeView = tvTimeView;
    this.tvTitleView = tvTitleView;
    this.tvUseCouponView = tvUseCouponView;
    this.tvValidityPeriodView = tvValidityPeriodView;
  }

  /**
   * Returns the same ScrollView instance that bind received; add it to a container yourself when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build the root's layout params
   * from and nothing gets attached; the caller must add getRoot() somewhere.
   */
  @NonNull
  public static ViewExchangeCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params from it while attachToRoot stays
   * false; the view is added by hand only when attachToParent is true. A true flag with a null
   * parent throws a NullPointerException at addView.
   */
  @NonNull
  public static ViewExchangeCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_exchange_coupon, parent, false);
    if (attachToParent) {
      // Adding after inflating, instead of letting the inflater attach, keeps root pointing at the
      // layout's own ScrollView rather than at parent, which the cast in bind relies on.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view already inflated from view_exchange_coupon; findViewById searches rootView and
   * its descendants. A view with the right id but the wrong class fails with ClassCastException at
   * its cast, not with the missing-view error.
   */
  @NonNull
  public static ViewExchangeCouponBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.btn_bottom_action;
      Button btnBottomAction = (Button) rootView.findViewById(id);
      if (btnBottomAction == null) {
        break missingId;
      }

      id = R.id.iv_head_view;
      ImageView ivHeadView = (ImageView) rootView.findViewById(id);
      if (ivHeadView == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = rootView.findViewById(id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.ll_header_content_lay;
      LinearLayout llHeaderContentLay = (LinearLayout) rootView.findViewById(id);
      if (llHeaderContentLay == null) {
        break missingId;
      }

      id = R.id.ll_header_lay;
      LinearLayout llHeaderLay = (LinearLayout) rootView.findViewById(id);
      if (llHeaderLay == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = rootView.findViewById(id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.rl_center_lay;
      RelativeLayout rlCenterLay = (RelativeLayout) rootView.findViewById(id);
      if (rlCenterLay == null) {
        break missingId;
      }

      id = R.id.tv_amount_view;
      TextView tvAmountView = (TextView) rootView.findViewById(id);
      if (tvAmountView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name_view;
      TextView tvCouponNameView = (TextView) rootView.findViewById(id);
      if (tvCouponNameView == null) {
        break missingId;
      }

      id = R.id.tv_currency_type;
      TextView tvCurrencyType = (TextView) rootView.findViewById(id);
      if (tvCurrencyType == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_view;
      TextView tvDevNameView = (TextView) rootView.findViewById(id);
      if (tvDevNameView == null) {
        break missingId;
      }

      id = R.id.tv_device_unbound;
      TextView tvDeviceUnbound = (TextView) rootView.findViewById(id);
      if (tvDeviceUnbound == null) {
        break missingId;
      }

      id = R.id.tv_time_view;
      TextView tvTimeView = (TextView) rootView.findViewById(id);
      if (tvTimeView == null) {
        break missingId;
      }

      id = R.id.tv_title_view;
      TextView tvTitleView = (TextView) rootView.findViewById(id);
      if (tvTitleView == null) {
        break missingId;
      }

      id = R.id.tv_use_coupon_view;
      TextView tvUseCouponView = (TextView) rootView.findViewById(id);
      if (tvUseCouponView == null) {
        break missingId;
      }

      id = R.id.tv_validity_period_view;
      TextView tvValidityPeriodView = (TextView) rootView.findViewById(id);
      if (tvValidityPeriodView == null) {
        break missingId;
      }

      // The root is cast only after all sixteen children were found, so a root that is not a
      // ScrollView throws ClassCastException here.
      return new ViewExchangeCouponBinding((ScrollView) rootView, btnBottomAction, ivHeadView,
          leftView, llHeaderContentLay, llHeaderLay, rightView, rlCenterLay, tvAmountView,
          tvCouponNameView, tvCurrencyType, tvDevNameView, tvDeviceUnbound, tvTimeView, tvTitleView,
          tvUseCouponView, tvValidityPeriodView);
    }
    // getResourceName turns the numeric id into its package:type/name form, so a missing
    // tv_amount_view is reported by that name and not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance exists, so no binding with a null field can be created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
