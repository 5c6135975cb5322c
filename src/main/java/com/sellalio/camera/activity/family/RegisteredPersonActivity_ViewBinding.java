/*
 * Connects RegisteredPersonActivity's tvStart field to its layout view and routes debounced taps
 * on that view to onClick; unbind clears the field and the listener, and it can run only once.
 */
package com.sellalio.camera.activity.family;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class RegisteredPersonActivity_ViewBinding implements Unbinder {
  private RegisteredPersonActivity target;

  private View tvStartView;

  @UiThread
  public RegisteredPersonActivity_ViewBinding(RegisteredPersonActivity target) {
    // Ids are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteredPersonActivity_ViewBinding(final RegisteredPersonActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_start, "field 'tvStart' and method 'onClick'");
    target.tvStart = Utils.castView(view, R.id.tv_start, "field 'tvStart'", TextView.class);
    tvStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no arguments, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisteredPersonActivity target = this.target;
    // A second unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;

    tvStartView.setOnClickListener(null);
    tvStartView = null;
  }
}
