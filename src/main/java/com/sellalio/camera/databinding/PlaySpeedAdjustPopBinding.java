/*
 * Gives typed access to the three text views of the play_speed_adjust_pop layout, whose root must
 * be a LinearLayout. inflate builds the tree and passes it to bind, which requires tv_0_5x, tv_1x
 * and tv_2x and throws a NullPointerException naming the first id it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PlaySpeedAdjustPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of the ids: tv05x is bound from R.id.tv_0_5x.
   */
  @NonNull
  public final TextView tv05x;

  @NonNull
  public final TextView tv1x;

  @NonNull
  public final TextView tv2x;

  private PlaySpeedAdjustPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tv05x,
      @NonNull TextView tv1x, @NonNull TextView tv2x) {
    this.rootView = rootView;
    this.tv05x = tv05x;
    this.tv1x = tv1x;
    this.tv2x = tv2x;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaySpeedAdjustPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaySpeedAdjustPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is only added to it by addView below when
    // attachToParent is true; a null parent then throws.
    View root = inflater.inflate(R.layout.play_speed_adjust_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaySpeedAdjustPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_0_5x;
      TextView tv05x = rootView.findViewById(id);
      if (tv05x == null) {
        break missingId;
      }

      id = R.id.tv_1x;
      TextView tv1x = rootView.findViewById(id);
      if (tv1x == null) {
        break missingId;
      }

      id = R.id.tv_2x;
      TextView tv2x = rootView.findViewById(id);
      if (tv2x == null) {
        break missingId;
      }

      return new PlaySpeedAdjustPopBinding((LinearLayout) rootView, tv05x, tv1x, tv2x);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
