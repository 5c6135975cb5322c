/*
 * Holds typed references to the views of the fragment_alarms_main layout, a LinearLayout root with
 * 26 required child views. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass a tree inflated elsewhere straight to bind. bind looks
 * up every id in a fixed order and builds the instance only when all lookups succeed; otherwise it
 * throws, naming the first missing id. Once built, the instance does not change, because every
 * field is final and set once by the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements ViewBinding so code that works with any binding can reach the root through getRoot
 * without knowing this layout's type.
 */
public final class FragmentAlarmsMainBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is kept private and exposed only through getRoot, which
   * narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view that bind found under the matching id, for example
   * btReload under R.id.bt_reload; none is ever null, because bind throws before reaching the
   * constructor if any lookup returns null.
   */
  @NonNull
  public final RecyclerView alarmXRecycer;

  @NonNull
  public final Button btReload;

  @NonNull
  public final LinearLayout filterLay;

  @NonNull
  public final ImageView ivEditView;

  @NonNull
  public final ImageView ivNullAlarm;

  @NonNull
  public final RelativeLayout llFamilayLay;

  @NonNull
  public final LinearLayout llSelectLay;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final LinearLayout loadTip;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final RelativeLayout nullAlarmsLay;

  @NonNull
  public final ProgressBar progressImage;

  @NonNull
  public final LinearLayout progressLay;

  @NonNull
  public final RecyclerView recyclerFamilay;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final RelativeLayout rlAlarmLay;

  @NonNull
  public final RelativeLayout titleAlarmLay;

  @NonNull
  public final TextView tvDevs;

  @NonNull
  public final TextView tvEditView;

  @NonNull
  public final TextView tvErrMsg;

  @NonNull
  public final TextView tvMsgTyps;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectCurrent;

  @NonNull
  public final TextView tvTaskState;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvTitleAlarm;

  /**
   * Private, so an instance can only come from bind; the arguments arrive in the same order as the
   * lookups there, and swapping two arguments of the same type would still compile but store the
   * wrong views.
   */
  private FragmentAlarmsMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alarmXRecycer, @NonNull Button btReload,
      @NonNull LinearLayout filterLay, @NonNull ImageView ivEditView,
      @NonNull ImageView ivNullAlarm, @NonNull RelativeLayout llFamilayLay,
      @NonNull LinearLayout llSelectLay, @NonNull ProgressBar loadProgressbar,
      @NonNull LinearLayout loadTip, @NonNull FrameLayout mainFrame,
      @NonNull RelativeLayout nullAlarmsLay, @NonNull ProgressBar progressImage,
      @NonNull LinearLayout progressLay, @NonNull RecyclerView recyclerFamilay,
      @NonNull SwipeRefreshLayout refreshLay, @NonNull RelativeLayout rlAlarmLay,
      @NonNull RelativeLayout titleAlarmLay, @NonNull TextView tvDevs,
      @NonNull TextView tvEditView, @NonNull TextView tvErrMsg,
      @NonNull TextView tvMsgTyps, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSelectCurrent, @NonNull TextView tvTaskState,
      @NonNull TextView tvTimes, @NonNull TextView tvTitleAlarm) {
    this.rootView = rootView;
    this.alarmXRecycer = alarmXRecycer;
    this.btReload = btReload;
    this.filterLay = filterLay;
    this.ivEditView = ivEditView;
    this.ivNullAlarm = ivNullAlarm;
    this.llFamilayLay = llFamilayLay;
    this.llSelectLay = llSelectLay;
    this.loadProgressbar = loadProgressbar;
    this.loadTip = loadTip;
    this.mainFrame = mainFrame;
    this.nullAlarmsLay = nullAlarmsLay;
    this.progressImage = progressImage;
    this.progressLay = progressLay;
    this.recyclerFamilay = recyclerFamilay;
    this.refreshLay = refreshLay;
    this.rlAlarmLay = rlAlarmLay;
    this.titleAlarmLay = titleAlarmLay;
    this.tvDevs = tvDevs;
    this.tvEditView = tvEditView;
    this.tvErrMsg = tvErrMsg;
    this.tvMsgTyps = tvMsgTyps;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectCurrent = tvSelectCurrent;
    this.tvTaskState = tvTaskState;
    this.tvTimes = tvTimes;
    this.tvTitleAlarm = tvTitleAlarm;
  }

  /**
   * Returns the same object bind received, already cast, so callers get the layout's root without
   * a cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached form: with no parent, the root's XML layout parameters are not resolved against any
   * container, and the view is not added anywhere.
   */
  @NonNull
  public static FragmentAlarmsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because the view is added with
   * parent.addView directly.
   */
  @NonNull
  public static FragmentAlarmsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so inflate returns the layout's own
    // root rather than parent, and bind receives the LinearLayout it casts to; parent still
    // supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_alarms_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required id under rootView and returns an instance only when all 26 are found;
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException even after
   * every lookup succeeds.
   */
  @NonNull
  public static FragmentAlarmsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Leaving this labelled block with break skips the return, so control falls through to the
    // throw with id still holding the id that failed.
    missingId: {
      id = R.id.alarm_XRecycer;
      RecyclerView alarmXRecycer = rootView.findViewById(id);
      if (alarmXRecycer == null) {
        break missingId;
      }

      // Example: if the alarm_XRecycer lookup succeeds but this one returns null, id is left as
      // R.id.bt_reload and the exception names bt_reload; later lookups are never tried, so only
      // the first missing view in this order is reported.
      id = R.id.bt_reload;
      Button btReload = rootView.findViewById(id);
      if (btReload == null) {
        break missingId;
      }

      id = R.id.filter_lay;
      LinearLayout filterLay = rootView.findViewById(id);
      if (filterLay == null) {
        break missingId;
      }

      id = R.id.iv_edit_view;
      ImageView ivEditView = rootView.findViewById(id);
      if (ivEditView == null) {
        break missingId;
      }

      id = R.id.iv_null_alarm;
      ImageView ivNullAlarm = rootView.findViewById(id);
      if (ivNullAlarm == null) {
        break missingId;
      }

      id = R.id.ll_familay_lay;
      RelativeLayout llFamilayLay = rootView.findViewById(id);
      if (llFamilayLay == null) {
        break missingId;
      }

      id = R.id.ll_select_lay;
      LinearLayout llSelectLay = rootView.findViewById(id);
      if (llSelectLay == null) {
        break missingId;
      }

      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = rootView.findViewById(id);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.load_tip;
      LinearLayout loadTip = rootView.findViewById(id);
      if (loadTip == null) {
        break missingId;
      }

      id = R.id.main_frame;
      FrameLayout mainFrame = rootView.findViewById(id);
      if (mainFrame == null) {
        break missingId;
      }

      id = R.id.null_alarms_lay;
      RelativeLayout nullAlarmsLay = rootView.findViewById(id);
      if (nullAlarmsLay == null) {
        break missingId;
      }

      id = R.id.progress_image;
      ProgressBar progressImage = rootView.findViewById(id);
      if (progressImage == null) {
        break missingId;
      }

      id = R.id.progress_lay;
      LinearLayout progressLay = rootView.findViewById(id);
      if (progressLay == null) {
        break missingId;
      }

      id = R.id.recycler_familay;
      RecyclerView recyclerFamilay = rootView.findViewById(id);
      if (recyclerFamilay == null) {
        break missingId;
      }

      id = R.id.refreshLay;
      SwipeRefreshLayout refreshLay = rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rl_alarm_lay;
      RelativeLayout rlAlarmLay = rootView.findViewById(id);
      if (rlAlarmLay == null) {
        break missingId;
      }

      id = R.id.title_alarm_lay;
      RelativeLayout titleAlarmLay = rootView.findViewById(id);
      if (titleAlarmLay == null) {
        break missingId;
      }

      id = R.id.tv_devs;
      TextView tvDevs = rootView.findViewById(id);
      if (tvDevs == null) {
        break missingId;
      }

      id = R.id.tv_edit_view;
      TextView tvEditView = rootView.findViewById(id);
      if (tvEditView == null) {
        break missingId;
      }

      id = R.id.tv_err_msg;
      TextView tvErrMsg = rootView.findViewById(id);
      if (tvErrMsg == null) {
        break missingId;
      }

      id = R.id.tv_msgTyps;
      TextView tvMsgTyps = rootView.findViewById(id);
      if (tvMsgTyps == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_current;
      TextView tvSelectCurrent = rootView.findViewById(id);
      if (tvSelectCurrent == null) {
        break missingId;
      }

      id = R.id.tv_taskState;
      TextView tvTaskState = rootView.findViewById(id);
      if (tvTaskState == null) {
        break missingId;
      }

      id = R.id.tv_times;
      TextView tvTimes = rootView.findViewById(id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tv_title_alarm;
      TextView tvTitleAlarm = rootView.findViewById(id);
      if (tvTitleAlarm == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what keeps the
      // constructor's fields non-null.
      return new FragmentAlarmsMainBinding((LinearLayout) rootView, alarmXRecycer, btReload,
          filterLay, ivEditView, ivNullAlarm, llFamilayLay, llSelectLay, loadProgressbar, loadTip,
          mainFrame, nullAlarmsLay, progressImage, progressLay, recyclerFamilay, refreshLay,
          rlAlarmLay, titleAlarmLay, tvDevs, tvEditView, tvErrMsg, tvMsgTyps, tvSelectAll,
          tvSelectCurrent, tvTaskState, tvTimes, tvTitleAlarm);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking one of these ids therefore fails here, at bind time, rather than later when
    // a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
