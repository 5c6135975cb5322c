/*
 * Gives typed access to the dlg_alarms_mark_del_pop layout: its RelativeLayout root and two
 * LinearLayout children. Both inflate overloads build the view tree and pass it to bind, which
 * finds each child once and calls the private constructor. bind can also be called on a tree
 * inflated elsewhere. rlBottonLay is the root view itself, the same object getRoot() returns.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgAlarmsMarkDelPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDelLay;

  @NonNull
  public final LinearLayout llMarkReadLay;

  @NonNull
  public final RelativeLayout rlBottonLay;

  private DlgAlarmsMarkDelPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llDelLay, @NonNull LinearLayout llMarkReadLay,
      @NonNull RelativeLayout rlBottonLay) {
    this.rootView = rootView;
    this.llDelLay = llDelLay;
    this.llMarkReadLay = llMarkReadLay;
    this.rlBottonLay = rlBottonLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAlarmsMarkDelPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAlarmsMarkDelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that bind gets this layout's own root. The parent still supplies
    // layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.dlg_alarms_mark_del_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAlarmsMarkDelPopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_del_lay;
      LinearLayout llDelLay = ((LinearLayout) rootView.findViewById(id));
      if (llDelLay == null) {
        break missingId;
      }

      id = R.id.ll_mark_read_lay;
      LinearLayout llMarkReadLay = ((LinearLayout) rootView.findViewById(id));
      if (llMarkReadLay == null) {
        break missingId;
      }

      // No lookup here: this is the root itself, cast to RelativeLayout, so a root of any other
      // type throws ClassCastException instead of the missing-view error.
      RelativeLayout rlBottonLay = (RelativeLayout) rootView;

      return new DlgAlarmsMarkDelPopBinding((RelativeLayout) rootView, llDelLay, llMarkReadLay,
          rlBottonLay);
    }
    // Reached only through a break, so id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
