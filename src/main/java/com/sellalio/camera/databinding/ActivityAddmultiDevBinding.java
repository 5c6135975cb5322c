/*
 * Binds the activity_addmulti_dev layout, a LinearLayout holding a SwipeRefreshLayout and a
 * RecyclerView, to typed fields. inflate creates the view tree and delegates to bind. bind checks
 * add_swipe, then recycler, and returns an instance only when both exist; otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddmultiDevBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout addSwipe;

  @NonNull
  public final RecyclerView recycler;

  private ActivityAddmultiDevBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout addSwipe, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.addSwipe = addSwipe;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddmultiDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddmultiDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which bind then casts to
    // LinearLayout. A true value would return parent instead.
    View root = inflater.inflate(R.layout.activity_addmulti_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddmultiDevBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.add_swipe;
      SwipeRefreshLayout addSwipe = rootView.findViewById(id);
      if (addSwipe == null) {
        break missingId;
      }

      // Reached only after add_swipe was found. If add_swipe is missing, this lookup is skipped
      // and the error names add_swipe even when recycler is also absent.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ActivityAddmultiDevBinding((LinearLayout) rootView, addSwipe, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
