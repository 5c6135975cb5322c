/*
 * Wires AddDeviceFailedActivity's views to its public fields and sends taps on goHomeBtn and
 * no_thanks to the activity's onClick through debouncing listeners. The constructor fills three
 * fields and keeps the two listener-bearing views. unbind later clears those fields, detaches both
 * listeners and can run only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddDeviceFailedActivity_ViewBinding implements Unbinder {
  private AddDeviceFailedActivity target;

  private View goHomeBtnView;

  private View noThanksView;

  @UiThread
  public AddDeviceFailedActivity_ViewBinding(AddDeviceFailedActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceFailedActivity_ViewBinding(final AddDeviceFailedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.goHomeBtn, "field 'goHomeBtn' and method 'onClick'");
    target.goHomeBtn = Utils.castView(view, R.id.goHomeBtn, "field 'goHomeBtn'", Button.class);
    goHomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.receiveTop = Utils.findRequiredViewAsType(source, R.id.receive_top, "field 'receiveTop'", RelativeLayout.class);
    target.gotoTimeMsgTime = Utils.findRequiredViewAsType(source, R.id.goto_time_msg_time, "field 'gotoTimeMsgTime'", TextView.class);
    // no_thanks is found only to attach the click listener; the activity has no field for it, so
    // the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.no_thanks, "method 'onClick'");
    noThanksView = view;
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
    AddDeviceFailedActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of an already released
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goHomeBtn = null;
    target.receiveTop = null;
    target.gotoTimeMsgTime = null;

    goHomeBtnView.setOnClickListener(null);
    goHomeBtnView = null;
    noThanksView.setOnClickListener(null);
    noThanksView = null;
  }
}
