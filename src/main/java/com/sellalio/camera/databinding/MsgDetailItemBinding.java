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

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Handles for R.layout.msg_detail_item. progressBar is a SeekBar while readyPlay is a plain
 * ProgressBar. Each lookup result is cast to its declared type, so a view of another class under
 * that id throws ClassCastException in bind.
 */
public final class MsgDetailItemBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final TextView downloadSpeed;

  @NonNull2
  public final TextView fromWhere;

  @NonNull2
  public final FrameLayout glsvEventFlay;

  @NonNull2
  public final GLSurfaceView glsvEventLay;

  @NonNull2
  public final TextView logTime;

  @NonNull2
  public final ImageView maximumBtn;

  @NonNull2
  public final LinearLayout playSidebar;

  @NonNull2
  public final ImageView playStateBtn;

  @NonNull2
  public final TextView playallTime;

  @NonNull2
  public final TextView playedTime;

  @NonNull2
  public final ImageView previewImg;

  @NonNull2
  public final SeekBar progressBar;

  @NonNull2
  public final ProgressBar readyPlay;

  @NonNull2
  public final ImageView startPlayBtn;

  private MsgDetailItemBinding(@NonNull2 LinearLayout rootView, @NonNull2 TextView downloadSpeed,
      @NonNull2 TextView fromWhere, @NonNull2 FrameLayout glsvEventFlay,
      @NonNull2 GLSurfaceView glsvEventLay, @NonNull2 TextView logTime,
      @NonNull2 ImageView maximumBtn, @NonNull2 LinearLayout playSidebar,
      @NonNull2 ImageView playStateBtn, @NonNull2 TextView playallTime,
      @NonNull2 TextView playedTime, @NonNull2 ImageView previewImg, @NonNull2 SeekBar progressBar,
      @NonNull2 ProgressBar readyPlay, @NonNull2 ImageView startPlayBtn) {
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
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root element's layout_ attributes are not applied and the view stays
   * detached.
   */
  @NonNull2
  public static MsgDetailItemBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached, then adds to parent when asked. parent must be non-null if attachToParent
   * is true.
   */
  @NonNull2
  public static MsgDetailItemBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static MsgDetailItemBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All fourteen views are looked up by id, and none is taken from the root. Lookups run in
    // field order, so with several missing, download_speed is reported first, then from_where, and
    // so on.
    missingId: {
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

      // The root cast comes last, so every id is confirmed before a root that is not a
      // LinearLayout fails with ClassCastException.
      return new MsgDetailItemBinding((LinearLayout) rootView, downloadSpeed, fromWhere,
          glsvEventFlay, glsvEventLay, logTime, maximumBtn, playSidebar, playStateBtn, playallTime,
          playedTime, previewImg, progressBar, readyPlay, startPlayBtn);
    }
    // Resolved only on the failure path. getResourceName throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
