/*
 * Wraps the item_set_alarm_tone_voice layout, a RelativeLayout row with an ImageView and a
 * TextView, in a binding. The inflate methods produce the view tree and hand it to bind. bind
 * checks iv_select and then tv_voice_name, and builds the binding only when both exist.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 *
 * 设置铃声
 *
 */
public final class ItemSetAlarmToneVoiceBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvVoiceName;

  private ItemSetAlarmToneVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelect, @NonNull TextView tvVoiceName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvVoiceName = tvVoiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetAlarmToneVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetAlarmToneVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_set_alarm_tone_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetAlarmToneVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_select is checked first, so a layout missing both children reports iv_select.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_voice_name;
      TextView tvVoiceName = rootView.findViewById(id);
      if (tvVoiceName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemSetAlarmToneVoiceBinding((RelativeLayout) rootView, ivSelect, tvVoiceName);
    }
    // The thrown NullPointerException carries the resource name, for example one ending in
    // tv_voice_name when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
