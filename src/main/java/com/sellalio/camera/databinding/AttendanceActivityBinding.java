/*
 * Gives typed access to the eleven child views of the attendance_activity layout under a
 * LinearLayout root, among them a Button, a PhotoView, an XRecyclerView, two RelativeLayouts and
 * several TextViews. Callers inflate the layout or pass an existing root to bind, which finds
 * every child once in a fixed order. A returned instance never holds a null field, because the
 * first missing child stops construction with an exception.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bm.library.PhotoView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AttendanceActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adtBtReload;

  @NonNull
  public final TextView adtTvErrMsg;

  @NonNull
  public final RelativeLayout atdNodataLay;

  @NonNull
  public final RelativeLayout attendanceTitleLay;

  @NonNull
  public final TextView configImage;

  @NonNull
  public final FrameLayout flAttend;

  @NonNull
  public final PhotoView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final XRecyclerView rvStickyExample;

  @NonNull
  public final TextView tvTitle;

  private AttendanceActivityBinding(@NonNull LinearLayout rootView, @NonNull Button adtBtReload,
      @NonNull TextView adtTvErrMsg, @NonNull RelativeLayout atdNodataLay,
      @NonNull RelativeLayout attendanceTitleLay, @NonNull TextView configImage,
      @NonNull FrameLayout flAttend, @NonNull PhotoView img, @NonNull ImageView ivBack,
      @NonNull LinearLayout llPhoto, @NonNull XRecyclerView rvStickyExample,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adtBtReload = adtBtReload;
    this.adtTvErrMsg = adtTvErrMsg;
    this.atdNodataLay = atdNodataLay;
    this.attendanceTitleLay = attendanceTitleLay;
    this.configImage = configImage;
    this.flAttend = flAttend;
    this.img = img;
    this.ivBack = ivBack;
    this.llPhoto = llPhoto;
    this.rvStickyExample = rvStickyExample;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied only through addView below, never through the inflater; with true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.attendance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adt_bt_reload;
      // Each local's declared type must match the view in the layout, since the findViewById
      // result is cast on assignment; a mismatch throws ClassCastException instead of reaching the
      // missing-id path.
      Button adtBtReload = rootView.findViewById(id);
      if (adtBtReload == null) {
        break missingId;
      }

      id = R.id.adt_tv_err_msg;
      TextView adtTvErrMsg = rootView.findViewById(id);
      if (adtTvErrMsg == null) {
        break missingId;
      }

      id = R.id.atd_nodata_lay;
      RelativeLayout atdNodataLay = rootView.findViewById(id);
      if (atdNodataLay == null) {
        break missingId;
      }

      id = R.id.attendance_title_lay;
      RelativeLayout attendanceTitleLay = rootView.findViewById(id);
      if (attendanceTitleLay == null) {
        break missingId;
      }

      id = R.id.config_image;
      TextView configImage = rootView.findViewById(id);
      if (configImage == null) {
        break missingId;
      }

      id = R.id.fl_attend;
      FrameLayout flAttend = rootView.findViewById(id);
      if (flAttend == null) {
        break missingId;
      }

      id = R.id.img;
      PhotoView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.rv_sticky_example;
      XRecyclerView rvStickyExample = rootView.findViewById(id);
      if (rvStickyExample == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The argument order must match the
      // constructor's parameter order, since neighbouring parameters share types and a swap would
      // still compile.
      return new AttendanceActivityBinding((LinearLayout) rootView, adtBtReload, adtTvErrMsg,
          atdNodataLay, attendanceTitleLay, configImage, flAttend, img, ivBack, llPhoto,
          rvStickyExample, tvTitle);
    }
    // id holds the last value assigned before the break; if img is missing, for example, the
    // message names img even though the later views were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
