/*
 * Looks up each view of the 24-hour player by id in the given root and stores it in the activity's
 * matching field, failing at once if a view is absent or of another type. Four buttons share one
 * debounced click handler, and the screenshot button sends raw touches. unbind clears every field
 * and the activity reference, and it may run only once.
 */
package com.sellalio.camera.activity.homepage;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.hdl.ruler.RulerView;
import com.prilalix.player.PrilaLixPlayControl;

import com.sellalio.camera.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the 24-hour player's views to their fields, the refresh, sound, record and download
 * buttons to onClick and the screenshot button's touches to onTouchView, as ButterKnife does.
 */
public class DurationPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already cleared.
   */
  private DurationPlayActivity activity;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set
   * when this runs.
   */
  public DurationPlayActivity_ViewBinding(DurationPlayActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public DurationPlayActivity_ViewBinding(final DurationPlayActivity activity, View source) {
    this.activity = activity;

    // Fails with an exception naming the quoted field when the id is missing or the view has
    // another class; the quoted text serves only that message.
    activity.mnPlayFrame = Utils.findRequiredViewAsType(source, R.id.mn_play_frame, "field 'mnPlayFrame'", FrameLayout.class);
    activity.mnPlayControl = Utils.findRequiredViewAsType(source, R.id.mn_play_control, "field 'mnPlayControl'", PrilaLixPlayControl.class);
    activity.rlStateLayout = Utils.findRequiredViewAsType(source, R.id.rl_state_layout, "field 'rlStateLayout'", RelativeLayout.class);
    activity.tlErrTipLay = Utils.findRequiredViewAsType(source, R.id.tl_err_tip_lay, "field 'tlErrTipLay'", RelativeLayout.class);
    activity.llCenterStateLay = Utils.findRequiredViewAsType(source, R.id.ll_center_state_lay, "field 'llCenterStateLay'", LinearLayout.class);
    activity.llMainBottomLay = Utils.findRequiredViewAsType(source, R.id.ll_main_bottom_lay, "field 'llMainBottomLay'", LinearLayout.class);
    activity.llToolLay = Utils.findRequiredViewAsType(source, R.id.ll_tool_lay, "field 'llToolLay'", LinearLayout.class);
    activity.btnCot = Utils.findRequiredViewAsType(source, R.id.btnCot, "field 'btnCot'", ImageView.class);
    activity.btnVideoTape = Utils.findRequiredViewAsType(source, R.id.btnVideoTape, "field 'btnVideoTape'", ImageView.class);
    activity.btnVoice = Utils.findRequiredViewAsType(source, R.id.btnVoice, "field 'btnVoice'", ImageView.class);
    activity.btnDownload = Utils.findRequiredViewAsType(source, R.id.btnDownload, "field 'btnDownload'", ImageView.class);
    activity.ivErrImage = Utils.findRequiredViewAsType(source, R.id.iv_err_image, "field 'ivErrImage'", ImageView.class);
    activity.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_msg, "field 'tvErrMsg'", TextView.class);
    activity.rulerViewCloud = Utils.findRequiredViewAsType(source, R.id.ruler_view_cloud, "field 'rulerViewCloud'", RulerView.class);
    activity.tvLineHmsCloud = Utils.findRequiredViewAsType(source, R.id.tv_line_hms_cloud, "field 'tvLineHmsCloud'", TextView.class);
    activity.resultTextCloud = Utils.findRequiredViewAsType(source, R.id.result_text_cloud, "field 'resultTextCloud'", TextView.class);
    activity.ivCloudType = Utils.findRequiredViewAsType(source, R.id.iv_cloud_type, "field 'ivCloudType'", ImageView.class);
    activity.tvAlarmTip = Utils.findRequiredViewAsType(source, R.id.tv_alarm_tip, "field 'tvAlarmTip'", TextView.class);
    // tv_refresh is both stored as a field and given a click listener just below.
    activity.tvRefresh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tvRefresh'", TextView.class);
    // DebouncingOnClickListener ignores further clicks until a posted task re-enables it, so a
    // fast double tap runs onClick once.
    Utils.findRequiredView(source, R.id.tv_refresh, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Sound, record and download go to the same onClick, which must tell the buttons apart by view
    // id.
    Utils.findRequiredView(source, R.id.btnVoice, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.btnVideoTape, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    Utils.findRequiredView(source, R.id.btnDownload, "method 'onClick'").setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // Touches are not debounced, and the value onTouchView returns decides whether the touch is
    // consumed; this button gets no click listener.
    Utils.findRequiredView(source, R.id.btnCot, "method 'onTouchView'").setOnTouchListener((v, event) -> activity.onTouchView(v, event));
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, since the first call cleared activity.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the fields so the activity holds no views after unbinding; the listeners set above
    // stay on the views.
    activity.mnPlayFrame = null;
    activity.mnPlayControl = null;
    activity.rlStateLayout = null;
    activity.tlErrTipLay = null;
    activity.llCenterStateLay = null;
    activity.llMainBottomLay = null;
    activity.llToolLay = null;
    activity.btnCot = null;
    activity.btnVideoTape = null;
    activity.btnVoice = null;
    activity.btnDownload = null;
    activity.ivErrImage = null;
    activity.tvErrMsg = null;
    activity.rulerViewCloud = null;
    activity.tvLineHmsCloud = null;
    activity.resultTextCloud = null;
    activity.ivCloudType = null;
    activity.tvAlarmTip = null;
    activity.tvRefresh = null;
    // Cleared last, as the mark that the check at the top looks for.
    activity = null;
  }
}
