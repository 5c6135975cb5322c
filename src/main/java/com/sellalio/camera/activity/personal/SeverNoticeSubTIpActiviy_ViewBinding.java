/*
 * Binds the activity's RecyclerView and load-tip LinearLayout from a view tree and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and unbind may
 * run only once per binding.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class SeverNoticeSubTIpActiviy_ViewBinding implements Unbinder {
  private SeverNoticeSubTIpActiviy target;

  @UiThread
  public SeverNoticeSubTIpActiviy_ViewBinding(SeverNoticeSubTIpActiviy target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeverNoticeSubTIpActiviy_ViewBinding(SeverNoticeSubTIpActiviy target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type, naming the
    // quoted field in its message.
    target.severXRecycer = Utils.findRequiredViewAsType(source, R.id.sever_XRecycer, "field 'severXRecycer'", RecyclerView.class);
    target.loadTip = Utils.findRequiredViewAsType(source, R.id.load_tip, "field 'loadTip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeverNoticeSubTIpActiviy target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.severXRecycer = null;
    target.loadTip = null;
  }
}
