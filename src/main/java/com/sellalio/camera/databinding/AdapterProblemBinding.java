/*
 * Binds a RelativeLayout-rooted layout with one TextView into an object with typed fields. Callers
 * either inflate the layout through one of the two inflate methods or pass an existing view to
 * bind. Both routes give the same holder, or a NullPointerException whose message carries the
 * resource name of the missing id.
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

public final class AdapterProblemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llItemLay;

  @NonNull
  public final TextView tvProblem;

  private AdapterProblemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llItemLay, @NonNull TextView tvProblem) {
    this.rootView = rootView;
    this.llItemLay = llItemLay;
    this.tvProblem = tvProblem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProblemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // llItemLay is the root cast again, not a lookup, so only tv_problem can be reported
      // missing. The break can only happen after id has been assigned.
      RelativeLayout llItemLay = (RelativeLayout) rootView;

      id = R.id.tv_problem;
      TextView tvProblem = (TextView) rootView.findViewById(id);
      if (tvProblem == null) {
        break missingId;
      }

      return new AdapterProblemBinding((RelativeLayout) rootView, llItemLay, tvProblem);
    }
    // getResourceName yields the full package:type/entry name, for example one ending in
    // id/tv_problem, which tells the reader of the exception exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
