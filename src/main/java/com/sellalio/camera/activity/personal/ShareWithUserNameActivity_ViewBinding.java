/*
 * Connects a ShareWithUserNameActivity to its layout. The constructor looks up seven views, stores
 * six of them in the activity's fields, and sends clicks from six of them to the activity's single
 * onViewClicked method. That method gets the clicked view, so it must tell the sources apart
 * itself. unbind undoes all of this and may run only once per binding.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ShareWithUserNameActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the binding as already cleared.
   */
  private ShareWithUserNameActivity target;

  /**
   * Click sources are kept here because unbind still needs them to detach listeners after the
   * activity's fields are cleared, and the confirm button has no activity field at all.
   */
  private View selectContactView;

  private View sharingTime1View;

  private View sharingTime2View;

  private View sharingTime3View;

  private View sharingTime4View;

  private View confirmView;

  @UiThread
  public ShareWithUserNameActivity_ViewBinding(ShareWithUserNameActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareWithUserNameActivity_ViewBinding(final ShareWithUserNameActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found in the source or has the wrong type, and the message names the
    // field.
    target.edShareContact = Utils.findRequiredViewAsType(source, R.id.ed_share_contact, "field 'edShareContact'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_select_contact, "field 'ivSelectContact' and method 'onViewClicked'");
    target.ivSelectContact = Utils.castView(view, R.id.iv_select_contact, "field 'ivSelectContact'", ImageView.class);
    selectContactView = view;
    // The anonymous listener holds the final target, so the view references the activity until
    // unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sharing_time_1, "field 'tvSharingTime1' and method 'onViewClicked'");
    target.tvSharingTime1 = Utils.castView(view, R.id.tv_sharing_time_1, "field 'tvSharingTime1'", TextView.class);
    sharingTime1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sharing_time_2, "field 'tvSharingTime2' and method 'onViewClicked'");
    target.tvSharingTime2 = Utils.castView(view, R.id.tv_sharing_time_2, "field 'tvSharingTime2'", TextView.class);
    sharingTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sharing_time_3, "field 'tvSharingTime3' and method 'onViewClicked'");
    target.tvSharingTime3 = Utils.castView(view, R.id.tv_sharing_time_3, "field 'tvSharingTime3'", TextView.class);
    sharingTime3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sharing_time_4, "field 'tvSharingTime4' and method 'onViewClicked'");
    target.tvSharingTime4 = Utils.castView(view, R.id.tv_sharing_time_4, "field 'tvSharingTime4'", TextView.class);
    sharingTime4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a click handler is bound here, and the activity gets no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareWithUserNameActivity target = this.target;
    // A second unbind call fails here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the null check catches any later call even if a step below throws.
    this.target = null;

    target.edShareContact = null;
    target.ivSelectContact = null;
    target.tvSharingTime1 = null;
    target.tvSharingTime2 = null;
    target.tvSharingTime3 = null;
    target.tvSharingTime4 = null;

    // Removing each listener drops the view's reference to the activity through the captured
    // target.
    selectContactView.setOnClickListener(null);
    selectContactView = null;
    sharingTime1View.setOnClickListener(null);
    sharingTime1View = null;
    sharingTime2View.setOnClickListener(null);
    sharingTime2View = null;
    sharingTime3View.setOnClickListener(null);
    sharingTime3View = null;
    sharingTime4View.setOnClickListener(null);
    sharingTime4View = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
