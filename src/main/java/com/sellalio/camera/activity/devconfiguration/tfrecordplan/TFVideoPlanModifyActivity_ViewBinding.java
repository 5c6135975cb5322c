/*
 * Connects TFVideoPlanModifyActivity's six annotated view fields to views found by id, and routes
 * clicks on all six to its onViewClicked through debouncing listeners. The constructor binds once.
 * unbind then clears the fields and listeners and may run only once, since a null target marks a
 * cleared binding. The view references are kept in fields so that unbind can remove the listeners
 * it set.
 */
package com.sellalio.camera.activity.devconfiguration.tfrecordplan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class TFVideoPlanModifyActivity_ViewBinding implements Unbinder {
  private TFVideoPlanModifyActivity target;

  private View viewStartTime;

  private View viewEndTime;

  private View viewRepeatDay;

  private View viewFullDayRecording;

  private View viewEventRecording;

  private View viewDeletLay;

  @UiThread
  public TFVideoPlanModifyActivity_ViewBinding(TFVideoPlanModifyActivity target) {
    // Binds against the activity's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TFVideoPlanModifyActivity_ViewBinding(final TFVideoPlanModifyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in ButterKnife's error when the id is
    // missing from the layout; the cast likewise fails if the view has another type.
    view = Utils.findRequiredView(source, R.id.siv_start_time, "field 'sivStartTime' and method 'onViewClicked'");
    target.sivStartTime = Utils.castView(view, R.id.siv_start_time, "field 'sivStartTime'", SettingItemView.class);
    viewStartTime = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap does not open two dialogs or send the plan twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_end_time, "field 'sivEndTime' and method 'onViewClicked'");
    target.sivEndTime = Utils.castView(view, R.id.siv_end_time, "field 'sivEndTime'", SettingItemView.class);
    viewEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.siv_repeat_day, "field 'sivRepeatDay' and method 'onViewClicked'");
    target.sivRepeatDay = Utils.castView(view, R.id.siv_repeat_day, "field 'sivRepeatDay'", SettingItemView.class);
    viewRepeatDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_full_day_recording, "field 'tvFullDayRecording' and method 'onViewClicked'");
    target.tvFullDayRecording = Utils.castView(view, R.id.tv_full_day_recording, "field 'tvFullDayRecording'", TextView.class);
    viewFullDayRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_event_recording, "field 'tvEventRecording' and method 'onViewClicked'");
    target.tvEventRecording = Utils.castView(view, R.id.tv_event_recording, "field 'tvEventRecording'", TextView.class);
    viewEventRecording = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The delete row is bound the same way even though the activity hides it in add mode.
    view = Utils.findRequiredView(source, R.id.rl_delet_lay, "field 'rlDeletLay' and method 'onViewClicked'");
    target.rlDeletLay = Utils.castView(view, R.id.rl_delet_lay, "field 'rlDeletLay'", RelativeLayout.class);
    viewDeletLay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TFVideoPlanModifyActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.sivStartTime = null;
    target.sivEndTime = null;
    target.sivRepeatDay = null;
    target.tvFullDayRecording = null;
    target.tvEventRecording = null;
    target.rlDeletLay = null;

    // Listeners are removed before the references are dropped, since each anonymous listener holds
    // the activity as its target.
    viewStartTime.setOnClickListener(null);
    viewStartTime = null;
    viewEndTime.setOnClickListener(null);
    viewEndTime = null;
    viewRepeatDay.setOnClickListener(null);
    viewRepeatDay = null;
    viewFullDayRecording.setOnClickListener(null);
    viewFullDayRecording = null;
    viewEventRecording.setOnClickListener(null);
    viewEventRecording = null;
    viewDeletLay.setOnClickListener(null);
    viewDeletLay = null;
  }
}
