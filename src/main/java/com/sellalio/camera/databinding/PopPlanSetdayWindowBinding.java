/*
 * Holds typed references into the pop_plan_setday_window layout: the LinearLayout root, an inner
 * LinearLayout ll_main_lay, a RecyclerView and two TextViews, tv_cancel and tv_ok. inflate builds
 * the view tree and hands it to bind, which resolves the four ids in order and constructs the
 * binding only when all of them resolve. The RecyclerView is exposed as found; this class sets no
 * adapter or layout manager on it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopPlanSetdayWindowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout llMainLay;
  @NonNull
  public final RecyclerView recycler;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvOk;
  @NonNull
  private final LinearLayout rootView;

  private PopPlanSetdayWindowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMainLay, @NonNull RecyclerView recycler,
      @NonNull TextView tvCancel, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.llMainLay = llMainLay;
    this.recycler = recycler;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPlanSetdayWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPlanSetdayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root, which bind casts
    // below; attaching is done by hand only when the flag is set and then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_plan_setday_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPlanSetdayWindowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_main_lay;
      LinearLayout llMainLay = (LinearLayout) rootView.findViewById(id);
      if (llMainLay == null) {
        break missingId;
      }

      // findViewById returns null when no view under rootView carries this id; if the view it
      // finds is not a RecyclerView, the cast throws ClassCastException instead of taking the
      // break.
      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // All four children were found at this point; the root cast expects a LinearLayout.
      return new PopPlanSetdayWindowBinding((LinearLayout) rootView, llMainLay, recycler, tvCancel,
          tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
