/*
 * Builds a typed holder for the pop_per_local_modify layout: a RelativeLayout root plus the
 * TextView with id tv_del. The one-argument inflate delegates to the three-argument form with no
 * parent, which hands the inflated tree to bind; bind can also be called directly on a view
 * inflated elsewhere.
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

public final class PopPerLocalModifyBinding implements ViewBinding {
  @NonNull
  public final TextView tvDel;
  @NonNull
  private final RelativeLayout rootView;

  private PopPerLocalModifyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDel) {
    this.rootView = rootView;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPerLocalModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPerLocalModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating rather than passed through, so bind still receives
    // the inflated root itself; a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.pop_per_local_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPerLocalModifyBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = (TextView) rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      // Reaching this line means tv_del was found; the root cast throws ClassCastException if the
      // bound view is not a RelativeLayout.
      return new PopPerLocalModifyBinding((RelativeLayout) rootView, tvDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
