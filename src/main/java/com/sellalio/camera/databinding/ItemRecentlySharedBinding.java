/*
 * Wraps the item_recently_shared layout in a binding whose root RelativeLayout carries a View with
 * id line_view and three TextViews. bind resolves those four children by id in order and fails
 * with a NullPointerException naming the first one not found. The rlShareLay field is not looked
 * up but set to the root itself. Both inflate methods inflate without attaching, optionally add
 * the root to the parent and then call bind.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemRecentlySharedBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View lineView;

  /**
   * Refers to the same object that getRoot returns, since bind assigns the root view to it.
   */
  @NonNull
  public final RelativeLayout rlShareLay;

  @NonNull
  public final TextView tvSharedName;

  @NonNull
  public final TextView tvSharedTime;

  @NonNull
  public final TextView tvTime;

  private ItemRecentlySharedBinding(@NonNull RelativeLayout rootView,
      @NonNull View lineView, @NonNull RelativeLayout rlShareLay,
      @NonNull TextView tvSharedName, @NonNull TextView tvSharedTime,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rlShareLay = rlShareLay;
    this.tvSharedName = tvSharedName;
    this.tvSharedTime = tvSharedTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlySharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlySharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recently_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlySharedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // No id lookup happens here: the root is cast and used as rlShareLay. A root that is not a
      // RelativeLayout therefore throws ClassCastException rather than the missing-view exception.
      RelativeLayout rlShareLay = (RelativeLayout) rootView;

      id = R.id.tv_shared_name;
      TextView tvSharedName = rootView.findViewById(id);
      if (tvSharedName == null) {
        break missingId;
      }

      id = R.id.tv_shared_time;
      TextView tvSharedTime = rootView.findViewById(id);
      if (tvSharedTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecentlySharedBinding((RelativeLayout) rootView, lineView, rlShareLay,
          tvSharedName, tvSharedTime, tvTime);
    }
    // Reached only through a break, where id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
