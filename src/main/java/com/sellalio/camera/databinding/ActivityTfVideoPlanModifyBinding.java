/*
 * Binds the activity_tf_video_plan_modify layout, whose root is a LinearLayout, to typed final
 * fields, one for each of the six required child views. Callers use inflate to build a new view
 * tree, which is then passed to bind, or call bind on a tree that already exists. bind looks up
 * each child by ID in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find. The binding only holds references to views owned by that tree.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTfVideoPlanModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDeletLay;

  @NonNull
  public final SettingItemView sivEndTime;

  @NonNull
  public final SettingItemView sivRepeatDay;

  @NonNull
  public final SettingItemView sivStartTime;

  @NonNull
  public final TextView tvEventRecording;

  @NonNull
  public final TextView tvFullDayRecording;

  /**
   * Private, so every instance comes from bind, which has already checked that each of the six
   * views is non-null.
   */
  private ActivityTfVideoPlanModifyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDeletLay, @NonNull SettingItemView sivEndTime,
      @NonNull SettingItemView sivRepeatDay, @NonNull SettingItemView sivStartTime,
      @NonNull TextView tvEventRecording, @NonNull TextView tvFullDayRecording) {
    this.rootView = rootView;
    this.rlDeletLay = rlDeletLay;
    this.sivEndTime = sivEndTime;
    this.sivRepeatDay = sivRepeatDay;
    this.sivStartTime = sivStartTime;
    this.tvEventRecording = tvEventRecording;
    this.tvFullDayRecording = tvFullDayRecording;
  }

  /**
   * Returns LinearLayout rather than View, so callers get the root's real type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfVideoPlanModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfVideoPlanModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately so that inflate returns the new root rather than the parent. When
    // attachToParent is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_tf_video_plan_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfVideoPlanModifyBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so a break out of the labeled block leaves it set to
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.rl_delet_lay;
      RelativeLayout rlDeletLay = rootView.findViewById(id);
      if (rlDeletLay == null) {
        break missingId;
      }

      id = R.id.siv_end_time;
      SettingItemView sivEndTime = rootView.findViewById(id);
      if (sivEndTime == null) {
        break missingId;
      }

      id = R.id.siv_repeat_day;
      SettingItemView sivRepeatDay = rootView.findViewById(id);
      if (sivRepeatDay == null) {
        break missingId;
      }

      id = R.id.siv_start_time;
      SettingItemView sivStartTime = rootView.findViewById(id);
      if (sivStartTime == null) {
        break missingId;
      }

      id = R.id.tv_event_recording;
      TextView tvEventRecording = rootView.findViewById(id);
      if (tvEventRecording == null) {
        break missingId;
      }

      id = R.id.tv_full_day_recording;
      TextView tvFullDayRecording = rootView.findViewById(id);
      if (tvFullDayRecording == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast throws ClassCastException if the root
      // passed in is not a LinearLayout.
      return new ActivityTfVideoPlanModifyBinding((LinearLayout) rootView, rlDeletLay, sivEndTime,
          sivRepeatDay, sivStartTime, tvEventRecording, tvFullDayRecording);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // shows a readable name and not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
