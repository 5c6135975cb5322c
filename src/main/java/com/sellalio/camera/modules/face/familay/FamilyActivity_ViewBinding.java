/*
 * Connects FamilyActivity's annotated fields to views in its layout and routes their clicks to its
 * onClick. The constructor looks up each id under the given root, checks the type and assigns the
 * field. The four clickable views also get a DebouncingOnClickListener that forwards to
 * target.onClick, and they are kept in this object's own fields. unbind reverses all of it: it
 * nulls each bound field on the activity, detaches the four listeners and drops the target, and a
 * second call throws.
 */
package com.sellalio.camera.modules.face.familay;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class FamilyActivity_ViewBinding implements Unbinder {
  private FamilyActivity target;

  /**
   * Held here only so that unbind can detach the click listeners set on these views.
   */
  private View refreshMsg;

  private View addFamilyBtn;

  private View isOkBtn;

  private View faceReload;

  @UiThread
  public FamilyActivity_ViewBinding(FamilyActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not a RecyclerView, so the layout
    // and the fields must stay in step.
    target.faceListView = Utils.findRequiredViewAsType(source, R.id.face_listView, "field 'faceListView'", RecyclerView.class);
    target.faceListViewLay = Utils.findRequiredViewAsType(source, R.id.face_listView_lay, "field 'faceListViewLay'", RelativeLayout.class);
    target.errMsg = Utils.findRequiredViewAsType(source, R.id.err_msg, "field 'errMsg'", TextView.class);
    // Clickable views are first fetched as a plain View, so the same reference can receive the
    // listener and be cast into the field.
    view = Utils.findRequiredView(source, R.id.refresh_msg, "field 'refreshMsg' and method 'onClick'");
    target.refreshMsg = Utils.castView(view, R.id.refresh_msg, "field 'refreshMsg'", TextView.class);
    refreshMsg = view;
    // The debouncing listener drops a click that comes too soon after one it has just handled, so
    // one tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_family_btn, "field 'addFamilyBtn' and method 'onClick'");
    target.addFamilyBtn = Utils.castView(view, R.id.add_family_btn, "field 'addFamilyBtn'", Button.class);
    addFamilyBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.addFamilyTipInfo = Utils.findRequiredViewAsType(source, R.id.add_family_tip_info, "field 'addFamilyTipInfo'", TextView.class);
    target.noFaceBankLay = Utils.findRequiredViewAsType(source, R.id.no_face_bank_lay, "field 'noFaceBankLay'", RelativeLayout.class);
    target.addFamilyBtnLay = Utils.findRequiredViewAsType(source, R.id.add_family_btn_lay, "field 'addFamilyBtnLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.is_ok_btn, "field 'isOkBtn' and method 'onClick'");
    target.isOkBtn = Utils.castView(view, R.id.is_ok_btn, "field 'isOkBtn'", Button.class);
    isOkBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.face_reload, "field 'faceReload' and method 'onClick'");
    target.faceReload = Utils.castView(view, R.id.face_reload, "field 'faceReload'", Button.class);
    faceReload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.faceNetpoor = Utils.findRequiredViewAsType(source, R.id.face_netpoor, "field 'faceNetpoor'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyActivity target = this.target;
    // A second unbind finds the target null and fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceListView = null;
    target.faceListViewLay = null;
    target.errMsg = null;
    target.refreshMsg = null;
    target.addFamilyBtn = null;
    target.addFamilyTipInfo = null;
    target.noFaceBankLay = null;
    target.addFamilyBtnLay = null;
    target.isOkBtn = null;
    target.faceReload = null;
    target.faceNetpoor = null;

    // Removing the listeners stops the views from holding the anonymous listeners that reference
    // the activity.
    refreshMsg.setOnClickListener(null);
    refreshMsg = null;
    addFamilyBtn.setOnClickListener(null);
    addFamilyBtn = null;
    isOkBtn.setOnClickListener(null);
    isOkBtn = null;
    faceReload.setOnClickListener(null);
    faceReload = null;
  }
}
