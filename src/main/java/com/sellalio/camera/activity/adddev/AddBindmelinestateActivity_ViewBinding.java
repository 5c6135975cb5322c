/*
 * Connects AddBindmelinestateActivity's annotated fields and click handler to its layout, in the
 * form ButterKnife uses for @BindView and @OnClick. The one-argument constructor uses the window's
 * decor view as the root. The two-argument one finds each required view, casts it to the field's
 * type, and gives scan_go and goHomeBtn debouncing listeners that both call onViewClicked. unbind
 * clears the fields and listeners and works once only.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddBindmelinestateActivity_ViewBinding implements Unbinder {
  private AddBindmelinestateActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View scanGoView;

  private View goHomeBtnView;

  @UiThread
  public AddBindmelinestateActivity_ViewBinding(AddBindmelinestateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBindmelinestateActivity_ViewBinding(final AddBindmelinestateActivity target,
      View source) {
    this.target = target;

    View view;
    target.scanType = Utils.findRequiredViewAsType(source, R.id.scan_type, "field 'scanType'", ImageView.class);
    // scan_go is both a field and a click target, so it is found once and the same view is cast
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.scan_go, "field 'scanGo' and method 'onViewClicked'");
    target.scanGo = Utils.castView(view, R.id.scan_go, "field 'scanGo'", Button.class);
    scanGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.scanLinestate = Utils.findRequiredViewAsType(source, R.id.scan_linestate, "field 'scanLinestate'", TextView.class);
    target.scanTypeTip = Utils.findRequiredViewAsType(source, R.id.scan_type_tip, "field 'scanTypeTip'", TextView.class);
    target.scanTypeTip2 = Utils.findRequiredViewAsType(source, R.id.scan_type_tip2, "field 'scanTypeTip2'", TextView.class);
    // goHomeBtn has no field in the activity, only the click handler, so it is not cast.
    view = Utils.findRequiredView(source, R.id.goHomeBtn, "method 'onViewClicked'");
    goHomeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBindmelinestateActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scanType = null;
    target.scanGo = null;
    target.scanLinestate = null;
    target.scanTypeTip = null;
    target.scanTypeTip2 = null;

    scanGoView.setOnClickListener(null);
    scanGoView = null;
    goHomeBtnView.setOnClickListener(null);
    goHomeBtnView = null;
  }
}
