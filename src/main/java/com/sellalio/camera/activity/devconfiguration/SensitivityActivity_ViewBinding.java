/*
 * Connects SensitivityActivity's three rows to its fields and click handler, and tears that link
 * down again. The constructor finds each row by id in the source view, stores it in the activity
 * field and here, and attaches a debouncing listener that forwards the tapped view to onClick;
 * unbind reverses each of these steps.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class SensitivityActivity_ViewBinding implements Unbinder {
  private SensitivityActivity target;

  private View sisHeighView;
  private View sitMediumView;
  private View sitLowView;

  @UiThread
  public SensitivityActivity_ViewBinding(SensitivityActivity target) {
    // With no source given, lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SensitivityActivity_ViewBinding(final SensitivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.sis_heigh, "field 'sisHeigh' and method 'onClick'");
    target.sisHeigh = Utils.castView(view, R.id.sis_heigh, "field 'sisHeigh'", SettingItemView.class);
    sisHeighView = view;
    // The debouncing wrapper ignores further taps until the current one has been dispatched, so a
    // quick double tap does not send two writes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sit_medium, "field 'sitMedium' and method 'onClick'");
    target.sitMedium = Utils.castView(view, R.id.sit_medium, "field 'sitMedium'", SettingItemView.class);
    sitMediumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sit_low, "field 'sitLow' and method 'onClick'");
    target.sitLow = Utils.castView(view, R.id.sit_low, "field 'sitLow'", SettingItemView.class);
    sitLowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SensitivityActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sisHeigh = null;
    target.sitMedium = null;
    target.sitLow = null;

    // Listeners are removed so the views no longer hold the released activity.
    sisHeighView.setOnClickListener(null);
    sisHeighView = null;
    sitMediumView.setOnClickListener(null);
    sitMediumView = null;
    sitLowView.setOnClickListener(null);
    sitLowView = null;
  }
}
