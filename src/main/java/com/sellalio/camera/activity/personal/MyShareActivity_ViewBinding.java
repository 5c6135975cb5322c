/*
 * Binds the share screen's tab layout and view pager into the activity's fields, looking them up
 * under a given root view. Calling unbind clears both fields and the stored activity, so a second
 * unbind throws.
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

public class MyShareActivity_ViewBinding implements Unbinder {
  private MyShareActivity target;

  @UiThread
  public MyShareActivity_ViewBinding(MyShareActivity target) {
    // Looks the views up from the window's decor view, so the activity's layout must already be
    // set or the required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyShareActivity_ViewBinding(MyShareActivity target, View source) {
    this.target = target;

    target.ipTablayout = Utils.findRequiredViewAsType(source, R.id.ip_tablayout, "field 'ipTablayout'", TabLayout.class);
    target.ipViewPager = Utils.findRequiredViewAsType(source, R.id.ip_viewPager, "field 'ipViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ipTablayout = null;
    target.ipViewPager = null;
  }
}
