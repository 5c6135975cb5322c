/*
 * Turns a RelativeLayout-rooted layout with one TextView into a holder that exposes the root
 * twice, as getRoot() and as rlSearchProblemLay, plus the text view. Both inflate paths end in
 * bind. bind either returns a holder with every field set or throws a NullPointerException naming
 * the id it could not find.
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

public final class AdapterSearchProblemDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSearchProblemLay;

  @NonNull
  public final TextView tvProblem;

  private AdapterSearchProblemDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSearchProblemLay, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.rlSearchProblemLay = rlSearchProblemLay;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchProblemDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_problem_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchProblemDescriptionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before the lookup, so a root of the wrong type fails with
      // ClassCastException even when tv_problem is present. Such a failure is not turned into the
      // missing-view message below.
      RelativeLayout rlSearchProblemLay = (RelativeLayout) rootView;

      id = R.id.tv_problem;
      TextView tvProblem = (TextView) rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      // The root is cast again for the private constructor; it is the same object already stored
      // as rlSearchProblemLay, so both fields refer to one view.
      return new AdapterSearchProblemDescriptionBinding((RelativeLayout) rootView,
          rlSearchProblemLay, tvProblem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
