/*
 * Copies view references from an inflated hierarchy into the fields of an NvrPlayView, and later
 * clears them. The two-argument constructor looks up every field by resource id. It casts all of
 * them except the two divider lines to their declared widget types, and fails if any id is
 * missing. The fields form four repeated channel groups, each a play control, a device-name label
 * and a container, plus the outer layouts and a touch overlay image. unbind nulls the same fields
 * and the stored target, so it can run only once per binding.
 */
package com.prilalix.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class NvrPlayView_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while the bindings are live; unbind uses it as its run-once marker.
   */
  private NvrPlayView target;

  @UiThread
  public NvrPlayView_ViewBinding(NvrPlayView target) {
    // Uses the target itself as the search root, so the target's own view hierarchy must already
    // contain every id below.
    this(target, target);
  }

  @UiThread
  public NvrPlayView_ViewBinding(NvrPlayView target, View source) {
    this.target = target;

    // The two line views are kept as plain View. The quoted text only names the field in the error
    // raised when the id is absent.
    target.hViewLine = Utils.findRequiredView(source, R.id.h_view_line, "field 'hViewLine'");
    target.vViewLine = Utils.findRequiredView(source, R.id.v_view_line, "field 'vViewLine'");
    target.mnPlayControl1 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_1, "field 'mnPlayControl1'", PrilaLixPlayControl.class);
    target.tvDevName1 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_1, "field 'tvDevName1'", TextView.class);
    target.rlChannel1 = Utils.findRequiredViewAsType(source, R.id.rl_channel_1, "field 'rlChannel1'", RelativeLayout.class);
    target.mnPlayControl2 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_2, "field 'mnPlayControl2'", PrilaLixPlayControl.class);
    target.tvDevName2 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_2, "field 'tvDevName2'", TextView.class);
    target.rlChannel2 = Utils.findRequiredViewAsType(source, R.id.rl_channel_2, "field 'rlChannel2'", RelativeLayout.class);
    target.mnPlayControl3 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_3, "field 'mnPlayControl3'", PrilaLixPlayControl.class);
    target.tvDevName3 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_3, "field 'tvDevName3'", TextView.class);
    target.rlChannel3 = Utils.findRequiredViewAsType(source, R.id.rl_channel_3, "field 'rlChannel3'", RelativeLayout.class);
    target.mnPlayControl4 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_4, "field 'mnPlayControl4'", PrilaLixPlayControl.class);
    target.tvDevName4 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_4, "field 'tvDevName4'", TextView.class);
    target.rlChannel4 = Utils.findRequiredViewAsType(source, R.id.rl_channel_4, "field 'rlChannel4'", RelativeLayout.class);
    target.parentLay = Utils.findRequiredViewAsType(source, R.id.parent_lay, "field 'parentLay'", RelativeLayout.class);
    target.ivScreenTouch = Utils.findRequiredViewAsType(source, R.id.iv_screen_touch, "field 'ivScreenTouch'", ImageView.class);
    target.flMainLay = Utils.findRequiredViewAsType(source, R.id.fl_main_lay, "field 'flMainLay'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NvrPlayView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call hits the guard above instead of nulling again.
    this.target = null;

    target.hViewLine = null;
    target.vViewLine = null;
    target.mnPlayControl1 = null;
    target.tvDevName1 = null;
    target.rlChannel1 = null;
    target.mnPlayControl2 = null;
    target.tvDevName2 = null;
    target.rlChannel2 = null;
    target.mnPlayControl3 = null;
    target.tvDevName3 = null;
    target.rlChannel3 = null;
    target.mnPlayControl4 = null;
    target.tvDevName4 = null;
    target.rlChannel4 = null;
    target.parentLay = null;
    target.ivScreenTouch = null;
    target.flMainLay = null;
  }
}
