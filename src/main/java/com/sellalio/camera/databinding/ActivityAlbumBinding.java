/*
 * Holds typed references to the sixteen child views of the activity_album layout under its
 * RelativeLayout root, among them a RecyclerView, a HistogramView and several title, selection and
 * label views. The two inflate methods create the layout from R.layout.activity_album and both end
 * in bind, and bind can also wrap a view inflated by other means. bind looks up every id beneath
 * the root in a fixed order and builds the object only when all are present. Otherwise it throws
 * with the missing id's name, so callers can use any field without a null check.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.views.HistogramView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final HistogramView hvSdSize;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomLay;

  /**
   * Declared as FrameLayout, so the layout must place a FrameLayout or a subclass under
   * ll_sdsize_lay; any other class makes bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout llSdsizeLay;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlNoAlbumLay;

  @NonNull
  public final RelativeLayout rlSelectLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView selectAllBtn;

  @NonNull
  public final TextView tvNoAlbum;

  @NonNull
  public final TextView tvSdSize;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any view class under v_line is accepted.
   */
  @NonNull
  public final View vLine;

  /**
   * Private; only bind calls it, after every child has been found.
   */
  private ActivityAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteBtn,
      @NonNull HistogramView hvSdSize, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottomLay, @NonNull FrameLayout llSdsizeLay,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNoAlbumLay,
      @NonNull RelativeLayout rlSelectLay, @NonNull RelativeLayout rlTitleLay,
      @NonNull TextView selectAllBtn, @NonNull TextView tvNoAlbum, @NonNull TextView tvSdSize,
      @NonNull TextView tvSelect, @NonNull TextView tvSelectNum, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.hvSdSize = hvSdSize;
    this.ivBack = ivBack;
    this.llBottomLay = llBottomLay;
    this.llSdsizeLay = llSdsizeLay;
    this.recyclerView = recyclerView;
    this.rlNoAlbumLay = rlNoAlbumLay;
    this.rlSelectLay = rlSelectLay;
    this.rlTitleLay = rlTitleLay;
    this.selectAllBtn = selectAllBtn;
    this.tvNoAlbum = tvNoAlbum;
    this.tvSdSize = tvSdSize;
    this.tvSelect = tvSelect;
    this.tvSelectNum = tvSelectNum;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params; the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root and not the parent; bind
    // depends on that to cast the root to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_album, parent, false);
    if (attachToParent) {
      // Manual attach; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.delete_btn;
      TextView deleteBtn = rootView.findViewById(R.id.delete_btn);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.hv_sd_size;
      HistogramView hvSdSize = rootView.findViewById(R.id.hv_sd_size);
      if (hvSdSize == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_lay;
      LinearLayout llBottomLay = rootView.findViewById(R.id.ll_bottom_lay);
      if (llBottomLay == null) {
        break missingId;
      }

      id = R.id.ll_sdsize_lay;
      FrameLayout llSdsizeLay = rootView.findViewById(R.id.ll_sdsize_lay);
      if (llSdsizeLay == null) {
        break missingId;
      }

      // Looks up R.id.recyclerView exactly as spelled, in camel case unlike its neighbours; the
      // layout id must match that spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_no_album_lay;
      RelativeLayout rlNoAlbumLay = rootView.findViewById(R.id.rl_no_album_lay);
      if (rlNoAlbumLay == null) {
        break missingId;
      }

      id = R.id.rl_select_lay;
      RelativeLayout rlSelectLay = rootView.findViewById(R.id.rl_select_lay);
      if (rlSelectLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(R.id.rl_title_lay);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.select_all_btn;
      TextView selectAllBtn = rootView.findViewById(R.id.select_all_btn);
      if (selectAllBtn == null) {
        break missingId;
      }

      id = R.id.tv_no_album;
      TextView tvNoAlbum = rootView.findViewById(R.id.tv_no_album);
      if (tvNoAlbum == null) {
        break missingId;
      }

      id = R.id.tv_sd_size;
      TextView tvSdSize = rootView.findViewById(R.id.tv_sd_size);
      if (tvSdSize == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(R.id.tv_select);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = rootView.findViewById(R.id.tv_select_num);
      if (tvSelectNum == null) {
        break missingId;
      }

      // The search covers only this root and its descendants, so the same id name used in other
      // layouts does not affect the result.
      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(R.id.v_line);
      if (vLine == null) {
        break missingId;
      }

      // All sixteen lookups succeeded. The root cast throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      return new ActivityAlbumBinding((RelativeLayout) rootView, deleteBtn, hvSdSize, ivBack,
          llBottomLay, llSdsizeLay, recyclerView, rlNoAlbumLay, rlSelectLay, rlTitleLay,
          selectAllBtn, tvNoAlbum, tvSdSize, tvSelect, tvSelectNum, tvTitle, vLine);
    }
    // For example, a missing delete_btn yields a message ending in package:id/delete_btn rather
    // than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
