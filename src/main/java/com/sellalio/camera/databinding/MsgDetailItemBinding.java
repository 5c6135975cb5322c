/*
 * Holds typed references to the views of R.layout.msg_detail_item: a LinearLayout root containing
 * text views, image views, a FrameLayout, a GLSurfaceView, a SeekBar and a ProgressBar. inflate
 * builds the tree and hands its root to bind. bind runs fourteen id lookups in a fixed order and
 * returns a binding only if each one finds a view. The first failed lookup ends the search, and
 * its id's resource name goes into a thrown NullPointerException. Every field comes from a lookup;
 * none is taken by casting the root.
 */
package com.sellalio.camera.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fourteen public fields, each filled by its own id lookup in bind and never reassigned.
 */
public final class MsgDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final TextView fromWhere;

  @NonNull
  public final FrameLayout glsvEventFlay;

  @NonNull
  public final GLSurfaceView glsvEventLay;

  @NonNull
  public final TextView logTime;

  @NonNull
  public final ImageView maximumBtn;

  @NonNull
  public final LinearLayout playSidebar;

  @NonNull
  public final ImageView playStateBtn;

  @NonNull
  public final TextView playallTime;

  @NonNull
  public final TextView playedTime;

  @NonNull
  public final ImageView previewImg;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ProgressBar readyPlay;

  @NonNull
  public final ImageView startPlayBtn;

  /**
   * Private: bind is its only caller and passes only views it has already checked for null.
   */
  private MsgDetailItemBinding(@NonNull LinearLayout rootView, @NonNull TextView downloadSpeed,
      @NonNull TextView fromWhere, @NonNull FrameLayout glsvEventFlay,
      @NonNull GLSurfaceView glsvEventLay, @NonNull TextView logTime,
      @NonNull ImageView maximumBtn, @NonNull LinearLayout playSidebar,
      @NonNull ImageView playStateBtn, @NonNull TextView playallTime,
      @NonNull TextView playedTime, @NonNull ImageView previewImg, @NonNull SeekBar progressBar,
      @NonNull ProgressBar readyPlay, @NonNull ImageView startPlayBtn) {
    this.rootView = rootView;
    this.downloadSpeed = downloadSpeed;
    this.fromWhere = fromWhere;
    this.glsvEventFlay = glsvEventFlay;
    this.glsvEventLay = glsvEventLay;
    this.logTime = logTime;
    this.maximumBtn = maximumBtn;
    this.playSidebar = playSidebar;
    this.playStateBtn = playStateBtn;
    this.playallTime = playallTime;
    this.playedTime = playedTime;
    this.previewImg = previewImg;
    this.progressBar = progressBar;
    this.readyPlay = readyPlay;
    this.startPlayBtn = startPlayBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static MsgDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; with attachToParent true, the root is added by hand on
    // the next line, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.msg_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. Example: if play_state_btn and
      // ready_play are both missing, the eight lookups up to play_state_btn run, that one fails,
      // and the message names play_state_btn; ready_play is never searched.
      id = R.id.download_speed;
      TextView downloadSpeed = rootView.findViewById(id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.from_where;
      TextView fromWhere = rootView.findViewById(id);
      if (fromWhere == null) {
        break missingId;
      }

      id = R.id.glsv_event_flay;
      FrameLayout glsvEventFlay = rootView.findViewById(id);
      if (glsvEventFlay == null) {
        break missingId;
      }

      id = R.id.glsv_event_lay;
      GLSurfaceView glsvEventLay = rootView.findViewById(id);
      if (glsvEventLay == null) {
        break missingId;
      }

      id = R.id.log_time;
      TextView logTime = rootView.findViewById(id);
      if (logTime == null) {
        break missingId;
      }

      id = R.id.maximum_btn;
      ImageView maximumBtn = rootView.findViewById(id);
      if (maximumBtn == null) {
        break missingId;
      }

      id = R.id.play_sidebar;
      LinearLayout playSidebar = rootView.findViewById(id);
      if (playSidebar == null) {
        break missingId;
      }

      id = R.id.play_state_btn;
      ImageView playStateBtn = rootView.findViewById(id);
      if (playStateBtn == null) {
        break missingId;
      }

      id = R.id.playall_time;
      TextView playallTime = rootView.findViewById(id);
      if (playallTime == null) {
        break missingId;
      }

      id = R.id.played_time;
      TextView playedTime = rootView.findViewById(id);
      if (playedTime == null) {
        break missingId;
      }

      id = R.id.preview_img;
      ImageView previewImg = rootView.findViewById(id);
      if (previewImg == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // findViewById's generic result is cast to SeekBar on assignment, so a view of another type
      // carrying this id throws ClassCastException here, not the missing-view error.
      SeekBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ready_play;
      ProgressBar readyPlay = rootView.findViewById(id);
      if (readyPlay == null) {
        break missingId;
      }

      id = R.id.start_play_btn;
      ImageView startPlayBtn = rootView.findViewById(id);
      if (startPlayBtn == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the root is cast to LinearLayout for the
      // rootView slot.
      return new MsgDetailItemBinding((LinearLayout) rootView, downloadSpeed, fromWhere,
          glsvEventFlay, glsvEventLay, logTime, maximumBtn, playSidebar, playStateBtn, playallTime,
          playedTime, previewImg, progressBar, readyPlay, startPlayBtn);
    }
    // id still holds the id of the lookup that failed, since every break follows its own
    // assignment; getResourceName gives the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
