/*
 * Binds the views in Old_DevUpFirmActivity's layout to its fields and sends taps on the dev_goup
 * button and the btn_back image to the activity's onClick, through a debouncing listener. The
 * constructor must run on the UI thread after the layout is set. Each lookup is required and
 * throws if the id is missing or the view has the wrong type. unbind undoes this once: it clears
 * the fields and detaches both listeners, and a second call throws.
 */
package com.sellalio.camera.activity.devconfig_old;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

public class Old_DevUpFirmActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private Old_DevUpFirmActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed. The same view is also stored,
   * typed, in the activity's devGoup.
   */
  private View goupClickView;

  private View backClickView;

  @UiThread
  public Old_DevUpFirmActivity_ViewBinding(Old_DevUpFirmActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Old_DevUpFirmActivity_ViewBinding(final Old_DevUpFirmActivity target, View source) {
    this.target = target;

    target.devFirmOld = Utils.findRequiredViewAsType(source, R.id.dev_firm_old, "field 'devFirmOld'", TextView.class);
    target.devFirmFuture = Utils.findRequiredViewAsType(source, R.id.dev_firm_future, "field 'devFirmFuture'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    View view;
    // Fetched first as a plain View so one lookup serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.dev_goup, "field 'devGoup' and method 'onClick'");
    target.devGoup = Utils.castView(view, R.id.dev_goup, "field 'devGoup'", Button.class);
    goupClickView = view;
    // The debouncing listener drops repeated taps that arrive in a quick burst. Both bound views
    // share the activity's single onClick, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.devTipUp = Utils.findRequiredViewAsType(source, R.id.dev_tip_up, "field 'devTipUp'", ScrollView.class);
    target.devUpPro = Utils.findRequiredViewAsType(source, R.id.dev_up_pro, "field 'devUpPro'", SaundProgressBar.class);
    target.devLoadingTip = Utils.findRequiredViewAsType(source, R.id.dev_loading_tip, "field 'devLoadingTip'", TextView.class);
    target.devLoadingContent = Utils.findRequiredViewAsType(source, R.id.dev_loading_content, "field 'devLoadingContent'", TextView.class);
    target.devLoading = Utils.findRequiredViewAsType(source, R.id.dev_loading, "field 'devLoading'", LinearLayout.class);
    target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_up, "field 'ivUp'", ImageView.class);
    target.ivUp1 = Utils.findRequiredViewAsType(source, R.id.iv_up_1, "field 'ivUp1'", ImageView.class);
    target.ivComplete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'ivComplete'", ImageView.class);
    target.activityGifGiv = Utils.findRequiredViewAsType(source, R.id.activity_gif_giv, "field 'activityGifGiv'", ImageView.class);
    target.TitleRl = Utils.findRequiredViewAsType(source, R.id.live_title_rl, "field 'TitleRl'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_rights, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Old_DevUpFirmActivity target = this.target;
    // Stops a second unbind here. Without this check, that second call would reach the click views
    // below, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.devFirmOld = null;
    target.devFirmFuture = null;
    target.tvDesc = null;
    target.devGoup = null;
    target.devTipUp = null;
    target.devUpPro = null;
    target.devLoadingTip = null;
    target.devLoadingContent = null;
    target.devLoading = null;
    target.ivUp = null;
    target.ivUp1 = null;
    target.ivComplete = null;
    target.activityGifGiv = null;
    target.TitleRl = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.btnBack = null;

    // Removing the listeners drops the anonymous listeners' references to the activity along with
    // them.
    goupClickView.setOnClickListener(null);
    goupClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
