/*
 * Connects the notifications activity's pager and tab fields to the views with the matching ids,
 * and sets the fields back to null on unbind.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevNvrNotificationsSetAcctivity_ViewBinding implements Unbinder {
  private DevNvrNotificationsSetAcctivity target;

  @UiThread
  public DevNvrNotificationsSetAcctivity_ViewBinding(DevNvrNotificationsSetAcctivity target) {
    // Without an explicit source view, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevNvrNotificationsSetAcctivity_ViewBinding(DevNvrNotificationsSetAcctivity target,
      View source) {
    this.target = target;

    // A view that is missing or of the wrong type makes this lookup throw, naming the field in the
    // message.
    target.nvrMsgPager = Utils.findRequiredViewAsType(source, R.id.nvr_msg_pager, "field 'nvrMsgPager'", ViewPager.class);
    target.nvrMsgTablayout = Utils.findRequiredViewAsType(source, R.id.nvr_msg_tablayout, "field 'nvrMsgTablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevNvrNotificationsSetAcctivity target = this.target;
    // A second call to unbind is rejected, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nvrMsgPager = null;
    target.nvrMsgTablayout = null;
  }
}
