/*
 * Connects an AllAlarmsFragment to the views in its inflated layout. The constructor finds each
 * view by id and assigns it to the matching fragment field. It also sends clicks on the device
 * filter, the message-type filter and the reload button to the fragment's onClick. unbind reverses
 * this, clearing every field it set and removing the three listeners, and may be called only once
 * per binding.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SlideRecyclerView;
import com.prilalix.views.VpSwipeRefreshLayout;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * @desc   : Butterknife注入
 */
public class AllAlarmsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; null here is how a second unbind is
   * detected.
   */
  private AllAlarmsFragment target;

  /**
   * Views with click listeners are held here so unbind can detach them after the fragment fields
   * have been nulled.
   */
  private View viewTvDevs;

  private View viewTvMsgTyps;

  private View viewBtReload;

  /**
   * Each required lookup fails with the quoted description if its id is missing from source, so
   * the layout and these fields must stay in step. All three listeners forward to the same
   * target.onClick(v), so that method has to tell the views apart by v's id. The debouncing
   * wrapper drops repeated clicks that arrive in quick succession.
   */
  @UiThread
  public AllAlarmsFragment_ViewBinding(final AllAlarmsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_devs, "field 'tvDevs' and method 'onClick'");
    target.tvDevs = Utils.castView(view, R.id.tv_devs, "field 'tvDevs'", TextView.class);
    viewTvDevs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msgTyps, "field 'tvMsgTyps' and method 'onClick'");
    target.tvMsgTyps = Utils.castView(view, R.id.tv_msgTyps, "field 'tvMsgTyps'", TextView.class);
    viewTvMsgTyps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views bound without a click method are looked up and checked against the expected type in
    // one step.
    target.filterLay = Utils.findRequiredViewAsType(source, R.id.filter_lay, "field 'filterLay'", LinearLayout.class);
    target.recyclerFamilay = Utils.findRequiredViewAsType(source, R.id.recycler_familay, "field 'recyclerFamilay'", RecyclerView.class);
    target.progressImage = Utils.findRequiredViewAsType(source, R.id.progress_image, "field 'progressImage'", ProgressBar.class);
    target.tvTaskState = Utils.findRequiredViewAsType(source, R.id.tv_taskState, "field 'tvTaskState'", TextView.class);
    target.progressLay = Utils.findRequiredViewAsType(source, R.id.progress_lay, "field 'progressLay'", LinearLayout.class);
    target.llFamilayLay = Utils.findRequiredViewAsType(source, R.id.ll_familay_lay, "field 'llFamilayLay'", RelativeLayout.class);
    target.alarmTypeRecycler = Utils.findRequiredViewAsType(source, R.id.alarmTypeRecycler, "field 'alarmTypeRecycler'", SlideRecyclerView.class);
    target.loadProgressbar = Utils.findRequiredViewAsType(source, R.id.load_progressbar, "field 'loadProgressbar'", ProgressBar.class);
    target.loadTip = Utils.findRequiredViewAsType(source, R.id.load_tip, "field 'loadTip'", LinearLayout.class);
    target.rlAlarmLay = Utils.findRequiredViewAsType(source, R.id.rl_alarm_lay, "field 'rlAlarmLay'", RelativeLayout.class);
    target.ivNullAlarm = Utils.findRequiredViewAsType(source, R.id.iv_null_alarm, "field 'ivNullAlarm'", ImageView.class);
    target.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_msg, "field 'tvErrMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_reload, "field 'btReload' and method 'onClick'");
    target.btReload = Utils.castView(view, R.id.bt_reload, "field 'btReload'", Button.class);
    viewBtReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.nullAlarmsLay = Utils.findRequiredViewAsType(source, R.id.null_alarms_lay, "field 'nullAlarmsLay'", RelativeLayout.class);
    target.mainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mainFrame'", FrameLayout.class);
    target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refreshLay, "field 'refreshLay'", VpSwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllAlarmsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDevs = null;
    target.tvMsgTyps = null;
    target.filterLay = null;
    target.recyclerFamilay = null;
    target.progressImage = null;
    target.tvTaskState = null;
    target.progressLay = null;
    target.llFamilayLay = null;
    target.alarmTypeRecycler = null;
    target.loadProgressbar = null;
    target.loadTip = null;
    target.rlAlarmLay = null;
    target.ivNullAlarm = null;
    target.tvErrMsg = null;
    target.btReload = null;
    target.nullAlarmsLay = null;
    target.mainFrame = null;
    target.refreshLay = null;

    // Listeners are removed because each anonymous listener holds the fragment; the cached views
    // are then dropped as well.
    viewTvDevs.setOnClickListener(null);
    viewTvDevs = null;
    viewTvMsgTyps.setOnClickListener(null);
    viewTvMsgTyps = null;
    viewBtReload.setOnClickListener(null);
    viewBtReload = null;
  }
}
