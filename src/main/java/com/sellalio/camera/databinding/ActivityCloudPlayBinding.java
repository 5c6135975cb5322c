/*
 * Holds typed references to the views of the activity_cloud_play layout, so callers reach them
 * without their own lookups. The two inflate methods build the view tree and hand its root to
 * bind. bind searches for twenty-four child views by id in a fixed order. Only when every one is
 * found does it pass them, with the root, to the private constructor. If a lookup returns null,
 * bind stops at that id and throws a NullPointerException naming the resource, so no binding is
 * ever made with a missing view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding so generic code can take getRoot as the view to display. Every field is
 * final and set once by the constructor, so a binding stays tied to the one view tree it was built
 * from.
 */
public final class ActivityCloudPlayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is RelativeLayout rather than
   * View, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnGotoRecharge;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloudIcon;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llBottomLay;

  @NonNull
  public final LinearLayout llLoadmoreTipLay;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl;

  @NonNull
  public final LinearLayout recyclerLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoPackgeLay;

  @NonNull
  public final RelativeLayout rlStorageExpiredLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLay;

  @NonNull
  public final TextView tvDownloadIt;

  @NonNull
  public final TextView tvLoadTip;

  @NonNull
  public final TextView tvOneTouchCall;

  @NonNull
  public final TextView tvPackgBtn;

  @NonNull
  public final TextView tvPackgeMsg;

  @NonNull
  public final TextView tvShareIt;

  @NonNull
  public final TextView tvStorageExpired;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null. It stores references and does no lookups of its own.
   */
  private ActivityCloudPlayBinding(@NonNull RelativeLayout rootView,
                                   @NonNull TextView btnGotoRecharge,
                                   @NonNull CalendarLayout calendarLayout,
                                   @NonNull CalendarView calendarView, @NonNull ImageView ivBack,
                                   @NonNull ImageView ivClose, @NonNull ImageView ivCloudIcon,
                                   @NonNull ImageView ivDel, @NonNull LinearLayout llBottomLay,
                                   @NonNull LinearLayout llLoadmoreTipLay,
                                   @NonNull PrilaLixPlayControl mnPlayControl,
                                   @NonNull LinearLayout recyclerLay,
                                   @NonNull RecyclerView recyclerView,
                                   @NonNull RelativeLayout rlNoPackgeLay,
                                   @NonNull RelativeLayout rlStorageExpiredLay,
                                   @NonNull RelativeLayout rlTitleLay,
                                   @NonNull SwipeRefreshLayout swipeRefreshLay,
                                   @NonNull TextView tvDownloadIt, @NonNull TextView tvLoadTip,
                                   @NonNull TextView tvOneTouchCall, @NonNull TextView tvPackgBtn,
                                   @NonNull TextView tvPackgeMsg, @NonNull TextView tvShareIt,
                                   @NonNull TextView tvStorageExpired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGotoRecharge = btnGotoRecharge;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivCloudIcon = ivCloudIcon;
    this.ivDel = ivDel;
    this.llBottomLay = llBottomLay;
    this.llLoadmoreTipLay = llLoadmoreTipLay;
    this.mnPlayControl = mnPlayControl;
    this.recyclerLay = recyclerLay;
    this.recyclerView = recyclerView;
    this.rlNoPackgeLay = rlNoPackgeLay;
    this.rlStorageExpiredLay = rlStorageExpiredLay;
    this.rlTitleLay = rlTitleLay;
    this.swipeRefreshLay = swipeRefreshLay;
    this.tvDownloadIt = tvDownloadIt;
    this.tvLoadTip = tvLoadTip;
    this.tvOneTouchCall = tvOneTouchCall;
    this.tvPackgBtn = tvPackgBtn;
    this.tvPackgeMsg = tvPackgeMsg;
    this.tvShareIt = tvShareIt;
    this.tvStorageExpired = tvStorageExpired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater creates no layout params from the root element's
   * layout attributes until the view is added to some container.
   */
  @NonNull
  public static ActivityCloudPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root afterwards. When attaching, the inflater
   * would return the parent instead of the layout's root, and bind needs the layout root.
   */
  @NonNull
  public static ActivityCloudPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params that match the parent's type,
    // even though it does not attach.
    View root = inflater.inflate(R.layout.activity_cloud_play, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException; the
    // one-argument inflate avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. findViewById searches the root and all
   * its descendants, so each id may sit at any depth.
   */
  @NonNull
  public static ActivityCloudPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves this block on the first missing view, with id still holding that view's
    // resource id. Reaching the return means all twenty-four lookups succeeded.
    missingId: {
      // Lookups run in the constructor's parameter order. If several views are missing, only the
      // first in this order is reported.
      id = R.id.btn_goto_recharge;
      TextView btnGotoRecharge = rootView.findViewById(id);
      if (btnGotoRecharge == null) {
        break missingId;
      }

      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cloud_icon;
      ImageView ivCloudIcon = rootView.findViewById(id);
      if (ivCloudIcon == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = rootView.findViewById(id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.ll_bottom_lay;
      LinearLayout llBottomLay = rootView.findViewById(id);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.ll_loadmore_tip_lay;
      LinearLayout llLoadmoreTipLay = rootView.findViewById(id);
      if (llLoadmoreTipLay == null) {
        break missingId;
      }

      id = R.id.mn_play_control;
      // findViewById's generic result is cast to the type of the local variable. A view with this
      // id but of another class therefore throws ClassCastException, not the missing-view error.
      PrilaLixPlayControl mnPlayControl = rootView.findViewById(id);
      if (mnPlayControl == null) {
        break missingId;
      }

      id = R.id.recyclerLay;
      LinearLayout recyclerLay = rootView.findViewById(id);
      if (recyclerLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_packge_lay;
      RelativeLayout rlNoPackgeLay = rootView.findViewById(id);
      if (rlNoPackgeLay == null) {
        break missingId;
      }

      id = R.id.rl_storage_expired_lay;
      RelativeLayout rlStorageExpiredLay = rootView.findViewById(id);
      if (rlStorageExpiredLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLay;
      SwipeRefreshLayout swipeRefreshLay = rootView.findViewById(id);
      if (swipeRefreshLay == null) {
        break missingId;
      }

      id = R.id.tv_download_it;
      TextView tvDownloadIt = rootView.findViewById(id);
      if (tvDownloadIt == null) {
        break missingId;
      }

      id = R.id.tv_load_tip;
      TextView tvLoadTip = rootView.findViewById(id);
      if (tvLoadTip == null) {
        break missingId;
      }

      id = R.id.tv_one_touch_call;
      TextView tvOneTouchCall = rootView.findViewById(id);
      if (tvOneTouchCall == null) {
        break missingId;
      }

      id = R.id.tv_packg_btn;
      TextView tvPackgBtn = rootView.findViewById(id);
      if (tvPackgBtn == null) {
        break missingId;
      }

      id = R.id.tv_packge_msg;
      TextView tvPackgeMsg = rootView.findViewById(id);
      if (tvPackgeMsg == null) {
        break missingId;
      }

      id = R.id.tv_share_it;
      TextView tvShareIt = rootView.findViewById(id);
      if (tvShareIt == null) {
        break missingId;
      }

      id = R.id.tv_storage_expired;
      TextView tvStorageExpired = rootView.findViewById(id);
      if (tvStorageExpired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after every child has been found. A root that is not a
      // RelativeLayout therefore surfaces as a ClassCastException at this point.
      return new ActivityCloudPlayBinding((RelativeLayout) rootView, btnGotoRecharge, calendarLayout,
          calendarView, ivBack, ivClose, ivCloudIcon, ivDel, llBottomLay, llLoadmoreTipLay,
          mnPlayControl, recyclerLay, recyclerView, rlNoPackgeLay, rlStorageExpiredLay, rlTitleLay,
          swipeRefreshLay, tvDownloadIt, tvLoadTip, tvOneTouchCall, tvPackgBtn, tvPackgeMsg, tvShareIt,
          tvStorageExpired, tvTitle);
    }
    // getResourceName returns the full package:type/entry name. For example, if tvTitle is absent,
    // the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
