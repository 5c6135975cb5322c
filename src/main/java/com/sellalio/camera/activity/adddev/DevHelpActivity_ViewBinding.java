/*
 * Connects DevHelpActivity's annotated fields to layout views by id and routes clicks on the back
 * icon, the right-hand text and the close view to onViewClicked. unbind reverses this, nulling the
 * fields and removing the listeners; it can run only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevHelpActivity_ViewBinding implements Unbinder {
  private DevHelpActivity target;

  private View ivBackView;

  private View tvRightsView;

  private View webCloseView;

  @UiThread
  public DevHelpActivity_ViewBinding(DevHelpActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevHelpActivity_ViewBinding(final DevHelpActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, and the message names
    // the field.
    target.webPro = Utils.findRequiredViewAsType(source, R.id.web_pro, "field 'webPro'", ProgressBar.class);
    target.layAdd = Utils.findRequiredViewAsType(source, R.id.lay_add, "field 'layAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rights, "field 'tvRights' and method 'onViewClicked'");
    target.tvRights = Utils.castView(view, R.id.tv_rights, "field 'tvRights'", TextView.class);
    tvRightsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
    // web_close has no field, so only its view is kept, for removing the listener in unbind.
    view = Utils.findRequiredView(source, R.id.web_close, "method 'onViewClicked'");
    webCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevHelpActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webPro = null;
    target.layAdd = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRights = null;
    target.rlTitleLay = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightsView.setOnClickListener(null);
    tvRightsView = null;
    webCloseView.setOnClickListener(null);
    webCloseView = null;
  }
}
