/*
 * Finds the layAdd container and webPro progress bar by id on HelpTipWebActivity, and nulls both
 * in unbind, which can run only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class HelpTipWebActivity_ViewBinding implements Unbinder {
  private HelpTipWebActivity target;

  @UiThread
  public HelpTipWebActivity_ViewBinding(HelpTipWebActivity target) {
    // Looks up the views under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpTipWebActivity_ViewBinding(HelpTipWebActivity target, View source) {
    this.target = target;

    target.layAdd = Utils.findRequiredViewAsType(source, R.id.lay_add, "field 'layAdd'", LinearLayout.class);
    target.webPro = Utils.findRequiredViewAsType(source, R.id.web_pro, "field 'webPro'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpTipWebActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layAdd = null;
    target.webPro = null;
  }
}
