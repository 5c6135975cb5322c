/*
 * Gives typed access to the two text views of the activity_pingresult layout, whose root is a
 * ScrollView. inflate creates the tree and passes it to bind, which either returns a filled
 * instance or throws naming the missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityPingresultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvShow;

  private ActivityPingresultBinding(@NonNull ScrollView rootView, @NonNull TextView tvLoad,
      @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.tvLoad = tvLoad;
    this.tvShow = tvShow;
  }

  @NonNull
  public static ActivityPingresultBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    // tv_load is searched first, so if both views are missing the error names tv_load.
    missingId: {
      id = R.id.tv_load;
      TextView tvLoad = rootView.findViewById(id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = rootView.findViewById(id);
      if (tvShow == null) {
        break missingId;
      }

      // A layout whose top view is not a ScrollView fails at this cast with ClassCastException.
      return new ActivityPingresultBinding((ScrollView) rootView, tvLoad, tvShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityPingresultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPingresultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. Adding the root happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pingresult, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
