/*
 * Looks up the notice list, the empty-state layout, its image and its text by id in the given
 * root, which is the window's decor view by default. Each view is cast to its field type. A click
 * on the empty-state layout is routed to target.onClick through ButterKnife's
 * DebouncingOnClickListener. unbind nulls the four fields and the target and removes that click
 * listener; calling it again throws IllegalStateException.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SlideRecyclerView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SeverNoticeActivity_ViewBinding implements Unbinder {
  private SeverNoticeActivity target;

  private View nullAlarmsLayView;

  @UiThread
  public SeverNoticeActivity_ViewBinding(SeverNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeverNoticeActivity_ViewBinding(final SeverNoticeActivity target, View source) {
    this.target = target;

    View view;
    target.severNoticeRv = Utils.findRequiredViewAsType(source, R.id.sever_notice_rv, "field 'severNoticeRv'", SlideRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.null_alarms_lay, "field 'nullAlarmsLay' and method 'onClick'");
    target.nullAlarmsLay = Utils.castView(view, R.id.null_alarms_lay, "field 'nullAlarmsLay'", RelativeLayout.class);
    // The layout is kept here because unbind must detach its listener after the activity field has
    // already been nulled.
    nullAlarmsLayView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // debounced, so a quick double tap runs only one fetch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.ivNullAlarm = Utils.findRequiredViewAsType(source, R.id.iv_null_alarm, "field 'ivNullAlarm'", ImageView.class);
    target.tvErrMsg = Utils.findRequiredViewAsType(source, R.id.tv_err_msg, "field 'tvErrMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeverNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.severNoticeRv = null;
    target.nullAlarmsLay = null;
    target.ivNullAlarm = null;
    target.tvErrMsg = null;

    nullAlarmsLayView.setOnClickListener(null);
    nullAlarmsLayView = null;
  }
}
