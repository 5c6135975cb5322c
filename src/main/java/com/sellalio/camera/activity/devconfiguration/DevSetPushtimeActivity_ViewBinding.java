/*
 * Binds the views and click handlers of DevSetPushtimeActivity with ButterKnife. The constructor
 * finds required views under a root view, stores five views in the activity's fields and routes
 * clicks on four row layouts to the activity's one onClick method. unbind reverses this, and it
 * works only once after construction.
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

public class DevSetPushtimeActivity_ViewBinding implements Unbinder {
  private DevSetPushtimeActivity target;

  /**
   * Each clicked view is kept here so unbind can remove its listener later, including rlLay1 and
   * rlLay2, which have no field in the activity.
   */
  private View viewRlLay3;

  private View viewRlLay4;

  private View viewRlLay1;

  private View viewRlLay2;

  @UiThread
  public DevSetPushtimeActivity_ViewBinding(DevSetPushtimeActivity target) {
    // The window's decor view is used as the root, so any id in the activity's whole hierarchy can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DevSetPushtimeActivity_ViewBinding(final DevSetPushtimeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    target.tv3Content = Utils.findRequiredViewAsType(source, R.id.tv3_content, "field 'tv3Content'", TextView.class);
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'ivSelect3'", ImageView.class);
    target.ivSelect4 = Utils.findRequiredViewAsType(source, R.id.iv_select_4, "field 'ivSelect4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay3, "field 'rlLay3' and method 'onClick'");
    target.rlLay3 = Utils.castView(view, R.id.rlLay3, "field 'rlLay3'", RelativeLayout.class);
    viewRlLay3 = view;
    // All four rows share target.onClick, so the activity must tell them apart by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLay4, "field 'rlLay4' and method 'onClick'");
    target.rlLay4 = Utils.castView(view, R.id.rlLay4, "field 'rlLay4'", RelativeLayout.class);
    viewRlLay4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // This row is bound for clicks only, so the view is held just in viewRlLay1.
    view = Utils.findRequiredView(source, R.id.rlLay1, "method 'onClick'");
    viewRlLay1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlLay2, "method 'onClick'");
    viewRlLay2 = view;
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
    DevSetPushtimeActivity target = this.target;
    // A second call finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect1 = null;
    target.ivSelect2 = null;
    target.tv3Content = null;
    target.ivSelect3 = null;
    target.ivSelect4 = null;
    target.rlLay3 = null;
    target.rlLay4 = null;

    // Listeners are detached because each anonymous listener holds a reference to the activity.
    viewRlLay3.setOnClickListener(null);
    viewRlLay3 = null;
    viewRlLay4.setOnClickListener(null);
    viewRlLay4 = null;
    viewRlLay1.setOnClickListener(null);
    viewRlLay1 = null;
    viewRlLay2.setOnClickListener(null);
    viewRlLay2 = null;
  }
}
