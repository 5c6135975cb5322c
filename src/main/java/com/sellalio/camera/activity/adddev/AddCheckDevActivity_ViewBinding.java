/*
 * Connects AddCheckDevActivity's annotated fields and click handler to its layout, in the form
 * ButterKnife uses for @BindView and @OnClick. The one-argument constructor uses the window's
 * decor view as the root for every lookup. The two-argument one finds each required view and casts
 * it to its field's type. yellow_back, yellow_next and yellow_tip are both fields and click
 * targets, and each gets a DebouncingOnClickListener that forwards to onClick, which branches on
 * the view ID. The other views are plain fields. unbind sets every field and listener to null and
 * may run only once.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

public class AddCheckDevActivity_ViewBinding implements Unbinder {
  private AddCheckDevActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners after the fields are
   * cleared.
   */
  private View yellowBackView;

  private View yellowNextView;

  private View yellowTipView;

  @UiThread
  public AddCheckDevActivity_ViewBinding(AddCheckDevActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCheckDevActivity_ViewBinding(final AddCheckDevActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, and ButterKnife puts it in the error
    // raised if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.yellow_back, "field 'yellowBack' and method 'onClick'");
    target.yellowBack = Utils.castView(view, R.id.yellow_back, "field 'yellowBack'", ImageView.class);
    yellowBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These views are only read or changed by the activity, so they get no listener.
    target.yellowTitle = Utils.findRequiredViewAsType(source, R.id.yellow_title, "field 'yellowTitle'", LinearLayout.class);
    target.yellowTop = Utils.findRequiredViewAsType(source, R.id.yellow_top, "field 'yellowTop'", RelativeLayout.class);
    target.yellowCheck = Utils.findRequiredViewAsType(source, R.id.yellow_check, "field 'yellowCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yellow_next, "field 'yellowNext' and method 'onClick'");
    target.yellowNext = Utils.castView(view, R.id.yellow_next, "field 'yellowNext'", Button.class);
    yellowNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.yellow_tip, "field 'yellowTip' and method 'onClick'");
    target.yellowTip = Utils.castView(view, R.id.yellow_tip, "field 'yellowTip'", CustomTextView.class);
    yellowTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.activityCheckYellowLight = Utils.findRequiredViewAsType(source, R.id.activity_check_yellow_light, "field 'activityCheckYellowLight'", RelativeLayout.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.lightTip = Utils.findRequiredViewAsType(source, R.id.light_tip, "field 'lightTip'", TextView.class);
    target.addBlue = Utils.findRequiredViewAsType(source, R.id.add_blue, "field 'addBlue'", LinearLayout.class);
    target.addTipNet = Utils.findRequiredViewAsType(source, R.id.add_tip_net, "field 'addTipNet'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddCheckDevActivity target = this.target;
    // target is cleared at the start of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.yellowBack = null;
    target.yellowTitle = null;
    target.yellowTop = null;
    target.yellowCheck = null;
    target.yellowNext = null;
    target.yellowTip = null;
    target.activityCheckYellowLight = null;
    target.ivType = null;
    target.lightTip = null;
    target.addBlue = null;
    target.addTipNet = null;
    target.tvTitle = null;

    // Removing the listeners stops the views from keeping a reference to the activity through the
    // anonymous classes.
    yellowBackView.setOnClickListener(null);
    yellowBackView = null;
    yellowNextView.setOnClickListener(null);
    yellowNextView = null;
    yellowTipView.setOnClickListener(null);
    yellowTipView = null;
  }
}
