/*
 * Connects DevSetPrivacyMaskAreaActivity to its layout. The constructor looks up each required
 * view by id, stores it in the activity's public fields, and gives the five clickable views
 * debouncing listeners that all call onViewClicked. unbind nulls those fields and detaches the
 * listeners. The add button gets only a listener and no field.
 */
package com.sellalio.camera.activity.devconfiguration.areas;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.player.PrilaLixPlayControl;
import com.prilalix.views.MultiGraphicsView;
import com.sellalio.camera.R;

public class DevSetPrivacyMaskAreaActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind call finds it null and throws.
   */
  private DevSetPrivacyMaskAreaActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners later.
   */
  private View ivBackView;

  private View rlCompleteView;

  private View rlClearView;

  private View rlDelPointView;

  private View rlAddView;

  @UiThread
  public DevSetPrivacyMaskAreaActivity_ViewBinding(DevSetPrivacyMaskAreaActivity target) {
    // Searches from the window's decor view, so every id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSetPrivacyMaskAreaActivity_ViewBinding(final DevSetPrivacyMaskAreaActivity target,
      View source) {
    this.target = target;

    target.rlMainLay = Utils.findRequiredViewAsType(source, R.id.rl_main_lay, "field 'rlMainLay'", RelativeLayout.class);
    View view;
    // A required lookup fails with the given description, naming both the field and the handler,
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener filters rapid repeat clicks before passing the view on to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_complete, "field 'rlComplete' and method 'onViewClicked'");
    target.rlComplete = Utils.castView(view, R.id.rl_complete, "field 'rlComplete'", RelativeLayout.class);
    rlCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "field 'rlClear' and method 'onViewClicked'");
    target.rlClear = Utils.castView(view, R.id.rl_clear, "field 'rlClear'", RelativeLayout.class);
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_del_point, "field 'rlDelPoint' and method 'onViewClicked'");
    target.rlDelPoint = Utils.castView(view, R.id.rl_del_point, "field 'rlDelPoint'", RelativeLayout.class);
    rlDelPointView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.graphicsView = Utils.findRequiredViewAsType(source, R.id.graphicsView, "field 'graphicsView'", MultiGraphicsView.class);
    target.rlSetAreaLay = Utils.findRequiredViewAsType(source, R.id.rl_set_area_lay, "field 'rlSetAreaLay'", RelativeLayout.class);
    target.mnPlayControl = Utils.findRequiredViewAsType(source, R.id.mn_play_control, "field 'mnPlayControl'", PrilaLixPlayControl.class);
    // rl_add has no field in the activity, so only the click view is looked up and stored here.
    view = Utils.findRequiredView(source, R.id.rl_add, "method 'onViewClicked'");
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DevSetPrivacyMaskAreaActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMainLay = null;
    target.ivBack = null;
    target.rlComplete = null;
    target.rlClear = null;
    target.rlDelPoint = null;
    target.graphicsView = null;
    target.rlSetAreaLay = null;
    target.mnPlayControl = null;

    // Listeners are removed so the views no longer call into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlCompleteView.setOnClickListener(null);
    rlCompleteView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    rlDelPointView.setOnClickListener(null);
    rlDelPointView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
  }
}
