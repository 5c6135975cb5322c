/*
 * Gives typed access to the root LinearLayout of the pop_select_nvr_channel2 layout, an ImageView
 * and a RecyclerView. The inflate overloads pass the inflated view to bind, which finds both
 * children by id before it builds the binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PopSelectNvrChannel2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreUp;

  @NonNull
  public final RecyclerView recycler;
  /**
   * Private, so each instance comes from bind with both children already confirmed to be non-null.
   */
  private PopSelectNvrChannel2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMoreUp, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.ivMoreUp = ivMoreUp;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectNvrChannel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectNvrChannel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the root is added to it below, and only
    // when attachToParent is true, which then also requires parent to be non-null.
    View root = inflater.inflate(R.layout.pop_select_nvr_channel2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectNvrChannel2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_more_up;
      ImageView ivMoreUp = rootView.findViewById(id);
      if (ivMoreUp == null) {
        break missingId;
      }

      // Searched only after iv_more_up has been found, so when both views are missing the error
      // names iv_more_up.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PopSelectNvrChannel2Binding((LinearLayout) rootView, ivMoreUp, recycler);
    }
    // id still holds the value of the failed lookup, so getResourceName turns it into the resource
    // name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
