/*
 * Binds TFVideoPlanActivity's views by id: the constructor finds each required view in source,
 * casts it into the activity's public fields, and gives the four clickable views debounced
 * listeners that all call onViewClicked. Those four views are also kept here so unbind can remove
 * their listeners after the activity's fields are nulled. unbind works once; a second call throws.
 */
package com.sellalio.camera.activity.devconfiguration.tfrecordplan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TFVideoPlanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private TFVideoPlanActivity activity;

  /**
   * Kept apart from the activity fields so unbind can still reach these views to remove their
   * listeners.
   */
  private View ivBackView;
  private View tvMenuView;
  private View tvResetRecordingView;
  private View tvClearConfigurationView;

  @UiThread
  public TFVideoPlanActivity_ViewBinding(TFVideoPlanActivity activity) {
    // Searches the window's decor view, so the content view must already be set, as onCreate does
    // before binding.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TFVideoPlanActivity_ViewBinding(final TFVideoPlanActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    activity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap calls onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    // Views that take no clicks are found and cast in one step and are not kept here.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_menu, "field 'tvMenu' and method 'onViewClicked'");
    activity.tvMenu = Utils.castView(view, R.id.tv_menu, "field 'tvMenu'", TextView.class);
    tvMenuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
    activity.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_recording, "field 'tvResetRecording' and method 'onViewClicked'");
    activity.tvResetRecording = Utils.castView(view, R.id.tv_reset_recording, "field 'tvResetRecording'", TextView.class);
    tvResetRecordingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_configuration, "field 'tvClearConfiguration' and method 'onViewClicked'");
    activity.tvClearConfiguration = Utils.castView(view, R.id.tv_clear_configuration, "field 'tvClearConfiguration'", TextView.class);
    tvClearConfigurationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onViewClicked(p0);
      }
    });
    activity.rlBottomLay = Utils.findRequiredViewAsType(source, R.id.rl_bottom_lay, "field 'rlBottomLay'", RelativeLayout.class);
    activity.rlLegendLay = Utils.findRequiredViewAsType(source, R.id.rl_legend_lay, "field 'rlLegendLay'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the activity into a local first, so a second call finds null and throws instead of
    // clearing twice.
    TFVideoPlanActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivBack = null;
    activity.tvTitle = null;
    activity.tvMenu = null;
    activity.rlTitleLay = null;
    activity.recycler = null;
    activity.tvResetRecording = null;
    activity.tvClearConfiguration = null;
    activity.rlBottomLay = null;
    activity.rlLegendLay = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping
    // the activity alive.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMenuView.setOnClickListener(null);
    tvMenuView = null;
    tvResetRecordingView.setOnClickListener(null);
    tvResetRecordingView = null;
    tvClearConfigurationView.setOnClickListener(null);
    tvClearConfigurationView = null;
  }
}
