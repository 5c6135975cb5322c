/*
 * Binds the guide screen's pager and root layout into GuidePageActivity and sends taps on the
 * start button to its onClick through a debounced listener. unbind nulls both fields and detaches
 * the listener, and it throws if called a second time.
 */
package com.sellalio.camera.activity.enter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class GuidePageActivity_ViewBinding implements Unbinder {
  private GuidePageActivity target;

  private View clickedView;

  @UiThread
  public GuidePageActivity_ViewBinding(GuidePageActivity target) {
    // Binding from the decor view means the ids are searched for in the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuidePageActivity_ViewBinding(final GuidePageActivity target, View source) {
    this.target = target;

    View view;
    target.pager = Utils.findRequiredViewAsType(source, R.id.guide_viewPager, "field 'pager'", ViewPager.class);
    target.activityGuideLay = Utils.findRequiredViewAsType(source, R.id.activity_guide_lay, "field 'activityGuideLay'", FrameLayout.class);
    // The start button is looked up only for its listener and gets no field, so its view is kept
    // in clickedView for unbind.
    view = Utils.findRequiredView(source, R.id.guide_btn_start, "method 'onClick'");
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuidePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.activityGuideLay = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
