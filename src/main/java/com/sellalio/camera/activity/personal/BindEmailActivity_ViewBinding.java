/*
 * Binds BindEmailActivity's fields to views in a given root with Butter Knife. Eight views are
 * found, checked against their field types and assigned. Three of them, the clear icon, the code
 * button and the country row, get debounced click listeners that call the activity's onClick with
 * the clicked view. Those three views are also kept here so unbind can detach their listeners
 * after nulling the activity's fields; unbind may run only once.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class BindEmailActivity_ViewBinding implements Unbinder {
  private BindEmailActivity target;

  private View clearEmailEditView;

  private View getPictureCodeView;

  private View codeLlView;

  @UiThread
  public BindEmailActivity_ViewBinding(BindEmailActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindEmailActivity_ViewBinding(final BindEmailActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing, and the typed or cast lookup also throws
    // on a view of another class, so a layout change cannot leave a field silently null.
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear_emailEdit, "field 'clearEmailEdit' and method 'onClick'");
    target.clearEmailEdit = Utils.castView(view, R.id.clear_emailEdit, "field 'clearEmailEdit'", ImageView.class);
    clearEmailEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick switches on the view id, so the three ids listened to here must match the cases
        // in the activity's switch.
        target.onClick(p0);
      }
    });
    target.autoCode = Utils.findRequiredViewAsType(source, R.id.auto_code, "field 'autoCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.getPictureCode, "field 'getPictureCode' and method 'onClick'");
    target.getPictureCode = Utils.castView(view, R.id.getPictureCode, "field 'getPictureCode'", Button.class);
    getPictureCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.activityForgot = Utils.findRequiredViewAsType(source, R.id.activity_forgot, "field 'activityForgot'", LinearLayout.class);
    target.rigsterCountyname = Utils.findRequiredViewAsType(source, R.id.rigster_countyname, "field 'rigsterCountyname'", TextView.class);
    target.countryCode = Utils.findRequiredViewAsType(source, R.id.country_code, "field 'countryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.code_ll, "field 'codeLl' and method 'onClick'");
    target.codeLl = Utils.castView(view, R.id.code_ll, "field 'codeLl'", RelativeLayout.class);
    codeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindEmailActivity target = this.target;
    // A repeated unbind throws here instead of touching views a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEmail = null;
    target.clearEmailEdit = null;
    target.autoCode = null;
    target.getPictureCode = null;
    target.activityForgot = null;
    target.rigsterCountyname = null;
    target.countryCode = null;
    target.codeLl = null;

    // The saved references are needed here because the activity's fields were just set to null.
    clearEmailEditView.setOnClickListener(null);
    clearEmailEditView = null;
    getPictureCodeView.setOnClickListener(null);
    getPictureCodeView = null;
    codeLlView.setOnClickListener(null);
    codeLlView = null;
  }
}
