/*
 * ButterKnife binding for the Wi-Fi login screen. The constructor looks up each annotated view by
 * id, assigns it to the matching public field on the activity, and attaches click listeners to the
 * seven views that route to target.onClick. unbind reverses this: it nulls every field, detaches
 * the listeners and drops the target, so a second call throws.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddWifiLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; its null state is how a repeated unbind is
   * detected.
   */
  private AddWifiLoginActivity target;

  /**
   * The seven click-bound views are kept here, separately from the target's fields, so unbind can
   * detach their listeners even after those fields are nulled.
   */
  private View wifiBackView;
  private View wifiUsersView;
  private View wifiNameHintView;
  private View wifiPwdHintView;
  private View wifiTipView;
  private View wifiGoView;
  private View wifiNetView;

  @UiThread
  public AddWifiLoginActivity_ViewBinding(AddWifiLoginActivity target) {
    // Binds against the window's decor view, so the layout must already be set; the activity calls
    // ButterKnife.bind after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWifiLoginActivity_ViewBinding(final AddWifiLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and its message names the
    // field and method bound to it. castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.wifi_back, "field 'wifiBack' and method 'onClick'");
    target.wifiBack = Utils.castView(view, R.id.wifi_back, "field 'wifiBack'", ImageView.class);
    wifiBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // handled. Since this works on top of the activity's own AppUtil.isFastClick check, rapid taps
    // are filtered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click binding are found and cast in one call and are not kept in a local
    // field.
    target.wifiTitle = Utils.findRequiredViewAsType(source, R.id.wifi_title, "field 'wifiTitle'", LinearLayout.class);
    target.wifiTop = Utils.findRequiredViewAsType(source, R.id.wifi_top, "field 'wifiTop'", RelativeLayout.class);
    target.wifiCheck = Utils.findRequiredViewAsType(source, R.id.wifi_check, "field 'wifiCheck'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wifi_users, "field 'wifiUsers' and method 'onClick'");
    target.wifiUsers = Utils.castView(view, R.id.wifi_users, "field 'wifiUsers'", EditText.class);
    wifiUsersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_name_hint, "field 'wifiNameHint' and method 'onClick'");
    target.wifiNameHint = Utils.castView(view, R.id.wifi_name_hint, "field 'wifiNameHint'", ImageView.class);
    wifiNameHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wifiNameLl = Utils.findRequiredViewAsType(source, R.id.wifi_name_ll, "field 'wifiNameLl'", LinearLayout.class);
    target.wifiPwds = Utils.findRequiredViewAsType(source, R.id.wifi_pwds, "field 'wifiPwds'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wifi_pwd_hint, "field 'wifiPwdHint' and method 'onClick'");
    target.wifiPwdHint = Utils.castView(view, R.id.wifi_pwd_hint, "field 'wifiPwdHint'", ImageView.class);
    wifiPwdHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wifiPwdLl = Utils.findRequiredViewAsType(source, R.id.wifi_pwd_ll, "field 'wifiPwdLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.wifi_tip, "field 'wifiTip' and method 'onClick'");
    target.wifiTip = Utils.castView(view, R.id.wifi_tip, "field 'wifiTip'", CustomTextView.class);
    wifiTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wifi_go, "field 'wifiGo' and method 'onClick'");
    target.wifiGo = Utils.castView(view, R.id.wifi_go, "field 'wifiGo'", Button.class);
    wifiGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityWifiLogin = Utils.findRequiredViewAsType(source, R.id.activity_wifi_login, "field 'activityWifiLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wifi_net, "field 'wifiNet' and method 'onClick'");
    target.wifiNet = Utils.castView(view, R.id.wifi_net, "field 'wifiNet'", TextView.class);
    wifiNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWifiLoginActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiBack = null;
    target.wifiTitle = null;
    target.wifiTop = null;
    target.wifiCheck = null;
    target.wifiUsers = null;
    target.wifiNameHint = null;
    target.wifiNameLl = null;
    target.wifiPwds = null;
    target.wifiPwdHint = null;
    target.wifiPwdLl = null;
    target.wifiTip = null;
    target.wifiGo = null;
    target.activityWifiLogin = null;
    target.wifiNet = null;

    // Listeners are removed from the stored views, which are then released so that neither the
    // views nor the anonymous listeners keep the activity reachable.
    wifiBackView.setOnClickListener(null);
    wifiBackView = null;
    wifiUsersView.setOnClickListener(null);
    wifiUsersView = null;
    wifiNameHintView.setOnClickListener(null);
    wifiNameHintView = null;
    wifiPwdHintView.setOnClickListener(null);
    wifiPwdHintView = null;
    wifiTipView.setOnClickListener(null);
    wifiTipView = null;
    wifiGoView.setOnClickListener(null);
    wifiGoView = null;
    wifiNetView.setOnClickListener(null);
    wifiNetView = null;
  }
}
