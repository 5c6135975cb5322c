/*
 * Binds a LinearLayout-rooted layout that contains a single TextView, storing the root both as the
 * binding root and as llSearchTitleLay. inflate creates the tree and delegates to bind. bind can
 * also wrap a tree the caller inflated, provided its root is a LinearLayout and it contains a view
 * with the tv_title id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdapterSearchProblemTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchTitleLay;

  @NonNull
  public final TextView tvTitle;

  private AdapterSearchProblemTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchTitleLay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llSearchTitleLay = llSearchTitleLay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchProblemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the other one with a null parent and false. The
    // returned root is detached, and it is up to the caller to add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchProblemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_problem_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchProblemTitleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      LinearLayout llSearchTitleLay = (LinearLayout) rootView;

      // If this id is absent, the break skips the return and leaves id as R.id.tv_title, which is
      // the only name the message below can then report.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterSearchProblemTitleBinding((LinearLayout) rootView, llSearchTitleLay,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
