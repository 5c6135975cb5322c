/*
 * Binds the two text views of PingResult1Activity with Butterknife's helpers and sends taps on
 * tv_show to the activity's onClick. The constructor fills the activity's fields, and unbind later
 * nulls them and removes the listener; unbind may be called only once.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class PingResult1Activity_ViewBinding implements Unbinder {
  private PingResult1Activity target;
  // tv_show view, kept so its click listener can be cleared on unbind
  private View view;

  @UiThread
  public PingResult1Activity_ViewBinding(PingResult1Activity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PingResult1Activity_ViewBinding(final PingResult1Activity target, View source) {
    this.target = target;

    View view;
    // One view is both a field and a click target; the description names both and appears in the
    // exception thrown when the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_show, "field 'tvShow' and method 'onClick'");
    target.tvShow = Utils.castView(view, R.id.tv_show, "field 'tvShow'", TextView.class);
    this.view = view;
    // Butterknife's debouncing listener drops taps that come right after one it has just handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PingResult1Activity target = this.target;
    // A second unbind throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShow = null;
    target.tvLoad = null;

    view.setOnClickListener(null);
    view = null;
  }
}
