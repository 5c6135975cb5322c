/*
 * Binds Old_DevWhiteActivity's layout views into its fields and routes clicks on eleven of them to
 * the activity's single onClick, each through a debouncing listener. Those eleven are six
 * selectable rows, three SettingItemSwitch rows, the rlTimeGo row and the arertTimes
 * SettingItemView. The other bound views, such as icons, texts, devSupportAction and tvTimeModel,
 * get no listener. The constructor must run on the UI thread after the content view is set. Every
 * lookup is required and throws on a missing id or a wrong type. unbind must be called at most
 * once: it nulls every field and detaches every listener.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

public class Old_DevWhiteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected and refused.
   */
  private Old_DevWhiteActivity target;

  /**
   * Each of the eleven *View fields keeps a raw clickable view only so unbind can remove the
   * listener set on it. The typed reference lives in the activity field of the same name.
   */
  private View rlLay1View;

  private View rlLay2View;

  private View rlLay4View;

  private View rlLay3View;

  private View rlLay5View;

  private View arertOneView;

  private View arertThreeView;

  private View arertTwoView;

  private View rlLay6View;

  private View rlTimeGoView;

  private View arertTimesView;

  @UiThread
  public Old_DevWhiteActivity_ViewBinding(Old_DevWhiteActivity target) {
    // Searches the window's decor view, so this overload needs setContentView to have already run
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Old_DevWhiteActivity_ViewBinding(final Old_DevWhiteActivity target, View source) {
    this.target = target;

    // Each selection row pairs an ivSelectN image, which has no listener, with a RelativeLayout
    // row that takes the click. onClick therefore receives the row view, not the image.
    target.ivSelect1 = Utils.findRequiredViewAsType(source, R.id.iv_select_1, "field 'ivSelect1'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlLay1, "field 'rlLay1' and method 'onClick'");
    target.rlLay1 = Utils.castView(view, R.id.rlLay1, "field 'rlLay1'", RelativeLayout.class);
    rlLay1View = view;
    // Every listener in this constructor forwards to the same target.onClick, so that method must
    // switch on the view id to know which of the eleven views was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSelect2 = Utils.findRequiredViewAsType(source, R.id.iv_select_2, "field 'ivSelect2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay2, "field 'rlLay2' and method 'onClick'");
    target.rlLay2 = Utils.castView(view, R.id.rlLay2, "field 'rlLay2'", RelativeLayout.class);
    rlLay2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Lookups do not depend on one another, so binding row 4 before row 3 changes nothing. Only
    // the id given with each field matters.
    target.ivSelect4 = Utils.findRequiredViewAsType(source, R.id.iv_select_4, "field 'ivSelect4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay4, "field 'rlLay4' and method 'onClick'");
    target.rlLay4 = Utils.castView(view, R.id.rlLay4, "field 'rlLay4'", RelativeLayout.class);
    rlLay4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSelect3 = Utils.findRequiredViewAsType(source, R.id.iv_select_3, "field 'ivSelect3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay3, "field 'rlLay3' and method 'onClick'");
    target.rlLay3 = Utils.castView(view, R.id.rlLay3, "field 'rlLay3'", RelativeLayout.class);
    rlLay3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These icon and text views only display content. They get no listener, so the activity reads
    // or sets them itself.
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.tT1 = Utils.findRequiredViewAsType(source, R.id.t_t1, "field 'tT1'", TextView.class);
    target.ivLeftIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon2, "field 'ivLeftIcon2'", ImageView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.tT2 = Utils.findRequiredViewAsType(source, R.id.t_t2, "field 'tT2'", TextView.class);
    target.ivLeftIcon4 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon4, "field 'ivLeftIcon4'", ImageView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.tT3 = Utils.findRequiredViewAsType(source, R.id.t_t3, "field 'tT3'", TextView.class);
    target.ivLeftIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon3, "field 'ivLeftIcon3'", ImageView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.tT4 = Utils.findRequiredViewAsType(source, R.id.t_t4, "field 'tT4'", TextView.class);
    target.ivLeftIcon5 = Utils.findRequiredViewAsType(source, R.id.iv_left_icon5, "field 'ivLeftIcon5'", ImageView.class);
    target.t5 = Utils.findRequiredViewAsType(source, R.id.t5, "field 't5'", TextView.class);
    target.tT5 = Utils.findRequiredViewAsType(source, R.id.t_t5, "field 'tT5'", TextView.class);
    target.ivSelect5 = Utils.findRequiredViewAsType(source, R.id.iv_select_5, "field 'ivSelect5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rlLay5, "field 'rlLay5' and method 'onClick'");
    target.rlLay5 = Utils.castView(view, R.id.rlLay5, "field 'rlLay5'", RelativeLayout.class);
    rlLay5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // castView throws if the view at this id is not a SettingItemSwitch, so the layout must use
    // that class for the three switch rows.
    view = Utils.findRequiredView(source, R.id.arert_one, "field 'arertOne' and method 'onClick'");
    target.arertOne = Utils.castView(view, R.id.arert_one, "field 'arertOne'", SettingItemSwitch.class);
    arertOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arert_three, "field 'arertThree' and method 'onClick'");
    target.arertThree = Utils.castView(view, R.id.arert_three, "field 'arertThree'", SettingItemSwitch.class);
    arertThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.arert_two, "field 'arertTwo' and method 'onClick'");
    target.arertTwo = Utils.castView(view, R.id.arert_two, "field 'arertTwo'", SettingItemSwitch.class);
    arertTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for display or visibility only. It has no click handler.
    target.devSupportAction = Utils.findRequiredViewAsType(source, R.id.dev_support_action, "field 'devSupportAction'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlLay6, "field 'rlLay6' and method 'onClick'");
    target.rlLay6 = Utils.castView(view, R.id.rlLay6, "field 'rlLay6'", RelativeLayout.class);
    rlLay6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivSelect6 = Utils.findRequiredViewAsType(source, R.id.iv_select_6, "field 'ivSelect6'", ImageView.class);
    // rlTimeGo takes clicks like the selection rows but has no ivSelect image bound alongside it.
    view = Utils.findRequiredView(source, R.id.rl_time_go, "field 'rlTimeGo' and method 'onClick'");
    target.rlTimeGo = Utils.castView(view, R.id.rl_time_go, "field 'rlTimeGo'", RelativeLayout.class);
    rlTimeGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the three switch rows, this one is cast to SettingItemView, so the layout must
    // declare it with that class.
    view = Utils.findRequiredView(source, R.id.arert_times, "field 'arertTimes' and method 'onClick'");
    target.arertTimes = Utils.castView(view, R.id.arert_times, "field 'arertTimes'", SettingItemView.class);
    arertTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound last and given no listener. It is the only field here set after the final click
    // binding.
    target.tvTimeModel = Utils.findRequiredViewAsType(source, R.id.tv_timeModel, "field 'tvTimeModel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Old_DevWhiteActivity target = this.target;
    // Refuses a second unbind before anything else runs. Otherwise the listener fields below would
    // already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so even a half-finished unbind still counts as done.
    this.target = null;

    // Nulling each view field lets the activity drop its view references after unbind. Any code
    // that touches these fields afterwards will find null.
    target.ivSelect1 = null;
    target.rlLay1 = null;
    target.ivSelect2 = null;
    target.rlLay2 = null;
    target.ivSelect4 = null;
    target.rlLay4 = null;
    target.ivSelect3 = null;
    target.rlLay3 = null;
    target.ivLeftIcon = null;
    target.t1 = null;
    target.tT1 = null;
    target.ivLeftIcon2 = null;
    target.t2 = null;
    target.tT2 = null;
    target.ivLeftIcon4 = null;
    target.t3 = null;
    target.tT3 = null;
    target.ivLeftIcon3 = null;
    target.t4 = null;
    target.tT4 = null;
    target.ivLeftIcon5 = null;
    target.t5 = null;
    target.tT5 = null;
    target.ivSelect5 = null;
    target.rlLay5 = null;
    target.arertOne = null;
    target.arertThree = null;
    target.arertTwo = null;
    target.devSupportAction = null;
    target.rlLay6 = null;
    target.ivSelect6 = null;
    target.rlTimeGo = null;
    target.arertTimes = null;
    target.tvTimeModel = null;

    // Each saved view is non-null here because a constructor that returned normally found every
    // required view. Listeners are removed in the same order they were attached.
    rlLay1View.setOnClickListener(null);
    rlLay1View = null;
    rlLay2View.setOnClickListener(null);
    rlLay2View = null;
    rlLay4View.setOnClickListener(null);
    rlLay4View = null;
    rlLay3View.setOnClickListener(null);
    rlLay3View = null;
    rlLay5View.setOnClickListener(null);
    rlLay5View = null;
    arertOneView.setOnClickListener(null);
    arertOneView = null;
    arertThreeView.setOnClickListener(null);
    arertThreeView = null;
    arertTwoView.setOnClickListener(null);
    arertTwoView = null;
    rlLay6View.setOnClickListener(null);
    rlLay6View = null;
    rlTimeGoView.setOnClickListener(null);
    rlTimeGoView = null;
    arertTimesView.setOnClickListener(null);
    arertTimesView = null;
  }
}
