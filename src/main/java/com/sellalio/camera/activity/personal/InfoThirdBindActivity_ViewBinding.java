/*
 * Connects InfoThirdBindActivity to its layout. Each of the four platform rows is looked up by id,
 * given a debounced click listener that forwards to the activity's onViewClicked, and cast into
 * the activity's matching SettingItemViewPic field. The constructor searches the window's decor
 * view, so it must run after the activity's content view is set. unbind reverses all of it and may
 * run only once.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemViewPic;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

/**
 * Binds the four platform rows of InfoThirdBindActivity and their taps (onViewClicked), and
 * detaches them again in unbind.
 */
public class InfoThirdBindActivity_ViewBinding implements Unbinder {
  /**
   * The row ids, in the same order as the field names in the constructor and the slots of views:
   * index 0 to 3 is wechat, qq, facebook, tiktok.
   */
  private static final int[] IDS = {R.id.wechat, R.id.qq, R.id.facebook, R.id.tiktok};

  private InfoThirdBindActivity target;

  private final View[] views = new View[IDS.length];

  @UiThread
  public InfoThirdBindActivity_ViewBinding(InfoThirdBindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InfoThirdBindActivity_ViewBinding(final InfoThirdBindActivity target, View source) {
    this.target = target;
    String[] fields = {"wechat", "qq", "facebook", "tiktok"};
    for (int i = 0; i < IDS.length; i++) {
      // Throws when a row id is missing from the layout, naming the field and method so the
      // failing binding can be found.
      views[i] = Utils.findRequiredView(source, IDS[i], "field '" + fields[i] + "' and method 'onViewClicked'");
      views[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onViewClicked(v);
        }
      });
    }
    target.wechat = Utils.castView(views[0], IDS[0], "field 'wechat'", SettingItemViewPic.class);
    target.qq = Utils.castView(views[1], IDS[1], "field 'qq'", SettingItemViewPic.class);
    target.facebook = Utils.castView(views[2], IDS[2], "field 'facebook'", SettingItemViewPic.class);
    target.tiktok = Utils.castView(views[3], IDS[3], "field 'tiktok'", SettingItemViewPic.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoThirdBindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail the check above.
    this.target = null;
    target.wechat = null;
    target.qq = null;
    target.facebook = null;
    target.tiktok = null;
    for (int i = 0; i < views.length; i++) {
      views[i].setOnClickListener(null);
      views[i] = null;
    }
  }
}
