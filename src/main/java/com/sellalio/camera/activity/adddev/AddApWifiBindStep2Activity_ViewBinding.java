/*
 * Binds the activity's annotated fields and click handler to views in the layout. The constructor
 * finds each required view by id, casts it to the field's type and stores it on the activity. It
 * attaches a debouncing click listener to wifi_users, btn_next and wifi_name_ll, and each listener
 * forwards to onViewClicked. unbind reverses this by clearing the fields and listeners, and it may
 * run only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddApWifiBindStep2Activity_ViewBinding implements Unbinder {
  private AddApWifiBindStep2Activity target;

  private View wifiUsersView;

  private View btnNextView;

  private View wifiNameLlView;

  @UiThread
  public AddApWifiBindStep2Activity_ViewBinding(AddApWifiBindStep2Activity target) {
    // With no source view given, the window's decor view is used as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddApWifiBindStep2Activity_ViewBinding(final AddApWifiBindStep2Activity target,
      View source) {
    this.target = target;

    View view;
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.wifi_users, "field 'wifiUsers' and method 'onViewClicked'");
    target.wifiUsers = Utils.castView(view, R.id.wifi_users, "field 'wifiUsers'", EditText.class);
    wifiUsersView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, which hands
    // the clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wifiNameHint = Utils.findRequiredViewAsType(source, R.id.wifi_name_hint, "field 'wifiNameHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wifi_name_ll, "field 'wifiNameLl' and method 'onViewClicked'");
    target.wifiNameLl = Utils.castView(view, R.id.wifi_name_ll, "field 'wifiNameLl'", LinearLayout.class);
    wifiNameLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.apHostSpotName = Utils.findRequiredViewAsType(source, R.id.ap_hostspot_name, "field 'apHostSpotName'", TextView.class);
    target.tvAddStepT = Utils.findRequiredViewAsType(source, R.id.tv_add_step3, "field 'tvAddStepT'", TextView.class);
    target.ivWifiTip = Utils.findRequiredViewAsType(source, R.id.iv_wifi_tip, "field 'ivWifiTip'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddApWifiBindStep2Activity target = this.target;
    // A second unbind throws, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.wifiUsers = null;
    target.btnNext = null;
    target.wifiNameHint = null;
    target.wifiNameLl = null;
    target.apHostSpotName = null;
    target.tvAddStepT = null;
    target.ivWifiTip = null;

    // Clearing the listeners drops the callbacks that still reference target, so the views no
    // longer call into the activity.
    wifiUsersView.setOnClickListener(null);
    wifiUsersView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    wifiNameLlView.setOnClickListener(null);
    wifiNameLlView = null;
  }
}
