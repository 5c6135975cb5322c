/*
 * Attaches PingActivity's view fields to a layout tree and wires ten clickable views to the
 * activity. The spinner and the eight preset entries call onClick(View), while btn_ping calls the
 * no-argument onClick(). The constructor finds each required id under the source view and fills
 * the activity field where one exists. It also keeps every clickable view in a private field.
 * unbind, allowed once, nulls the activity fields, removes each listener and drops the private
 * references, so no view keeps a callback into the activity.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PingActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private PingActivity activity;

  /**
   * Private handles exist only for views with listeners, so unbind can detach them; editIp and
   * tvAll get none because they take no clicks.
   */
  private View pingSpinView;

  private View tv1View;

  private View tv2View;

  private View tv3View;

  private View tv4View;

  private View tv5View;

  private View tv6View;

  private View tv7View;

  private View tv8View;

  private View btnPingView;

  @UiThread
  public PingActivity_ViewBinding(PingActivity activity) {
    // Convenience form that searches the whole window content through the decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public PingActivity_ViewBinding(final PingActivity activity, View source) {
    this.activity = activity;

    // Throws with the quoted description if edit_ip is missing or not an EditText, so a layout
    // mismatch fails at bind time.
    activity.editIp = Utils.findRequiredViewAsType(source, R.id.edit_ip, "field 'editIp'", EditText.class);
    View view;
    // Lookup and cast are separate, so one View instance serves as the activity field, the unbind
    // handle and the listener target.
    view = Utils.findRequiredView(source, R.id.ping_spin, "field 'pingSpin' and method 'onClick'");
    activity.pingSpin = Utils.castView(view, R.id.ping_spin, "field 'pingSpin'", ImageView.class);
    pingSpinView = view;
    // The debouncing listener ignores a second click that lands before the first is dispatched. It
    // then passes the view itself, so onClick(View) can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    activity.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv2, "field 'tv2' and method 'onClick'");
    activity.tv2 = Utils.castView(view, R.id.tv2, "field 'tv2'", TextView.class);
    tv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv3, "field 'tv3' and method 'onClick'");
    activity.tv3 = Utils.castView(view, R.id.tv3, "field 'tv3'", TextView.class);
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv4, "field 'tv4' and method 'onClick'");
    activity.tv4 = Utils.castView(view, R.id.tv4, "field 'tv4'", TextView.class);
    tv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv5, "field 'tv5' and method 'onClick'");
    activity.tv5 = Utils.castView(view, R.id.tv5, "field 'tv5'", TextView.class);
    tv5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv6, "field 'tv6' and method 'onClick'");
    activity.tv6 = Utils.castView(view, R.id.tv6, "field 'tv6'", TextView.class);
    tv6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv7, "field 'tv7' and method 'onClick'");
    activity.tv7 = Utils.castView(view, R.id.tv7, "field 'tv7'", TextView.class);
    tv7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv8, "field 'tv8' and method 'onClick'");
    activity.tv8 = Utils.castView(view, R.id.tv8, "field 'tv8'", TextView.class);
    tv8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClick(p0);
      }
    });
    // Bound after the entries it contains; the order does not matter because each lookup searches
    // the full source tree.
    activity.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", LinearLayout.class);
    // btn_ping has no field in the activity, so it is looked up only for its listener, and the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.btn_ping, "method 'onClick'");
    btnPingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument overload, which reads the address itself instead of inspecting the
        // clicked view.
        activity.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PingActivity activity = this.activity;
    // Without this guard, a second unbind would call setOnClickListener on handles that are
    // already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // After this, the activity holds no view references; code that reads these fields once unbind
    // has run sees null.
    activity.editIp = null;
    activity.pingSpin = null;
    activity.tv1 = null;
    activity.tv2 = null;
    activity.tv3 = null;
    activity.tv4 = null;
    activity.tv5 = null;
    activity.tv6 = null;
    activity.tv7 = null;
    activity.tv8 = null;
    activity.tvAll = null;

    pingSpinView.setOnClickListener(null);
    pingSpinView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tv2View.setOnClickListener(null);
    tv2View = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    tv4View.setOnClickListener(null);
    tv4View = null;
    tv5View.setOnClickListener(null);
    tv5View = null;
    tv6View.setOnClickListener(null);
    tv6View = null;
    tv7View.setOnClickListener(null);
    tv7View = null;
    tv8View.setOnClickListener(null);
    tv8View = null;
    // Detaching btn_ping completes the removal of all ten listeners.
    btnPingView.setOnClickListener(null);
    btnPingView = null;
  }
}
