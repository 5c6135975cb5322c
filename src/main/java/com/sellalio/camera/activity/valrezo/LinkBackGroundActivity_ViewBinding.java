/*
 * Wires LinkBackGroundActivity's twelve image fields, six select markers and six tappable images,
 * from a root view, and sends taps on the six images to onViewClicked through debounced listeners.
 * Only the images i1 to i6 get listeners; the markers are bound as fields and nothing more. unbind
 * nulls all twelve fields, removes the six listeners and drops its own view references. A second
 * unbind throws IllegalStateException because the target is already null.
 */
package com.sellalio.camera.activity.valrezo;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LinkBackGroundActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null marks the bindings as cleared.
   */
  private LinkBackGroundActivity target;

  /**
   * The six view fields hold the views for i1 through i6 in that order, so unbind can detach their
   * listeners after the activity's own fields are nulled.
   */
  private View view2131362824;

  private View view2131362825;

  private View view2131362826;

  private View view2131362827;

  private View view2131362828;

  private View view2131362829;

  @UiThread
  public LinkBackGroundActivity_ViewBinding(LinkBackGroundActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkBackGroundActivity_ViewBinding(final LinkBackGroundActivity target, View source) {
    this.target = target;

    View view;
    // The select markers are only stored; they get no listener because onViewClicked changes their
    // visibility directly.
    target.select1 = Utils.findRequiredViewAsType(source, R.id.select_1, "field 'select1'", ImageView.class);
    // Looked up once as a plain View, then cast for the ImageView field; the quoted description
    // goes into the error thrown for a missing id or wrong type.
    view = Utils.findRequiredView(source, R.id.i1, "field 'i1' and method 'onViewClicked'");
    target.i1 = Utils.castView(view, R.id.i1, "field 'i1'", ImageView.class);
    // Keeps the uncast view so unbind can remove this listener.
    view2131362824 = view;
    // The debouncing listener ignores a click that arrives before the previous click's main-thread
    // post re-enables clicks, so a double tap changes the selection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same onViewClicked, which picks its case from the view id.
        target.onViewClicked(p0);
      }
    });
    target.select2 = Utils.findRequiredViewAsType(source, R.id.select_2, "field 'select2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i2, "field 'i2' and method 'onViewClicked'");
    target.i2 = Utils.castView(view, R.id.i2, "field 'i2'", ImageView.class);
    view2131362825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select3 = Utils.findRequiredViewAsType(source, R.id.select_3, "field 'select3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i3, "field 'i3' and method 'onViewClicked'");
    target.i3 = Utils.castView(view, R.id.i3, "field 'i3'", ImageView.class);
    view2131362826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select4 = Utils.findRequiredViewAsType(source, R.id.select_4, "field 'select4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i4, "field 'i4' and method 'onViewClicked'");
    target.i4 = Utils.castView(view, R.id.i4, "field 'i4'", ImageView.class);
    view2131362827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select5 = Utils.findRequiredViewAsType(source, R.id.select_5, "field 'select5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i5, "field 'i5' and method 'onViewClicked'");
    target.i5 = Utils.castView(view, R.id.i5, "field 'i5'", ImageView.class);
    view2131362828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select6 = Utils.findRequiredViewAsType(source, R.id.select_6, "field 'select6'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.i6, "field 'i6' and method 'onViewClicked'");
    target.i6 = Utils.castView(view, R.id.i6, "field 'i6'", ImageView.class);
    view2131362829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkBackGroundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call throws at the guard above.
    this.target = null;

    target.select1 = null;
    target.i1 = null;
    target.select2 = null;
    target.i2 = null;
    target.select3 = null;
    target.i3 = null;
    target.select4 = null;
    target.i4 = null;
    target.select5 = null;
    target.i5 = null;
    target.select6 = null;
    target.i6 = null;

    // Each listener is removed before the reference is dropped, so the images no longer call into
    // the activity after unbinding.
    view2131362824.setOnClickListener(null);
    view2131362824 = null;
    view2131362825.setOnClickListener(null);
    view2131362825 = null;
    view2131362826.setOnClickListener(null);
    view2131362826 = null;
    view2131362827.setOnClickListener(null);
    view2131362827 = null;
    view2131362828.setOnClickListener(null);
    view2131362828 = null;
    view2131362829.setOnClickListener(null);
    view2131362829 = null;
  }
}
