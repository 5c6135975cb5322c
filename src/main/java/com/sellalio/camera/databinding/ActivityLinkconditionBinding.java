/*
 * Wraps the activity_linkcondition layout. It inflates the layout or accepts an existing root
 * view, looks up a RecyclerView and a SwipeRefreshLayout by ID, and holds them as final fields
 * alongside the ConstraintLayout root. Both inflate overloads end in bind, so an instance is built
 * only after all required views were found.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityLinkconditionBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView linkConditionRv;

  @NonNull
  public final SwipeRefreshLayout linkConditionSwipe;

  private ActivityLinkconditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView linkConditionRv,
      @NonNull SwipeRefreshLayout linkConditionSwipe) {
    this.rootView = rootView;
    this.linkConditionRv = linkConditionRv;
    this.linkConditionSwipe = linkConditionSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkconditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkconditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and added by hand afterwards. If attachToParent is
    // true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_linkcondition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkconditionBinding bind(@NonNull View rootView) {
      // Lookups run in field order, so the first absent ID is the one reported. Nothing is
      // constructed if either view is missing.
      RecyclerView linkConditionRv = rootView.findViewById(R.id.link_condition_rv);
      if (linkConditionRv == null) {
          throw missingId(rootView, R.id.link_condition_rv);
      }
      SwipeRefreshLayout linkConditionSwipe = rootView.findViewById(R.id.link_condition_swipe);
      if (linkConditionSwipe == null) {
          throw missingId(rootView, R.id.link_condition_swipe);
      }

    // The cast throws ClassCastException if the given root is not a ConstraintLayout.
    return new ActivityLinkconditionBinding((ConstraintLayout) rootView, linkConditionRv, linkConditionSwipe);
  }

  private static android.content.res.Resources res(View rootView) {
    return rootView.getResources();
  }

  private static NullPointerException missingId(View rootView, int id) {
    // getResourceName turns the integer ID into its package-qualified resource name, so the
    // message names the view instead of showing a bare number.
    return new NullPointerException("Missing required view with ID: ".concat(res(rootView).getResourceName(id)));
  }
}
