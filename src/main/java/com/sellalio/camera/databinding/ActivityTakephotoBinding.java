/*
 * Maps the activity_takephoto layout onto twelve typed fields under a RelativeLayout root. inflate
 * creates the tree and calls bind, which resolves children by id in field order and reaches the
 * private constructor only after every lookup returns a view. A returned binding therefore holds
 * all twelve views, while any absent id ends binding with a NullPointerException naming it. Field
 * types must match the layout: btnRecapture is read as a TextView and btnBack as an ImageView, and
 * a mismatch fails the cast in bind.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.customize.takephoto.view.MaskSurfaceView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityTakephotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnCapture;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView btnRecapture;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivSwitch;

  /**
   * Bound as MaskSurfaceView; a view with this id of any other class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final MaskSurfaceView surfaceView;

  @NonNull
  public final RelativeLayout titleLay;

  /**
   * Bound from title_lay_1, an id separate from titleLay's title_lay, so the two fields refer to
   * distinct views.
   */
  @NonNull
  public final RelativeLayout titleLay1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView1;

  @NonNull
  public final TextView tvView2;

  private ActivityTakephotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnCapture, @NonNull Button btnOk, @NonNull TextView btnRecapture,
      @NonNull ImageView imageView, @NonNull ImageView ivSwitch,
      @NonNull MaskSurfaceView surfaceView, @NonNull RelativeLayout titleLay,
      @NonNull RelativeLayout titleLay1, @NonNull TextView tvTitle, @NonNull TextView tvView1,
      @NonNull TextView tvView2) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.btnOk = btnOk;
    this.btnRecapture = btnRecapture;
    this.imageView = imageView;
    this.ivSwitch = ivSwitch;
    this.surfaceView = surfaceView;
    this.titleLay = titleLay;
    this.titleLay1 = titleLay1;
    this.tvTitle = tvTitle;
    this.tvView1 = tvView1;
    this.tvView2 = tvView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakephotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakephotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // adding the view. The addView below adds it only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_takephoto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakephotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Lookups run from btn_back to tv_view_2. For example, if surface_view and tv_title are both
    // absent, the break fires at surface_view, the six views already found are discarded, and only
    // surface_view is named.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      Button btnCapture = (Button) rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = (Button) rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_recapture;
      TextView btnRecapture = (TextView) rootView.findViewById(id);
      if (btnRecapture == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = (ImageView) rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.surface_view;
      MaskSurfaceView surfaceView = (MaskSurfaceView) rootView.findViewById(id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.title_lay;
      RelativeLayout titleLay = (RelativeLayout) rootView.findViewById(id);
      if (titleLay == null) {
        break missingId;
      }

      id = R.id.title_lay_1;
      RelativeLayout titleLay1 = (RelativeLayout) rootView.findViewById(id);
      if (titleLay1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_1;
      TextView tvView1 = (TextView) rootView.findViewById(id);
      if (tvView1 == null) {
        break missingId;
      }

      id = R.id.tv_view_2;
      TextView tvView2 = (TextView) rootView.findViewById(id);
      if (tvView2 == null) {
        break missingId;
      }

      return new ActivityTakephotoBinding((RelativeLayout) rootView, btnBack, btnCapture, btnOk,
          btnRecapture, imageView, ivSwitch, surfaceView, titleLay, titleLay1, tvTitle, tvView1,
          tvView2);
    }
    // Resolves the id left by the failing lookup to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
