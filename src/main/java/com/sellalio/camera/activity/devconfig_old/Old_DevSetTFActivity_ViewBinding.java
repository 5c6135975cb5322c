/*
 * Binds an Old_DevSetTFActivity's view fields to the views in its layout, and later unbinds them.
 * The constructor looks up each id under a source view, casts it to the field's type and stores it
 * on the activity. Four of those views get a debounced click listener that forwards to the
 * activity's single onClick: the format button, the two alarm rows and the retry button. The
 * activity therefore tells those clicks apart by the view it receives. unbind reverses this: it
 * clears every assigned field, detaches the four listeners and drops the target, and it can run
 * only once per binding.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.NoMemoryCardView;
import com.sellalio.camera.R;

public class Old_DevSetTFActivity_ViewBinding implements Unbinder {
  private Old_DevSetTFActivity target;

  /**
   * Kept apart from target.btnFormat because unbind nulls the activity's field before it removes
   * this view's listener; the same holds for the three view fields below.
   */
  private View viewBtnFormat;

  private View viewRlEventAlarmLay;

  private View viewRlContinuousAlarmLay;

  private View viewBtnTryQuery;

  @UiThread
  public Old_DevSetTFActivity_ViewBinding(Old_DevSetTFActivity target) {
    // Uses the window's decor view as the search root, so every id below is looked for across the
    // activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Old_DevSetTFActivity_ViewBinding(final Old_DevSetTFActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, when the id is missing under source or the view
    // is not of the requested class, so the layout and the activity's field types must agree.
    target.hvSdSize = Utils.findRequiredViewAsType(source, R.id.hv_sd_size, "field 'hvSdSize'", SeekBar.class);
    target.tvSdSize = Utils.findRequiredViewAsType(source, R.id.tv_sd_size, "field 'tvSdSize'", TextView.class);
    target.tfSizeLay = Utils.findRequiredViewAsType(source, R.id.tf_size_lay, "field 'tfSizeLay'", LinearLayout.class);
    // Clickable views are first fetched as a plain View so one reference can be cast into the
    // field and also kept for unbind; the description also names onClick, and it appears in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.btn_format, "field 'btnFormat' and method 'onClick'");
    target.btnFormat = Utils.castView(view, R.id.btn_format, "field 'btnFormat'", Button.class);
    viewBtnFormat = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap on Format reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.formatLay = Utils.findRequiredViewAsType(source, R.id.format_lay, "field 'formatLay'", RelativeLayout.class);
    target.tfStorgeConfig = Utils.findRequiredViewAsType(source, R.id.tf_storge_config, "field 'tfStorgeConfig'", RelativeLayout.class);
    target.progressFormat = Utils.findRequiredViewAsType(source, R.id.progress_format, "field 'progressFormat'", ProgressBar.class);
    target.tvShouldFormat = Utils.findRequiredViewAsType(source, R.id.tv_should_format, "field 'tvShouldFormat'", TextView.class);
    target.tvTotalTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_total_title_1, "field 'tvTotalTitle1'", TextView.class);
    target.rlTotalTitleLay1 = Utils.findRequiredViewAsType(source, R.id.rl_total_title_lay_1, "field 'rlTotalTitleLay1'", RelativeLayout.class);
    target.tvTotalTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_total_title_2, "field 'tvTotalTitle2'", TextView.class);
    target.tvSdSize2 = Utils.findRequiredViewAsType(source, R.id.tv_sd_size_2, "field 'tvSdSize2'", TextView.class);
    target.hvSdSize2 = Utils.findRequiredViewAsType(source, R.id.hv_sd_size_2, "field 'hvSdSize2'", SeekBar.class);
    target.rlTotalTitleLay2 = Utils.findRequiredViewAsType(source, R.id.rl_total_title_lay_2, "field 'rlTotalTitleLay2'", RelativeLayout.class);
    target.tvViright = Utils.findRequiredViewAsType(source, R.id.tv_Viright, "field 'tvViright'", TextView.class);
    // The event-alarm and continuous-alarm rows are whole RelativeLayouts used as click targets,
    // and they share the activity's onClick with the two buttons.
    view = Utils.findRequiredView(source, R.id.rl_event_alarm_lay, "field 'rlEventAlarmLay' and method 'onClick'");
    target.rlEventAlarmLay = Utils.castView(view, R.id.rl_event_alarm_lay, "field 'rlEventAlarmLay'", RelativeLayout.class);
    viewRlEventAlarmLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_continuous_alarm_lay, "field 'rlContinuousAlarmLay' and method 'onClick'");
    target.rlContinuousAlarmLay = Utils.castView(view, R.id.rl_continuous_alarm_lay, "field 'rlContinuousAlarmLay'", RelativeLayout.class);
    viewRlContinuousAlarmLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivEventAlarm = Utils.findRequiredViewAsType(source, R.id.iv_event_alarm, "field 'ivEventAlarm'", ImageView.class);
    target.ivContinuous = Utils.findRequiredViewAsType(source, R.id.iv_continuous, "field 'ivContinuous'", ImageView.class);
    target.llMainLay = Utils.findRequiredViewAsType(source, R.id.ll_main_lay, "field 'llMainLay'", LinearLayout.class);
    target.rlNetErrLay = Utils.findRequiredViewAsType(source, R.id.rl_net_err_lay, "field 'rlNetErrLay'", RelativeLayout.class);
    target.tvMsgTip = Utils.findRequiredViewAsType(source, R.id.tv_msg_tip, "field 'tvMsgTip'", TextView.class);
    // Like the format button, the retry button is bound both as a field and as an onClick source.
    view = Utils.findRequiredView(source, R.id.btn_try_query, "field 'btnTryQuery' and method 'onClick'");
    target.btnTryQuery = Utils.castView(view, R.id.btn_try_query, "field 'btnTryQuery'", Button.class);
    viewBtnTryQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMsgView = Utils.findRequiredViewAsType(source, R.id.iv_msg_view, "field 'ivMsgView'", ImageView.class);
    target.rlLowpowerLay = Utils.findRequiredViewAsType(source, R.id.rl_lowpower_lay, "field 'rlLowpowerLay'", RelativeLayout.class);
    // This field is a custom NoMemoryCardView rather than a platform widget; the cast checks
    // against that class, so the layout must use it for this id.
    target.rlNoMemoryCardLay = Utils.findRequiredViewAsType(source, R.id.rl_no_memory_card_lay, "field 'rlNoMemoryCardLay'", NoMemoryCardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Old_DevSetTFActivity target = this.target;
    // A null target means unbind already ran, so a second call throws IllegalStateException
    // instead of succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fields assigned in the constructor are nulled, in the same order; after this the
    // activity finds null in every one of them.
    target.hvSdSize = null;
    target.tvSdSize = null;
    target.tfSizeLay = null;
    target.btnFormat = null;
    target.formatLay = null;
    target.tfStorgeConfig = null;
    target.progressFormat = null;
    target.tvShouldFormat = null;
    target.tvTotalTitle1 = null;
    target.rlTotalTitleLay1 = null;
    target.tvTotalTitle2 = null;
    target.tvSdSize2 = null;
    target.hvSdSize2 = null;
    target.rlTotalTitleLay2 = null;
    target.tvViright = null;
    target.rlEventAlarmLay = null;
    target.rlContinuousAlarmLay = null;
    target.ivEventAlarm = null;
    target.ivContinuous = null;
    target.llMainLay = null;
    target.rlNetErrLay = null;
    target.tvMsgTip = null;
    target.btnTryQuery = null;
    target.ivMsgView = null;
    target.rlLowpowerLay = null;
    target.rlNoMemoryCardLay = null;

    // Removing the listeners means a late click on these views can no longer reach the unbound
    // activity through them.
    viewBtnFormat.setOnClickListener(null);
    viewBtnFormat = null;
    viewRlEventAlarmLay.setOnClickListener(null);
    viewRlEventAlarmLay = null;
    viewRlContinuousAlarmLay.setOnClickListener(null);
    viewRlContinuousAlarmLay = null;
    viewBtnTryQuery.setOnClickListener(null);
    viewBtnTryQuery = null;
  }
}
