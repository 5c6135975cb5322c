/*
 * Wires the time-mode activity's views to its fields and routes clicks on the four schedule rows
 * into its onViewClicked, then reverses all of it in unbind. Every lookup is required, so the
 * constructor must run after the layout is set. unbind may run at most once.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class DevLightTimeModelActivity_ViewBinding implements Unbinder {
  private DevLightTimeModelActivity target;

  private View rlLay1View;

  private View rlLay2View;

  private View rlLay4View;

  private View rlLay3View;

  @UiThread
  public DevLightTimeModelActivity_ViewBinding(DevLightTimeModelActivity target) {
    // Uses the window's decor view as the search root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevLightTimeModelActivity_ViewBinding(final DevLightTimeModelActivity target,
      View source) {
    this.target = target;

    View view;
    // Display-only views are found and cast in one step. A missing id or wrong type throws, naming
    // the field in the message.
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
    // Each row is looked up as a plain View first, so the same instance can be cast into the field
    // and kept for removing its listener later.
    view = Utils.findRequiredView(source, R.id.rlLay1, "field 'rlLay1' and method 'onViewClicked'");
    target.rlLay1 = Utils.castView(view, R.id.rlLay1, "field 'rlLay1'", RelativeLayout.class);
    rlLay1View = view;
    // Each row gets its own debouncing listener that forwards the clicked view, so onViewClicked
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeftIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon2, "field 'ivLeftIcon2'", ImageView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay2, "field 'rlLay2' and method 'onViewClicked'");
    target.rlLay2 = Utils.castView(view, R.id.rlLay2, "field 'rlLay2'", RelativeLayout.class);
    rlLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeftIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon4, "field 'ivLeftIcon4'", ImageView.class);
    target.ivSelect4 = Utils.findRequiredViewAsType(source, R.id.iv_select_4, "field 'ivSelect4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay4, "field 'rlLay4' and method 'onViewClicked'");
    target.rlLay4 = Utils.castView(view, R.id.rlLay4, "field 'rlLay4'", RelativeLayout.class);
    rlLay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivLeftIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon3, "field 'ivLeftIcon3'", ImageView.class);
    // This is the text that onCreate and OnSelected write the custom range into.
    target.tv3Content = Utils.findRequiredViewAsType(source, R.id.tv3_content, "field 'tv3Content'", TextView.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'ivSelect3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay3, "field 'rlLay3' and method 'onViewClicked'");
    target.rlLay3 = Utils.castView(view, R.id.rlLay3, "field 'rlLay3'", RelativeLayout.class);
    rlLay3View = view;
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
    DevLightTimeModelActivity target = this.target;
    // Calling unbind twice throws, because target is cleared first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every field means the activity no longer holds these views after unbinding.
    target.ivSelect1 = null;
    target.rlLay1 = null;
    target.ivLeftIcon2 = null;
    target.ivSelect2 = null;
    target.rlLay2 = null;
    target.ivLeftIcon4 = null;
    target.ivSelect4 = null;
    target.rlLay4 = null;
    target.ivLeftIcon3 = null;
    target.tv3Content = null;
    target.ivSelect3 = null;
    target.rlLay3 = null;

    // Listeners are removed from the stored row views, which is why each row was kept in its own
    // field.
    rlLay1View.setOnClickListener(null);
    rlLay1View = null;
    rlLay2View.setOnClickListener(null);
    rlLay2View = null;
    rlLay4View.setOnClickListener(null);
    rlLay4View = null;
    rlLay3View.setOnClickListener(null);
    rlLay3View = null;
  }
}
