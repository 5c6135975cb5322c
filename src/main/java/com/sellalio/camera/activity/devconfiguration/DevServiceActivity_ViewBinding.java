/*
 * Binds DevServiceActivity's annotated view fields and row click handlers for ButterKnife. The
 * constructor finds each view by id in the given tree, checks its type, assigns it to the
 * activity, and gives the five service rows a DebouncingOnClickListener that forwards to
 * onViewClicked. unbind reverses this by nulling every field and detaching each listener, and it
 * may run only once.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Keeps the target and each clickable row so that unbind can clear fields and listeners.
 */
public class DevServiceActivity_ViewBinding implements Unbinder {
  private DevServiceActivity target;

  private View viewDev4gServiceLay;

  private View viewDevPicServiceLay;

  private View viewDevTvrServiceLay;

  private View viewDevCloudServiceLay;

  private View viewRl4gTimingCloudLay;

  @UiThread
  public DevServiceActivity_ViewBinding(DevServiceActivity target) {
    // Binds against the window's decor view, so the activity layout must already be inflated;
    // otherwise findRequiredView throws for the first missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevServiceActivity_ViewBinding(final DevServiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has the wrong type.
    target.devIvCloudTip = Utils.findRequiredViewAsType(source, R.id.dev_iv_cloud_tip, "field 'devIvCloudTip'", ImageView.class);
    target.serviceCloudPac = Utils.findRequiredViewAsType(source, R.id.service_cloud_pac, "field 'serviceCloudPac'", TextView.class);
    target.serviceCloudTimeend = Utils.findRequiredViewAsType(source, R.id.service_cloud_timeend, "field 'serviceCloudTimeend'", TextView.class);
    // The description names both the field and onViewClicked, so an error for a missing id reports
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.dev_cloud_service_lay, "field 'devCloudServiceLay' and method 'onViewClicked'");
    target.devCloudServiceLay = Utils.castView(view, R.id.dev_cloud_service_lay, "field 'devCloudServiceLay'", RelativeLayout.class);
    viewDevCloudServiceLay = view;
    // The debouncing listener drops rapid repeat clicks in ButterKnife; AppConfig.clickEnabled in
    // onViewClicked adds a second guard on top of it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.devIvPicTip = Utils.findRequiredViewAsType(source, R.id.dev_iv_pic_tip, "field 'devIvPicTip'", ImageView.class);
    target.servicePicPac = Utils.findRequiredViewAsType(source, R.id.service_pic_pac, "field 'servicePicPac'", TextView.class);
    target.servicePicTimeend = Utils.findRequiredViewAsType(source, R.id.service_pic_timeend, "field 'servicePicTimeend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dev_pic_service_lay, "field 'devPicServiceLay' and method 'onViewClicked'");
    target.devPicServiceLay = Utils.castView(view, R.id.dev_pic_service_lay, "field 'devPicServiceLay'", RelativeLayout.class);
    viewDevPicServiceLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.devIv4gTip = Utils.findRequiredViewAsType(source, R.id.dev_iv_4g_tip, "field 'devIv4gTip'", ImageView.class);
    target.service4gPac = Utils.findRequiredViewAsType(source, R.id.service_4g_pac, "field 'service4gPac'", TextView.class);
    target.service4gTimeend = Utils.findRequiredViewAsType(source, R.id.service_4g_timeend, "field 'service4gTimeend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dev_4g_service_lay, "field 'dev4gServiceLay' and method 'onViewClicked'");
    target.dev4gServiceLay = Utils.castView(view, R.id.dev_4g_service_lay, "field 'dev4gServiceLay'", RelativeLayout.class);
    viewDev4gServiceLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.dev_tvr_service_lay, "field 'devTvrServiceLay' and method 'onViewClicked'");
    target.devTvrServiceLay = Utils.castView(view, R.id.dev_tvr_service_lay, "field 'devTvrServiceLay'", RelativeLayout.class);
    viewDevTvrServiceLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.serviceTvrPac = Utils.findRequiredViewAsType(source, R.id.service_tvr_pac, "field 'serviceTvrPac'", TextView.class);
    target.serviceTvrTimeend = Utils.findRequiredViewAsType(source, R.id.service_tvr_timeend, "field 'serviceTvrTimeend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_4g_timing_cloud_lay, "field 'rl4gTimingCloudLay' and method 'onViewClicked'");
    target.rl4gTimingCloudLay = Utils.castView(view, R.id.rl_4g_timing_cloud_lay, "field 'rl4gTimingCloudLay'", RelativeLayout.class);
    viewRl4gTimingCloudLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.service4gTimePac = Utils.findRequiredViewAsType(source, R.id.service_4g_time_pac, "field 'service4gTimePac'", TextView.class);
    target.service4gTimingTimeend = Utils.findRequiredViewAsType(source, R.id.service_4g_timing_timeend, "field 'service4gTimingTimeend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevServiceActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so this binding no longer references the activity whatever happens
    // below.
    this.target = null;

    target.devIvCloudTip = null;
    target.serviceCloudPac = null;
    target.serviceCloudTimeend = null;
    target.devCloudServiceLay = null;
    target.devIvPicTip = null;
    target.servicePicPac = null;
    target.servicePicTimeend = null;
    target.devPicServiceLay = null;
    target.devIv4gTip = null;
    target.service4gPac = null;
    target.service4gTimeend = null;
    target.dev4gServiceLay = null;
    target.devTvrServiceLay = null;
    target.serviceTvrPac = null;
    target.serviceTvrTimeend = null;
    target.rl4gTimingCloudLay = null;
    target.service4gTimePac = null;
    target.service4gTimingTimeend = null;

    // Removing each listener drops the anonymous instance that captured the activity, so the row
    // views no longer reference it after unbinding.
    viewDevCloudServiceLay.setOnClickListener(null);
    viewDevCloudServiceLay = null;
    viewDevPicServiceLay.setOnClickListener(null);
    viewDevPicServiceLay = null;
    viewDev4gServiceLay.setOnClickListener(null);
    viewDev4gServiceLay = null;
    viewDevTvrServiceLay.setOnClickListener(null);
    viewDevTvrServiceLay = null;
    viewRl4gTimingCloudLay.setOnClickListener(null);
    viewRl4gTimingCloudLay = null;
  }
}
