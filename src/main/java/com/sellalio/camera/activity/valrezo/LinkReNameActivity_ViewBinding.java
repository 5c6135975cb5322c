/*
 * Binds the rename screen's text field and clear icon to the activity's fields, wires the icon's
 * click to onViewClicked, and undoes both on unbind. The constructor looks each view up in the
 * given root, and ButterKnife's Utils fail if a view is missing or has the wrong type. The icon is
 * kept in sourceView so unbind can detach its listener.
 */
package com.sellalio.camera.activity.valrezo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class LinkReNameActivity_ViewBinding implements Unbinder {
  private LinkReNameActivity target;

  private View sourceView;

  @UiThread
  public LinkReNameActivity_ViewBinding(LinkReNameActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LinkReNameActivity_ViewBinding(final LinkReNameActivity target, View source) {
    this.target = target;

    target.editEdits = Utils.findRequiredViewAsType(source, R.id.edit_edits, "field 'editEdits'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_clear, "field 'etClear' and method 'onViewClicked'");
    target.etClear = Utils.castView(view, R.id.et_clear, "field 'etClear'", ImageView.class);
    sourceView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, then
    // forwards it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LinkReNameActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editEdits = null;
    target.etClear = null;

    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
