/*
 * Gives typed access to the pop_at_adapter_item layout, whose root must be a RelativeLayout. bind
 * finds iv_alarm_icon and tv_alarm_name by id, exposes the root itself as popItemLay, and builds
 * the holder only when both children exist; otherwise it throws a NullPointerException naming the
 * absent id.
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

public final class PopAtAdapterItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAlarmIcon;

  /**
   * Same object as rootView, reached through a public field under this name.
   */
  @NonNull
  public final RelativeLayout popItemLay;

  @NonNull
  public final TextView tvAlarmName;

  private PopAtAdapterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAlarmIcon, @NonNull RelativeLayout popItemLay,
      @NonNull TextView tvAlarmName) {
    this.rootView = rootView;
    this.ivAlarmIcon = ivAlarmIcon;
    this.popItemLay = popItemLay;
    this.tvAlarmName = tvAlarmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopAtAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopAtAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.pop_at_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopAtAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_alarm_icon;
      ImageView ivAlarmIcon = rootView.findViewById(id);
      if (ivAlarmIcon == null) {
        break missingId;
      }

      // The root is cast here, after the icon lookup, so a root of the wrong type passes that
      // lookup first and then throws ClassCastException; no id check applies to it.
      RelativeLayout popItemLay = (RelativeLayout) rootView;

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = rootView.findViewById(id);
      if (tvAlarmName == null) {
        break missingId;
      }

      return new PopAtAdapterItemBinding((RelativeLayout) rootView, ivAlarmIcon, popItemLay,
          tvAlarmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
