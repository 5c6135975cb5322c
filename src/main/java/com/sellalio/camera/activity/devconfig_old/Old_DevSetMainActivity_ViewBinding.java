/*
 * Wires the views of the device settings layout into Old_DevSetMainActivity's fields and sends
 * every click to its single onClick method, which must tell the rows apart by the clicked view's
 * id. The constructor looks up each id under the given root view and casts it to the widget type
 * the field expects. It also attaches a DebouncingOnClickListener that forwards the view. Each
 * clickable view is kept in a private field so unbind can detach its listener later. unbind may
 * run only once, and afterwards the activity's bound fields are null.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

/**
 * Implements ButterKnife's Unbinder, so the holder of this instance calls unbind when the
 * activity's views are torn down.
 */
public class Old_DevSetMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark the bindings as already
   * cleared.
   */
  private Old_DevSetMainActivity target;

  /**
   * view1 to view11 hold each view that got a click listener, in binding order, so unbind can
   * clear listeners even on views with no activity field (view10, view11).
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  @UiThread
  public Old_DevSetMainActivity_ViewBinding(Old_DevSetMainActivity target) {
    // Searches from the window's decor view, so any id in the activity's content is found,
    // provided the content view is set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Old_DevSetMainActivity_ViewBinding(final Old_DevSetMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string only appears
    // in that error message.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    // castView throws if the found view is not a TextView, naming the field in the message.
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view1 = view;
    // The debouncing listener drops a click that comes right after another, so a quick double tap
    // triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_dynamic, "field 'setDynamic' and method 'onClick'");
    target.setDynamic = Utils.castView(view, R.id.set_dynamic, "field 'setDynamic'", SettingItemView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_camera, "field 'setCamera' and method 'onClick'");
    target.setCamera = Utils.castView(view, R.id.set_camera, "field 'setCamera'", SettingItemView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The TF card row takes clicks as a whole; its state texts are bound below without listeners.
    view = Utils.findRequiredView(source, R.id.rl_tfcard_state, "field 'rlTfcardState' and method 'onClick'");
    target.rlTfcardState = Utils.castView(view, R.id.rl_tfcard_state, "field 'rlTfcardState'", RelativeLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_devnet, "field 'setDevnet' and method 'onClick'");
    target.setDevnet = Utils.castView(view, R.id.set_devnet, "field 'setDevnet'", SettingItemView.class);
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_unbind, "field 'setUnbind' and method 'onClick'");
    target.setUnbind = Utils.castView(view, R.id.set_unbind, "field 'setUnbind'", RelativeLayout.class);
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, so any widget type in the layout fits.
    target.viewTfFormatPoint = Utils.findRequiredView(source, R.id.view_tf_format_point, "field 'viewTfFormatPoint'");
    target.tvTfState = Utils.findRequiredViewAsType(source, R.id.tv_tf_state, "field 'tvTfState'", TextView.class);
    target.tvTfcardLeft = Utils.findRequiredViewAsType(source, R.id.tv_tfcard_left, "field 'tvTfcardLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_face_info, "field 'setFaceInfo' and method 'onClick'");
    target.setFaceInfo = Utils.castView(view, R.id.set_face_info, "field 'setFaceInfo'", SettingItemView.class);
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is typed EncryptedImageView, so the widget at this id in the layout must be that
    // class or the cast throws.
    view = Utils.findRequiredView(source, R.id.rl_SecretLayout, "field 'rlSecretLayout' and method 'onClick'");
    target.rlSecretLayout = Utils.castView(view, R.id.rl_SecretLayout, "field 'rlSecretLayout'", EncryptedImageView.class);
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_pay, "field 'setPay' and method 'onClick'");
    target.setPay = Utils.castView(view, R.id.set_pay, "field 'setPay'", SettingItemView.class);
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound only for its click, since the activity has no field for it; view10 is its sole
    // reference.
    view = Utils.findRequiredView(source, R.id.set_feedback, "method 'onClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // As with the row above, only the listener is kept, via view11.
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onClick'");
    view11 = view;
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
    // Copied to a local so the activity's fields can still be nulled after the instance field is
    // cleared.
    Old_DevSetMainActivity target = this.target;
    // A second unbind fails here instead of reaching the listener removals below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.setDynamic = null;
    target.setCamera = null;
    target.rlTfcardState = null;
    target.setDevnet = null;
    target.setUnbind = null;
    target.viewTfFormatPoint = null;
    target.tvTfState = null;
    target.tvTfcardLeft = null;
    target.setFaceInfo = null;
    target.rlSecretLayout = null;
    target.setPay = null;

    // Clearing each listener drops the anonymous class's reference to the activity, so the views
    // stop keeping it reachable.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
  }
}
