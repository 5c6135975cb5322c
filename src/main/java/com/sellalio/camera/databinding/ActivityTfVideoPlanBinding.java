/*
 * Binds the views of the activity_tf_video_plan layout, whose root is a RelativeLayout, to typed
 * final fields. Both inflate methods end in bind, which looks up each id in field order and throws
 * on the first one missing. Once all are found, the private constructor stores them.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityTfVideoPlanBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLay;

  /**
   * Only looked up here; nothing in this binding sets its adapter.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RelativeLayout rlBottomLay;

  @NonNull
  public final RelativeLayout rlLegendLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvClearConfiguration;

  @NonNull
  public final TextView tvEventRecording;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvOrdinary;

  @NonNull
  public final TextView tvResetRecording;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any view class under view_event is accepted and this assignment cannot
   * fail on type.
   */
  @NonNull
  public final View viewEvent;

  /**
   * Stores arguments only. Several of them are TextViews, so their order must match the call in
   * bind or fields would silently receive the wrong views.
   */
  private ActivityTfVideoPlanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llLay, @NonNull RecyclerView recycler,
      @NonNull RelativeLayout rlBottomLay, @NonNull RelativeLayout rlLegendLay,
      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvClearConfiguration,
      @NonNull TextView tvEventRecording, @NonNull TextView tvMenu, @NonNull TextView tvOrdinary,
      @NonNull TextView tvResetRecording, @NonNull TextView tvTitle, @NonNull View viewEvent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llLay = llLay;
    this.recycler = recycler;
    this.rlBottomLay = rlBottomLay;
    this.rlLegendLay = rlLegendLay;
    this.rlTitleLay = rlTitleLay;
    this.tvClearConfiguration = tvClearConfiguration;
    this.tvEventRecording = tvEventRecording;
    this.tvMenu = tvMenu;
    this.tvOrdinary = tvOrdinary;
    this.tvResetRecording = tvResetRecording;
    this.tvTitle = tvTitle;
    this.viewEvent = viewEvent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTfVideoPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfVideoPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root is returned for bind. A given parent only provides
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_tf_video_plan, parent, false);
    // Attaching with a null parent would throw NullPointerException at addView, so attachToParent
    // true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTfVideoPlanBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // A break leaves id holding the failed lookup's id for the message below. Completing the block
    // returns the binding.
    missingId: {
      // With iv_back found but ll_lay absent, the break happens with id equal to R.id.ll_lay, and
      // no later id is checked.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_lay;
      LinearLayout llLay = rootView.findViewById(id);
      if (llLay == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rl_bottom_lay;
      RelativeLayout rlBottomLay = rootView.findViewById(id);
      if (rlBottomLay == null) {
        break missingId;
      }

      id = R.id.rl_legend_lay;
      RelativeLayout rlLegendLay = rootView.findViewById(id);
      if (rlLegendLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_clear_configuration;
      TextView tvClearConfiguration = rootView.findViewById(id);
      if (tvClearConfiguration == null) {
        break missingId;
      }

      id = R.id.tv_event_recording;
      TextView tvEventRecording = rootView.findViewById(id);
      if (tvEventRecording == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_ordinary;
      TextView tvOrdinary = rootView.findViewById(id);
      if (tvOrdinary == null) {
        break missingId;
      }

      id = R.id.tv_reset_recording;
      TextView tvResetRecording = rootView.findViewById(id);
      if (tvResetRecording == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_event;
      View viewEvent = rootView.findViewById(id);
      if (viewEvent == null) {
        break missingId;
      }

      // The root's type is checked only here, after every id is found. A non-RelativeLayout root
      // throws ClassCastException.
      return new ActivityTfVideoPlanBinding((RelativeLayout) rootView, ivBack, llLay, recycler,
          rlBottomLay, rlLegendLay, rlTitleLay, tvClearConfiguration, tvEventRecording, tvMenu,
          tvOrdinary, tvResetRecording, tvTitle, viewEvent);
    }
    // Turns the stored id into its package:type/entry name, so the thrown message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
