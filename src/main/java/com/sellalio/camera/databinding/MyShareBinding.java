/*
 * Binds the my_share layout: a LinearLayout root holding a list view, an image and a relative
 * layout, each exposed as a typed field. inflate builds the tree and defers to bind. bind checks
 * for each of the three children in turn and returns a holder only when all are found. Otherwise
 * it throws a NullPointerException with the resource name of the first missing id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoshare;

  @NonNull
  public final RelativeLayout rlNoshare;

  @NonNull
  public final ListView shareListviewMain;

  private MyShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoshare,
      @NonNull RelativeLayout rlNoshare, @NonNull ListView shareListviewMain) {
    this.rootView = rootView;
    this.ivNoshare = ivNoshare;
    this.rlNoshare = rlNoshare;
    this.shareListviewMain = shareListviewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShareBinding inflate(@NonNull LayoutInflater inflater,
                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here. Attachment, if requested, happens below, so
    // the returned binding always wraps the inflated root.
    View root = inflater.inflate(R.layout.my_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id values are shared across the app's layouts, but the search covers only rootView and
      // the views under it, so a matching id in another tree does not satisfy this check.
      id = R.id.iv_noshare;
      ImageView ivNoshare = rootView.findViewById(R.id.iv_noshare);
      if (ivNoshare == null) {
        break missingId;
      }

      id = R.id.rl_noshare;
      RelativeLayout rlNoshare = rootView.findViewById(R.id.rl_noshare);
      if (rlNoshare == null) {
        break missingId;
      }

      id = R.id.share_listview_main;
      ListView shareListviewMain = rootView.findViewById(R.id.share_listview_main);
      if (shareListviewMain == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null, which is what lets the public
      // fields carry @NonNull.
      return new MyShareBinding((LinearLayout) rootView, ivNoshare, rlNoshare, shareListviewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
