/*
 * Binds the view tree of R.layout.view_time_video_control to typed, non-null fields. The tree's
 * root must be a LinearLayout. The inflate overloads inflate the layout and pass it to bind. bind
 * looks up each child by id and builds the instance only if all are found, and it reports the
 * first missing id otherwise. getRoot returns the stored root, and the final fields never change
 * after construction.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.wang.avi.AVLoadingIndicatorView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewTimeVideoControlBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; it is not found by id and is exposed through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avLoadView;

  @NonNull
  public final ImageView ivNoAlarm;

  @NonNull
  public final ImageView ivNoPermission;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final LinearLayout loadTip;

  @NonNull
  public final RecyclerView recyclerAlarm;

  @NonNull
  public final RelativeLayout rlAlarmLay;

  @NonNull
  public final SwipeRefreshLayout swipRefresh;

  @NonNull
  public final RelativeLayout tlNoAlarmsLay;

  @NonNull
  public final RelativeLayout tlNoPermissionLay;

  @NonNull
  public final TextView tvNoAlarmOrNeterr;

  @NonNull
  public final TextView tvNoPermission;

  /**
   * Reached only from bind once every child was found. The argument order must match that call,
   * because several parameters share a type.
   */
  private ViewTimeVideoControlBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avLoadView, @NonNull ImageView ivNoAlarm,
      @NonNull ImageView ivNoPermission, @NonNull ProgressBar loadProgressbar,
      @NonNull LinearLayout loadTip, @NonNull RecyclerView recyclerAlarm,
      @NonNull RelativeLayout rlAlarmLay, @NonNull SwipeRefreshLayout swipRefresh,
      @NonNull RelativeLayout tlNoAlarmsLay, @NonNull RelativeLayout tlNoPermissionLay,
      @NonNull TextView tvNoAlarmOrNeterr, @NonNull TextView tvNoPermission) {
    this.rootView = rootView;
    this.avLoadView = avLoadView;
    this.ivNoAlarm = ivNoAlarm;
    this.ivNoPermission = ivNoPermission;
    this.loadProgressbar = loadProgressbar;
    this.loadTip = loadTip;
    this.recyclerAlarm = recyclerAlarm;
    this.rlAlarmLay = rlAlarmLay;
    this.swipRefresh = swipRefresh;
    this.tlNoAlarmsLay = tlNoAlarmsLay;
    this.tlNoPermissionLay = tlNoPermissionLay;
    this.tvNoAlarmOrNeterr = tvNoAlarmOrNeterr;
    this.tvNoPermission = tvNoPermission;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent, if given, still
    // supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.view_time_video_control, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The root is added before bind,
      // so a missing child throws after the add.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeVideoControlBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id set to the failing id. The only normal exit is the
    // return inside the block.
    missingId: {
      id = R.id.av_load_view;
      AVLoadingIndicatorView avLoadView = rootView.findViewById(id);
      if (avLoadView == null) {
        break missingId;
      }

      id = R.id.iv_no_alarm;
      ImageView ivNoAlarm = rootView.findViewById(id);
      if (ivNoAlarm == null) {
        break missingId;
      }

      id = R.id.iv_no_permission;
      ImageView ivNoPermission = rootView.findViewById(id);
      if (ivNoPermission == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      // A view with this id passes the check if it is a ProgressBar or a subclass of one; an
      // unrelated type throws ClassCastException at this assignment.
      ProgressBar loadProgressbar = rootView.findViewById(id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.load_tip;
      LinearLayout loadTip = rootView.findViewById(id);
      if (loadTip == null) {
        break missingId;
      }

      id = R.id.recycler_Alarm;
      RecyclerView recyclerAlarm = rootView.findViewById(id);
      if (recyclerAlarm == null) {
        break missingId;
      }

      id = R.id.rl_alarm_lay;
      RelativeLayout rlAlarmLay = rootView.findViewById(id);
      if (rlAlarmLay == null) {
        break missingId;
      }

      id = R.id.swipRefresh;
      SwipeRefreshLayout swipRefresh = rootView.findViewById(id);
      if (swipRefresh == null) {
        break missingId;
      }

      id = R.id.tl_no_alarms_lay;
      RelativeLayout tlNoAlarmsLay = rootView.findViewById(id);
      if (tlNoAlarmsLay == null) {
        break missingId;
      }

      id = R.id.tl_no_permission_lay;
      RelativeLayout tlNoPermissionLay = rootView.findViewById(id);
      if (tlNoPermissionLay == null) {
        break missingId;
      }

      id = R.id.tv_no_alarm_or_neterr;
      TextView tvNoAlarmOrNeterr = rootView.findViewById(id);
      if (tvNoAlarmOrNeterr == null) {
        break missingId;
      }

      id = R.id.tv_no_permission;
      TextView tvNoPermission = rootView.findViewById(id);
      if (tvNoPermission == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so a wrongly typed root surfaces as
      // ClassCastException only after all children were found.
      return new ViewTimeVideoControlBinding((LinearLayout) rootView, avLoadView, ivNoAlarm,
          ivNoPermission, loadProgressbar, loadTip, recyclerAlarm, rlAlarmLay, swipRefresh,
          tlNoAlarmsLay, tlNoPermissionLay, tvNoAlarmOrNeterr, tvNoPermission);
    }
    // For example, if load_tip and tv_no_permission are both missing, the message names only
    // load_tip, in package:id/load_tip form, because lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
