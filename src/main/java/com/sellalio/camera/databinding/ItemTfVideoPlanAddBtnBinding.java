/*
 * Binds item_tf_video_plan_add_btn, a RelativeLayout root around one Button, btnAddPlan. Control
 * runs from inflate to bind. bind throws an exception naming btn_add_plan when that button is
 * absent, so no binding is ever returned without it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemTfVideoPlanAddBtnBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPlan;

  private ItemTfVideoPlanAddBtnBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddPlan) {
    this.rootView = rootView;
    this.btnAddPlan = btnAddPlan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTfVideoPlanAddBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTfVideoPlanAddBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens on the next line, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tf_video_plan_add_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTfVideoPlanAddBtnBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_plan;
      // If the view with this id exists but is not a Button, the cast throws ClassCastException
      // instead of the missing-view exception.
      Button btnAddPlan = (Button) rootView.findViewById(id);
      if (btnAddPlan == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a RelativeLayout.
      return new ItemTfVideoPlanAddBtnBinding((RelativeLayout) rootView, btnAddPlan);
    }
    // id can only be R.id.btn_add_plan here, because that is the one check that breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
