/*
 * Connects RegisterPersonActivity's annotated fields to the views in its layout and routes clicks
 * on the save and back views to its onClick. The constructor looks up each id under the source
 * view, casts it to the field's type and assigns it. unbind clears those fields and the two
 * listeners and can run only once.
 */
package com.sellalio.camera.activity.family;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class RegisterPersonActivity_ViewBinding implements Unbinder {
  private RegisterPersonActivity target;

  /**
   * The save and back views are kept here, apart from the activity's fields, so that unbind can
   * detach their listeners after it has cleared those fields.
   */
  private View familyRegisterPersonSaveView;

  private View ivBackView;

  @UiThread
  public RegisterPersonActivity_ViewBinding(RegisterPersonActivity target) {
    // The window's decor view serves as the root from which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterPersonActivity_ViewBinding(final RegisterPersonActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error that is raised when the layout has no view with
    // this id.
    view = Utils.findRequiredView(source, R.id.family_register_person_save, "field 'familyRegisterPersonSave' and method 'onClick'");
    target.familyRegisterPersonSave = Utils.castView(view, R.id.family_register_person_save, "field 'familyRegisterPersonSave'", Button.class);
    familyRegisterPersonSaveView = view;
    // ButterKnife's debouncing listener passes the tapped view on, so onClick can branch on its
    // id; taps that follow each other too quickly are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.personName = Utils.findRequiredViewAsType(source, R.id.person_name, "field 'personName'", EditText.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitleLay = Utils.findRequiredViewAsType(source, R.id.ll_title_lay, "field 'llTitleLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterPersonActivity target = this.target;
    // A second call to unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.familyRegisterPersonSave = null;
    target.personName = null;
    target.recycler = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.llTitleLay = null;

    // Detaching the listeners stops them from holding the activity through their reference to
    // target.
    familyRegisterPersonSaveView.setOnClickListener(null);
    familyRegisterPersonSaveView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
