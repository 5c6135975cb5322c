/*
 * Wires AddDeviceInstallActivity's two mount pictures and confirm button to its public fields. It
 * gives each of them a debouncing listener that forwards taps to the activity's single onClick,
 * which tells them apart by view id. The three views are also kept here so unbind can detach their
 * listeners. After unbind, the fields are null, and a second unbind throws.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AddDeviceInstallActivity_ViewBinding implements Unbinder {
  private AddDeviceInstallActivity target;

  private View dialogImgTopView;

  private View dialogImgDownView;

  private View goHomeBtnView;

  @UiThread
  public AddDeviceInstallActivity_ViewBinding(AddDeviceInstallActivity target) {
    // Uses the decor view as the search root, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceInstallActivity_ViewBinding(final AddDeviceInstallActivity target, View source) {
    this.target = target;

    View view;
    // Each of these views fills a field and also gets a listener, so the lookup description names
    // both for the error message if the id is missing.
    view = Utils.findRequiredView(source, R.id.dialog_img_top, "field 'dialogImgTop' and method 'onClick'");
    target.dialogImgTop = Utils.castView(view, R.id.dialog_img_top, "field 'dialogImgTop'", ImageView.class);
    dialogImgTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_img_down, "field 'dialogImgDown' and method 'onClick'");
    target.dialogImgDown = Utils.castView(view, R.id.dialog_img_down, "field 'dialogImgDown'", ImageView.class);
    dialogImgDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goHomeBtn, "field 'goHomeBtn' and method 'onClick'");
    target.goHomeBtn = Utils.castView(view, R.id.goHomeBtn, "field 'goHomeBtn'", Button.class);
    goHomeBtnView = view;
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
    AddDeviceInstallActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so later calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogImgTop = null;
    target.dialogImgDown = null;
    target.goHomeBtn = null;

    // Detaching the listeners stops taps from reaching an activity whose fields are now null.
    dialogImgTopView.setOnClickListener(null);
    dialogImgTopView = null;
    dialogImgDownView.setOnClickListener(null);
    dialogImgDownView = null;
    goHomeBtnView.setOnClickListener(null);
    goHomeBtnView = null;
  }
}
