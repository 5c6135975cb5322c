/*
 * Binds the two option text views of the device-setup screen into the activity's fields and sends
 * taps on both to its onClick(View), which tells them apart by view id. Each view is looked up by
 * resource id and fails with IllegalStateException if it is missing or of the wrong type. unbind
 * clears the fields and listeners and throws if it runs a second time.
 */
package com.sellalio.camera.modules.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AttendanceCfgMainActivity_ViewBinding implements Unbinder {
  private AttendanceCfgMainActivity target;

  /**
   * Kept separately from the target's fields so unbind can detach the listener after those fields
   * are nulled.
   */
  private View scanCodeAdditionView;

  private View configureNetworkView;

  @UiThread
  public AttendanceCfgMainActivity_ViewBinding(AttendanceCfgMainActivity target) {
    // Uses the window's decor view, so setView must have placed the layout before binding runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceCfgMainActivity_ViewBinding(final AttendanceCfgMainActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_scan_code_addition, "field 'tvScanCodeAddition' and method 'onClick'");
    target.tvScanCodeAddition = Utils.castView(view, R.id.tv_scan_code_addition, "field 'tvScanCodeAddition'", TextView.class);
    scanCodeAdditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_configure_the_network, "field 'tvConfigureTheNetwork' and method 'onClick'");
    target.tvConfigureTheNetwork = Utils.castView(view, R.id.tv_configure_the_network, "field 'tvConfigureTheNetwork'", TextView.class);
    configureNetworkView = view;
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
    AttendanceCfgMainActivity target = this.target;
    // target is null only after a previous unbind, so a repeated call fails here before any other
    // field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvScanCodeAddition = null;
    target.tvConfigureTheNetwork = null;

    scanCodeAdditionView.setOnClickListener(null);
    scanCodeAdditionView = null;
    configureNetworkView.setOnClickListener(null);
    configureNetworkView = null;
  }
}
