/*
 * ButterKnife binding for FamilayEditPersonActivity. The constructor finds each required view
 * under the given root and casts it into the activity's public fields. It gives the four tappable
 * views a debouncing listener that passes the clicked view to the activity's single onClick, which
 * switches on the view's id. Each of those views is also kept here, so unbind can detach its
 * listener after nulling the activity's fields; unbind may run only once.
 */
package com.sellalio.camera.activity.family;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class FamilayEditPersonActivity_ViewBinding implements Unbinder {
  private FamilayEditPersonActivity target;

  private View viewEditText;

  /**
   * Kept only for its listener, because the rename row has a click handler but no field in the
   * activity.
   */
  private View viewChangeFamilayNameLay;

  private View viewIvBack;

  private View viewIvDel;

  @UiThread
  public FamilayEditPersonActivity_ViewBinding(FamilayEditPersonActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run, as
    // it does in onCreate before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilayEditPersonActivity_ViewBinding(final FamilayEditPersonActivity target,
      View source) {
    this.target = target;

    View view;
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_text, "field 'editText' and method 'onClick'");
    target.editText = Utils.castView(view, R.id.edit_text, "field 'editText'", TextView.class);
    viewEditText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets the activity's switch tell this view apart from the other
        // three that share the same method.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_del, "field 'ivDel' and method 'onClick'");
    target.ivDel = Utils.castView(view, R.id.iv_del, "field 'ivDel'", ImageView.class);
    viewIvDel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitleLay = Utils.findRequiredViewAsType(source, R.id.ll_title_lay, "field 'llTitleLay'", RelativeLayout.class);
    target.recyclerFace = Utils.findRequiredViewAsType(source, R.id.recyclerFace, "field 'recyclerFace'", RecyclerView.class);
    // This lookup gives no field, only the click wiring, so a missing rename row still fails as a
    // required view.
    view = Utils.findRequiredView(source, R.id.change_familay_name_lay, "method 'onClick'");
    viewChangeFamilayNameLay = view;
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
    FamilayEditPersonActivity target = this.target;
    // Calling unbind twice throws instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personName = null;
    target.editText = null;
    target.ivBack = null;
    target.ivDel = null;
    target.tvTitle = null;
    target.llTitleLay = null;
    target.recyclerFace = null;

    // Listeners are detached from the stored views, because the activity's fields were nulled just
    // above.
    viewEditText.setOnClickListener(null);
    viewEditText = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvDel.setOnClickListener(null);
    viewIvDel = null;
    viewChangeFamilayNameLay.setOnClickListener(null);
    viewChangeFamilayNameLay = null;
  }
}
