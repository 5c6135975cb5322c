/*
 * Connects FourGActivity's annotated fields to the views in its layout and routes clicks on three
 * of them to the activity's onClick. The constructor looks up each id under the source view, casts
 * it to the field's type and assigns it. Each clickable view gets a DebouncingOnClickListener that
 * forwards to the activity, and is also kept in a field of this class so unbind can remove its
 * listener. unbind clears the activity's view fields and listeners and may run only once per
 * binding.
 */
package com.sellalio.camera.activity.homepage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class FourGActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; null after unbind, which is how a second unbind is detected.
   */
  private FourGActivity target;

  private View day7TrafficStatisticsView;

  private View fourPayView;

  private View tvNo4gCardView;

  @UiThread
  public FourGActivity_ViewBinding(FourGActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FourGActivity_ViewBinding(final FourGActivity target, View source) {
    this.target = target;

    View view;
    // Fails with a message naming the field and method if the layout lacks this id; the same holds
    // for every required lookup below.
    view = Utils.findRequiredView(source, R.id.day7_traffic_statistics, "field 'day7TrafficStatistics' and method 'onClick'");
    target.day7TrafficStatistics = Utils.castView(view, R.id.day7_traffic_statistics, "field 'day7TrafficStatistics'", TextView.class);
    // Kept so unbind can detach this view's listener without looking it up again.
    day7TrafficStatisticsView = view;
    // Debouncing drops rapid repeat taps before they reach the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.fourName = Utils.findRequiredViewAsType(source, R.id.four_name, "field 'fourName'", TextView.class);
    target.fourCard = Utils.findRequiredViewAsType(source, R.id.four_card, "field 'fourCard'", TextView.class);
    target.llSsidLay = Utils.findRequiredViewAsType(source, R.id.ll_ssid_lay, "field 'llSsidLay'", LinearLayout.class);
    target.fourDouble = Utils.findRequiredViewAsType(source, R.id.four_double, "field 'fourDouble'", TextView.class);
    target.llPackageLay = Utils.findRequiredViewAsType(source, R.id.ll_package_lay, "field 'llPackageLay'", LinearLayout.class);
    target.fourMonth = Utils.findRequiredViewAsType(source, R.id.four_month, "field 'fourMonth'", TextView.class);
    target.llTermLay = Utils.findRequiredViewAsType(source, R.id.ll_term_lay, "field 'llTermLay'", LinearLayout.class);
    target.slView = Utils.findRequiredViewAsType(source, R.id.sl_view, "field 'slView'", ScrollView.class);
    // The pay button is bound like the statistics toggle: cast, stored for unbind and given a
    // forwarding click listener.
    view = Utils.findRequiredView(source, R.id.four_pay, "field 'fourPay' and method 'onClick'");
    target.fourPay = Utils.castView(view, R.id.four_pay, "field 'fourPay'", Button.class);
    fourPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivNo4gCard = Utils.findRequiredViewAsType(source, R.id.iv_no_4g_card, "field 'ivNo4gCard'", ImageView.class);
    // The placeholder text is clickable here; whether a click retries is decided by its tag in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_no_4g_card, "field 'tvNo4gCard' and method 'onClick'");
    target.tvNo4gCard = Utils.castView(view, R.id.tv_no_4g_card, "field 'tvNo4gCard'", TextView.class);
    tvNo4gCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNo4gCard = Utils.findRequiredViewAsType(source, R.id.ll_no4g_card, "field 'llNo4gCard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FourGActivity target = this.target;
    // Throws on a second call because the target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views after unbinding.
    target.day7TrafficStatistics = null;
    target.fourName = null;
    target.fourCard = null;
    target.llSsidLay = null;
    target.fourDouble = null;
    target.llPackageLay = null;
    target.fourMonth = null;
    target.llTermLay = null;
    target.slView = null;
    target.fourPay = null;
    target.ivNo4gCard = null;
    target.tvNo4gCard = null;
    target.llNo4gCard = null;

    // Listeners are removed so the views no longer hold listeners that refer to the activity.
    day7TrafficStatisticsView.setOnClickListener(null);
    day7TrafficStatisticsView = null;
    fourPayView.setOnClickListener(null);
    fourPayView = null;
    tvNo4gCardView.setOnClickListener(null);
    tvNo4gCardView = null;
  }
}
