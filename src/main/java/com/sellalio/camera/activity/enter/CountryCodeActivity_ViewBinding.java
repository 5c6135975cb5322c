/*
 * Binds the country picker screen's views into the activity's fields and sends taps on the back
 * button to the activity's onClick through a debounced listener. The constructors fill the fields.
 * unbind later nulls them and detaches the listener, and it may run only once per binding.
 */
package com.sellalio.camera.activity.enter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.ClearEditText;
import com.prilalix.views.SideBar;
import com.sellalio.camera.R;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  private CountryCodeActivity target;

  /**
   * Kept only so unbind can remove the click listener that the constructor placed on the back
   * button.
   */
  private View clickedView;

  @UiThread
  public CountryCodeActivity_ViewBinding(CountryCodeActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryCodeActivity_ViewBinding(final CountryCodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so a layout without the back button fails here
    // at bind time.
    view = Utils.findRequiredView(source, R.id.btn_back_country, "field 'btnBackCountry' and method 'onClick'");
    target.btnBackCountry = Utils.castView(view, R.id.btn_back_country, "field 'btnBackCountry'", ImageView.class);
    clickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
    target.countryLvcountry = Utils.findRequiredViewAsType(source, R.id.country_lvcountry, "field 'countryLvcountry'", ListView.class);
    target.dialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'dialog'", TextView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryCodeActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBackCountry = null;
    target.rlTop = null;
    target.filterEdit = null;
    target.countryLvcountry = null;
    target.dialog = null;
    target.sidrbar = null;

    clickedView.setOnClickListener(null);
    clickedView = null;
  }
}
