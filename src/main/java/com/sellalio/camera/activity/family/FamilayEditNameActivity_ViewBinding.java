/*
 * ButterKnife binding for FamilayEditNameActivity. The constructor looks up the text field and the
 * clear button in the given root view and stores them in the activity's public fields. It wires
 * the clear button to the activity's onClick through a debouncing listener. unbind reverses all of
 * this and may run only once.
 */
package com.sellalio.camera.activity.family;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class FamilayEditNameActivity_ViewBinding implements Unbinder {
  private FamilayEditNameActivity target;

  private View viewNameClear;

  @UiThread
  public FamilayEditNameActivity_ViewBinding(FamilayEditNameActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilayEditNameActivity_ViewBinding(final FamilayEditNameActivity target,
      View source) {
    this.target = target;

    View view;
    target.nameEditEdits = Utils.findRequiredViewAsType(source, R.id.name_edit_edits, "field 'nameEditEdits'", EditText.class);
    view = Utils.findRequiredView(source, R.id.name_clear, "field 'nameClear' and method 'onClick'");
    target.nameClear = Utils.castView(view, R.id.name_clear, "field 'nameClear'", ImageView.class);
    viewNameClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilayEditNameActivity target = this.target;
    // A second unbind fails fast because the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditEdits = null;
    target.nameClear = null;

    // The listener is detached from the stored view, because the activity's fields were nulled
    // just above.
    viewNameClear.setOnClickListener(null);
    viewNameClear = null;
  }
}
