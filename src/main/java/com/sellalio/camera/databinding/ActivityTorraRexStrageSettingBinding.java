/*
 * Binds the views of layout activity_duration_cloud_strage_setting to typed final fields. Either
 * inflate overload builds the view tree and passes it to bind. bind looks up twenty-five required
 * ids below the root and takes the root itself as refreshLay. It calls the private constructor
 * only when every lookup succeeds. The first missing id stops the lookups and is reported by name
 * in a NullPointerException, and getRoot and refreshLay both refer to the same SwipeRefreshLayout
 * object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prilalix.views.SlideRecyclerView;
import com.prilalix.views.TurationStorageTipView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTorraRexStrageSettingBinding implements ViewBinding {

  /**
   * Top view of the layout. bind stores this same object in refreshLay as well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llAddBtnLay;

  @NonNull
  public final RelativeLayout llGobuyLay;

  @NonNull
  public final LinearLayout llLoadmoreLay;

  @NonNull
  public final LinearLayout llRefreshLay;

  @NonNull
  public final LinearLayout llRemainTimeLay;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final FrameLayout mainFrameLay;

  @NonNull
  public final SlideRecyclerView recycler;

  /**
   * Same object as rootView. It has no id lookup of its own, so bind can never report it as
   * missing.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout rlLoadingLay;

  @NonNull
  public final RelativeLayout rlMainLay;

  @NonNull
  public final RelativeLayout rlRemainingTimeLay;

  /**
   * The layout element with id rl_tip_view must be a TurationStorageTipView for bind to succeed.
   */
  @NonNull
  public final TurationStorageTipView rlTipView;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvAddPlanTip;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvDevState;

  @NonNull
  public final TextView tvGoBuy;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvRemainingTimeTitle;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vPoint;

  /**
   * Private, so instances are built only by bind, with all twenty-six views already resolved.
   */
  private ActivityTorraRexStrageSettingBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull LinearLayout llAddBtnLay, @NonNull RelativeLayout llGobuyLay,
      @NonNull LinearLayout llLoadmoreLay, @NonNull LinearLayout llRefreshLay,
      @NonNull LinearLayout llRemainTimeLay, @NonNull ProgressBar loadProgressbar,
      @NonNull FrameLayout mainFrameLay, @NonNull SlideRecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLay, @NonNull RelativeLayout rlLoadingLay,
      @NonNull RelativeLayout rlMainLay, @NonNull RelativeLayout rlRemainingTimeLay,
      @NonNull TurationStorageTipView rlTipView, @NonNull RelativeLayout rlTitleLay,
      @NonNull TextView tvAddPlanTip, @NonNull TextView tvContext, @NonNull TextView tvDevName,
      @NonNull TextView tvDevState, @NonNull TextView tvGoBuy,
      @NonNull TextView tvRemainingTime, @NonNull TextView tvRemainingTimeTitle,
      @NonNull TextView tvRights, @NonNull TextView tvTitle, @NonNull View vPoint) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llAddBtnLay = llAddBtnLay;
    this.llGobuyLay = llGobuyLay;
    this.llLoadmoreLay = llLoadmoreLay;
    this.llRefreshLay = llRefreshLay;
    this.llRemainTimeLay = llRemainTimeLay;
    this.loadProgressbar = loadProgressbar;
    this.mainFrameLay = mainFrameLay;
    this.recycler = recycler;
    this.refreshLay = refreshLay;
    this.rlLoadingLay = rlLoadingLay;
    this.rlMainLay = rlMainLay;
    this.rlRemainingTimeLay = rlRemainingTimeLay;
    this.rlTipView = rlTipView;
    this.rlTitleLay = rlTitleLay;
    this.tvAddPlanTip = tvAddPlanTip;
    this.tvContext = tvContext;
    this.tvDevName = tvDevName;
    this.tvDevState = tvDevState;
    this.tvGoBuy = tvGoBuy;
    this.tvRemainingTime = tvRemainingTime;
    this.tvRemainingTimeTitle = tvRemainingTimeTitle;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTorraRexStrageSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root carries no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTorraRexStrageSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params, but attach is forced to false. The view is then added only by
    // the step below, never twice.
    View root = inflater.inflate(R.layout.activity_duration_cloud_strage_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTorraRexStrageSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so on a miss the break carries that id out.
      // findViewById searches the root and its descendants, and its result is cast to the declared
      // type. A view with the right id but another class therefore fails with ClassCastException,
      // not with the missing-view error.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_add_btn_lay;
      LinearLayout llAddBtnLay = rootView.findViewById(id);
      if (llAddBtnLay == null) {
        break missingId;
      }

      id = R.id.ll_gobuy_lay;
      RelativeLayout llGobuyLay = rootView.findViewById(id);
      if (llGobuyLay == null) {
        break missingId;
      }

      id = R.id.ll_loadmore_lay;
      LinearLayout llLoadmoreLay = rootView.findViewById(id);
      if (llLoadmoreLay == null) {
        break missingId;
      }

      id = R.id.ll_refresh_lay;
      LinearLayout llRefreshLay = rootView.findViewById(id);
      if (llRefreshLay == null) {
        break missingId;
      }

      id = R.id.ll_remain_time_lay;
      LinearLayout llRemainTimeLay = rootView.findViewById(id);
      if (llRemainTimeLay == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = rootView.findViewById(id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.main_frame_lay;
      FrameLayout mainFrameLay = rootView.findViewById(id);
      if (mainFrameLay == null) {
        break missingId;
      }

      id = R.id.recycler;
      SlideRecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is used directly rather than found by id, so this step never breaks out. If the
      // root is not a SwipeRefreshLayout, this cast throws ClassCastException. That happens only
      // after the ten lookups above succeed, since a miss among them breaks out first.
      SwipeRefreshLayout refreshLay = (SwipeRefreshLayout) rootView;

      id = R.id.rl_loading_lay;
      RelativeLayout rlLoadingLay = rootView.findViewById(id);
      if (rlLoadingLay == null) {
        break missingId;
      }

      id = R.id.rl_main_lay;
      RelativeLayout rlMainLay = rootView.findViewById(id);
      if (rlMainLay == null) {
        break missingId;
      }

      id = R.id.rl_remaining_time_lay;
      RelativeLayout rlRemainingTimeLay = rootView.findViewById(id);
      if (rlRemainingTimeLay == null) {
        break missingId;
      }

      id = R.id.rl_tip_view;
      TurationStorageTipView rlTipView = rootView.findViewById(id);
      if (rlTipView == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_add_plan_tip;
      TextView tvAddPlanTip = rootView.findViewById(id);
      if (tvAddPlanTip == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = rootView.findViewById(id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_dev_state;
      TextView tvDevState = rootView.findViewById(id);
      if (tvDevState == null) {
        break missingId;
      }

      id = R.id.tv_go_buy;
      TextView tvGoBuy = rootView.findViewById(id);
      if (tvGoBuy == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time_title;
      TextView tvRemainingTimeTitle = rootView.findViewById(id);
      if (tvRemainingTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If every earlier view is present but v_point is absent, id ends as R.id.v_point, and that
      // is the name reported below.
      id = R.id.v_point;
      View vPoint = rootView.findViewById(id);
      if (vPoint == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned a view. The root goes in twice: cast
      // here as rootView, and as refreshLay through the earlier cast.
      return new ActivityTorraRexStrageSettingBinding((SwipeRefreshLayout) rootView, ivBack,
          ivRight, llAddBtnLay, llGobuyLay, llLoadmoreLay, llRefreshLay, llRemainTimeLay,
          loadProgressbar, mainFrameLay, recycler, refreshLay, rlLoadingLay, rlMainLay,
          rlRemainingTimeLay, rlTipView, rlTitleLay, tvAddPlanTip, tvContext, tvDevName, tvDevState,
          tvGoBuy, tvRemainingTime, tvRemainingTimeTitle, tvRights, tvTitle, vPoint);
    }
    // id still holds the first missing id. getResourceName turns it into its full
    // package:type/entry name for the message; for example, it ends in id/iv_back when the very
    // first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Whichever view is absent, callers always get this same NullPointerException type, with only
    // the named id differing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
