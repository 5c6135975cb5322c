/*
 * Wraps the pop_record_plan_day_window layout: its LinearLayout root, an inner LinearLayout
 * ll_main_lay, a RecyclerView and the TextViews tv_cancel and tv_ok. The inflate overloads create
 * the tree and feed it to bind. bind can also be given a view inflated elsewhere, provided it is a
 * LinearLayout with those four ids beneath it. The binding's fields are final once built, and it
 * sets nothing on the views.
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

public final class PopRecordPlanDayWindowBinding implements ViewBinding {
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

  private PopRecordPlanDayWindowBinding(@NonNull LinearLayout rootView,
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
  public static PopRecordPlanDayWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordPlanDayWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root that bind expects; when
    // attachToParent is true the parent must exist or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_record_plan_day_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordPlanDayWindowBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // If only tv_ok is absent, the first three lookups succeed, id ends as tv_ok, and the
    // exception names that entry.
    missingId: {
      id = R.id.ll_main_lay;
      LinearLayout llMainLay = (LinearLayout) rootView.findViewById(id);
      if (llMainLay == null) {
        break missingId;
      }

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

      return new PopRecordPlanDayWindowBinding((LinearLayout) rootView, llMainLay, recycler,
          tvCancel, tvOk);
    }
    // The name comes from the Resources of the view being bound and reads as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
