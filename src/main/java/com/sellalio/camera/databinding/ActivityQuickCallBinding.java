/*
 * Binds the activity_quick_call layout: a RelativeLayout root holding an empty-list text, a
 * SwipeRecyclerView and a SwipeRefreshLayout. inflate always returns the layout root and hands it
 * to bind. bind looks up the three ids in order and builds the holder only if all three are found.
 * Otherwise it throws an exception naming the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityQuickCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A TextView, despite the lay suffix that the two layout fields also use. bind casts it as a
   * TextView, so the layout must keep it as one.
   */
  @NonNull
  public final TextView noContactLay;

  /**
   * bind casts the view under the recyclerView id to SwipeRecyclerView, so a plain RecyclerView
   * there would make bind throw ClassCastException.
   */
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  private ActivityQuickCallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noContactLay, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLay) {
    this.rootView = rootView;
    this.noContactLay = noContactLay;
    this.recyclerView = recyclerView;
    this.refreshLay = refreshLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the layout root; attaching, when requested, is
    // done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_quick_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A null lookup breaks out of this labeled block with id at the failing view. The return is
    // reached only when all three views exist.
    missingId: {
      id = R.id.no_contact_lay;
      TextView noContactLay = (TextView) rootView.findViewById(id);
      if (noContactLay == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLay;
      SwipeRefreshLayout refreshLay = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      return new ActivityQuickCallBinding((RelativeLayout) rootView, noContactLay, recyclerView,
          refreshLay);
    }
    // Example: if only refreshLay is missing, the two earlier lookups pass and the message names
    // refreshLay, in the form package:id/refreshLay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
