/*
 * Holds typed references to the ten required views of the activity_system_notice layout under its
 * LinearLayout root. Callers use inflate to create the tree, or bind on a root that is already
 * inflated. inflate delegates to bind, which looks each view up by id in field order and builds
 * the binding only after all ten are found. Because the constructor is private and bind
 * null-checks every lookup, each public field is set once and is never null in a returned binding.
 * The first absent id aborts binding with a NullPointerException naming it.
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

import com.prilalix.views.ExchangeCouponView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySystemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomAction;

  @NonNull
  public final ImageView ivHeadView;

  @NonNull
  public final ExchangeCouponView rlExchangeCouponLay;

  @NonNull
  public final RelativeLayout rlMainLay;

  @NonNull
  public final TextView tvContentView;

  @NonNull
  public final TextView tvDevNameView;

  @NonNull
  public final TextView tvDeviceUnbound;

  @NonNull
  public final TextView tvElectricity;

  @NonNull
  public final TextView tvTimeView;

  @NonNull
  public final TextView tvTitleView;

  private ActivitySystemNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomAction, @NonNull ImageView ivHeadView,
      @NonNull ExchangeCouponView rlExchangeCouponLay, @NonNull RelativeLayout rlMainLay,
      @NonNull TextView tvContentView, @NonNull TextView tvDevNameView,
      @NonNull TextView tvDeviceUnbound, @NonNull TextView tvElectricity,
      @NonNull TextView tvTimeView, @NonNull TextView tvTitleView) {
    this.rootView = rootView;
    this.btnBottomAction = btnBottomAction;
    this.ivHeadView = ivHeadView;
    this.rlExchangeCouponLay = rlExchangeCouponLay;
    this.rlMainLay = rlMainLay;
    this.tvContentView = tvContentView;
    this.tvDevNameView = tvDevNameView;
    this.tvDeviceUnbound = tvDeviceUnbound;
    this.tvElectricity = tvElectricity;
    this.tvTimeView = tvTimeView;
    this.tvTitleView = tvTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params, and leaves the caller to place
    // getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the layout's own root rather than the
    // parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_system_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemNoticeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants, so these views may sit at any depth.
    // The first null stops the scan, so if both tvElectricity and tvTimeView are absent, only
    // tv_electricity is reported.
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

      id = R.id.rl_exchange_coupon_lay;
      // A view with this id that is not an ExchangeCouponView throws ClassCastException instead of
      // the missing-view error.
      ExchangeCouponView rlExchangeCouponLay = (ExchangeCouponView) rootView.findViewById(id);
      if (rlExchangeCouponLay == null) {
        break missingId;
      }

      id = R.id.rl_main_lay;
      RelativeLayout rlMainLay = (RelativeLayout) rootView.findViewById(id);
      if (rlMainLay == null) {
        break missingId;
      }

      id = R.id.tv_content_view;
      TextView tvContentView = (TextView) rootView.findViewById(id);
      if (tvContentView == null) {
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

      id = R.id.tv_electricity;
      TextView tvElectricity = (TextView) rootView.findViewById(id);
      if (tvElectricity == null) {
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

      // Reached only once all ten lookups succeed; the root cast requires the inflated root to be
      // a LinearLayout.
      return new ActivitySystemNoticeBinding((LinearLayout) rootView, btnBottomAction, ivHeadView,
          rlExchangeCouponLay, rlMainLay, tvContentView, tvDevNameView, tvDeviceUnbound,
          tvElectricity, tvTimeView, tvTitleView);
    }
    // id still holds the value from the lookup that failed, so the reported name matches the break
    // that led here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
