/*
 * Binds FourGTrafficStatisticsFrg's chart container and message text, and sends taps on the
 * message to its onClick. The clicked view is kept so that unbind can remove the listener as well
 * as null the fields.
 */
package com.sellalio.camera.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FourGTrafficStatisticsFrg_ViewBinding implements Unbinder {
  private FourGTrafficStatisticsFrg target;

  private View tvMsgView;

  @UiThread
  public FourGTrafficStatisticsFrg_ViewBinding(final FourGTrafficStatisticsFrg target, View source) {
    this.target = target;

    target.customBarChart1 = Utils.findRequiredViewAsType(source, R.id.customBarChart1, "field 'customBarChart1'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click listener, so the error text names both.
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onClick'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive before the first one has been
    // handled, so a double tap triggers one load request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FourGTrafficStatisticsFrg target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customBarChart1 = null;
    target.tvMsg = null;

    // The listener holds a reference to the fragment, so removing it keeps the view from reaching
    // the fragment after unbinding.
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
  }
}
