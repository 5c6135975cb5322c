/*
 * Binds MultiScreenVActivity's views from the given root, or from its decor view by default, and
 * assigns each one to a public activity field. The fields include four channel containers, four
 * player controls, four device name labels, the parent and extra-device layouts, two divider views
 * and a RecyclerView. Only the back and expand images get click listeners, and both forward to
 * onViewClicked with the clicked view. unbind nulls every field set here, then removes both
 * listeners, and throws if the bindings were already cleared.
 */
package com.sellalio.camera.activity.homepage;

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

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

public class MultiScreenVActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, which uses it to detect a second call.
   */
  private MultiScreenVActivity activity;

  /**
   * The back and expand views are kept separately so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  private View ivBackView;

  private View ivExpandView;

  @UiThread
  public MultiScreenVActivity_ViewBinding(MultiScreenVActivity activity) {
    // The decor view is the search root, so the activity's content must be set before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public MultiScreenVActivity_ViewBinding(final MultiScreenVActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class.
    // The quoted text names the field in that message.
    activity.parentLay = Utils.findRequiredViewAsType(source, R.id.parent_lay, "field 'parentLay'", RelativeLayout.class);
    activity.rlChannel1 = Utils.findRequiredViewAsType(source, R.id.rl_channel_1, "field 'rlChannel1'", RelativeLayout.class);
    activity.rlChannel2 = Utils.findRequiredViewAsType(source, R.id.rl_channel_2, "field 'rlChannel2'", RelativeLayout.class);
    activity.rlChannel3 = Utils.findRequiredViewAsType(source, R.id.rl_channel_3, "field 'rlChannel3'", RelativeLayout.class);
    activity.rlChannel4 = Utils.findRequiredViewAsType(source, R.id.rl_channel_4, "field 'rlChannel4'", RelativeLayout.class);
    // The four player controls are bound by type like the layouts. The numbering 1–4 matches the
    // channel containers and name labels bound around them.
    activity.mnPlayControl1 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_1, "field 'mnPlayControl1'", PrilaLixPlayControl.class);
    activity.mnPlayControl2 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_2, "field 'mnPlayControl2'", PrilaLixPlayControl.class);
    activity.mnPlayControl3 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_3, "field 'mnPlayControl3'", PrilaLixPlayControl.class);
    activity.mnPlayControl4 = Utils.findRequiredViewAsType(source, R.id.mn_play_control_4, "field 'mnPlayControl4'", PrilaLixPlayControl.class);
    activity.rlMoreDevLay = Utils.findRequiredViewAsType(source, R.id.rl_more_dev_lay, "field 'rlMoreDevLay'", RelativeLayout.class);
    // The back button needs both a field and a listener, so it is found untyped and then cast,
    // rather than found by type in one step.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Shares onViewClicked with the expand button, so the activity has to tell the two apart by
    // the clicked view's id. Debouncing drops a repeat click arriving before the first is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // The divider lines are plain Views, so no cast or type check is needed.
    activity.hViewLine = Utils.findRequiredView(source, R.id.h_view_line, "field 'hViewLine'");
    activity.vViewLine = Utils.findRequiredView(source, R.id.v_view_line, "field 'vViewLine'");
    // Bound the same way as the back button. Its listener also passes the clicked view to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onViewClicked'");
    activity.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onViewClicked(v);
      }
    });
    // Like the other fields, it must exist in the layout with a matching type, or binding throws.
    activity.mRecycler = Utils.findRequiredViewAsType(source, R.id.m_recycler, "field 'mRecycler'", RecyclerView.class);
    activity.tvDevName1 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_1, "field 'tvDevName1'", TextView.class);
    activity.tvDevName2 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_2, "field 'tvDevName2'", TextView.class);
    activity.tvDevName3 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_3, "field 'tvDevName3'", TextView.class);
    activity.tvDevName4 = Utils.findRequiredViewAsType(source, R.id.tv_dev_name_4, "field 'tvDevName4'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MultiScreenVActivity activity = this.activity;
    // A repeated unbind fails here, before any field is touched.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    // The activity reference is cleared first, then all nineteen view fields assigned in the
    // constructor.
    activity.parentLay = null;
    activity.rlChannel1 = null;
    activity.rlChannel2 = null;
    activity.rlChannel3 = null;
    activity.rlChannel4 = null;
    activity.mnPlayControl1 = null;
    activity.mnPlayControl2 = null;
    activity.mnPlayControl3 = null;
    activity.mnPlayControl4 = null;
    activity.rlMoreDevLay = null;
    activity.ivBack = null;
    activity.hViewLine = null;
    activity.vViewLine = null;
    activity.ivExpand = null;
    activity.mRecycler = null;
    activity.tvDevName1 = null;
    activity.tvDevName2 = null;
    activity.tvDevName3 = null;
    activity.tvDevName4 = null;

    // Only these two views were given listeners, so they are the only ones to detach.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
  }
}
