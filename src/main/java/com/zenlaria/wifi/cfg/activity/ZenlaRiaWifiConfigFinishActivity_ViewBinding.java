/*
 * Binds ZenlaRiaWifiConfigFinishActivity's view fields and click handler in the form ButterKnife's
 * binder uses. The constructor looks up each required view in source, assigns it to the target's
 * fields, and attaches click listeners on iv_back and bt_scan_add that forward to target.onClick.
 * Those two views are kept so unbind can detach their listeners. unbind clears everything and can
 * succeed only once.
 */
package com.zenlaria.wifi.cfg.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ZenlaRiaWifiConfigFinishActivity_ViewBinding implements Unbinder {
  private ZenlaRiaWifiConfigFinishActivity target;

  private View backView;

  private View scanAddView;

  @UiThread
  public ZenlaRiaWifiConfigFinishActivity_ViewBinding(ZenlaRiaWifiConfigFinishActivity target) {
    // By default the decor view is searched, so setContentView must run before binding, as the
    // activity's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZenlaRiaWifiConfigFinishActivity_ViewBinding(final ZenlaRiaWifiConfigFinishActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlFinishLay = Utils.findRequiredViewAsType(source, R.id.rl_finish_lay, "field 'rlFinishLay'", RelativeLayout.class);
    target.sucMsg = Utils.findRequiredViewAsType(source, R.id.suc_msg, "field 'sucMsg'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // goes into that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
    target.ivResultImage = Utils.findRequiredViewAsType(source, R.id.iv_result_image, "field 'ivResultImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.bt_scan_add, "field 'btScanAdd' and method 'onClick'");
    target.btScanAdd = Utils.castView(view, R.id.bt_scan_add, "field 'btScanAdd'", Button.class);
    scanAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickView) {
        target.onClick(clickView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZenlaRiaWifiConfigFinishActivity target = this.target;
    // A second unbind call fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlFinishLay = null;
    target.sucMsg = null;
    target.ivBack = null;
    target.ivResultImage = null;
    target.btScanAdd = null;

    // Detaching the listeners drops the views' references to the activity through the anonymous
    // classes.
    backView.setOnClickListener(null);
    backView = null;
    scanAddView.setOnClickListener(null);
    scanAddView = null;
  }
}
