/*
 * Looks up the tab layout and view pager by id in the given root view, which is the window's decor
 * view by default, and stores them in the activity's fields. A missing view or wrong type fails at
 * bind time inside Utils.findRequiredViewAsType. unbind clears both fields and the stored target,
 * and a second call throws IllegalStateException.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SeverIpActivity_ViewBinding implements Unbinder {
  private SeverIpActivity target;

  @UiThread
  public SeverIpActivity_ViewBinding(SeverIpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeverIpActivity_ViewBinding(SeverIpActivity target, View source) {
    this.target = target;

    target.ipTablayout = Utils.findRequiredViewAsType(source, R.id.ip_tablayout, "field 'ipTablayout'", TabLayout.class);
    target.ipViewPager = Utils.findRequiredViewAsType(source, R.id.ip_viewPager, "field 'ipViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeverIpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipTablayout = null;
    target.ipViewPager = null;
  }
}
