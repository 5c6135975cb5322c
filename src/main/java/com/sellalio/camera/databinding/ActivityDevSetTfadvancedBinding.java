/*
 * Binds the two stream ImageViews and their two RelativeLayout containers in
 * activity_dev_set_tfadvanced to final fields. inflate builds the view tree and hands its root to
 * bind. bind looks up each child by id and throws a NullPointerException naming the first one not
 * found. The root must be a LinearLayout, or the cast in bind fails.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevSetTfadvancedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMainStream;

  @NonNull
  public final ImageView ivSecondaryStream;

  @NonNull
  public final RelativeLayout rlMainStreamLay;

  @NonNull
  public final RelativeLayout rlSecondaryStreamLay;

  private ActivityDevSetTfadvancedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMainStream, @NonNull ImageView ivSecondaryStream,
      @NonNull RelativeLayout rlMainStreamLay,
      @NonNull RelativeLayout rlSecondaryStreamLay) {
    this.rootView = rootView;
    this.ivMainStream = ivMainStream;
    this.ivSecondaryStream = ivSecondaryStream;
    this.rlMainStreamLay = rlMainStreamLay;
    this.rlSecondaryStreamLay = rlSecondaryStreamLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevSetTfadvancedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevSetTfadvancedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when the caller asks, so it only uses parent for
    // layout params. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dev_set_tfadvanced, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevSetTfadvancedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so breaking out leaves the id of the missing view.
    int id;
    // Checks run in the order iv_main_stream, iv_secondary_stream, rl_main_stream_lay,
    // rl_secondary_stream_lay, and the first null ends the block.
    missingId: {
      id = R.id.iv_main_stream;
      ImageView ivMainStream = rootView.findViewById(id);
      if (ivMainStream == null) {
        break missingId;
      }

      id = R.id.iv_secondary_stream;
      ImageView ivSecondaryStream = rootView.findViewById(id);
      if (ivSecondaryStream == null) {
        break missingId;
      }

      id = R.id.rl_main_stream_lay;
      RelativeLayout rlMainStreamLay = rootView.findViewById(id);
      if (rlMainStreamLay == null) {
        break missingId;
      }

      id = R.id.rl_secondary_stream_lay;
      RelativeLayout rlSecondaryStreamLay = rootView.findViewById(id);
      if (rlSecondaryStreamLay == null) {
        break missingId;
      }

      // The cast runs only after every child is found, so a wrong root type shows up as a
      // ClassCastException, never as the missing-view message.
      return new ActivityDevSetTfadvancedBinding((LinearLayout) rootView, ivMainStream,
          ivSecondaryStream, rlMainStreamLay, rlSecondaryStreamLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
