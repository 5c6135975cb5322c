/*
 * Holds the list view and the text view of an inflated my_share_item layout whose root is a
 * LinearLayout. bind checks share_listview and then tv_dev_name under that root, and builds the
 * holder only when both exist. Otherwise it throws a NullPointerException carrying the resource
 * name of the first absent id. The inflate overloads create the tree and route it through bind.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MyShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView shareListview;

  @NonNull
  public final TextView tvDevName;

  private MyShareItemBinding(@NonNull LinearLayout rootView, @NonNull ListView shareListview,
      @NonNull TextView tvDevName) {
    this.rootView = rootView;
    this.shareListview = shareListview;
    this.tvDevName = tvDevName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyShareItemBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards means root is always the layout's top view. With
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.my_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyShareItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.share_listview;
      ListView shareListview = rootView.findViewById(R.id.share_listview);
      if (shareListview == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(R.id.tv_dev_name);
      if (tvDevName == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, which backs the @NonNull promise on the
      // public fields.
      return new MyShareItemBinding((LinearLayout) rootView, shareListview, tvDevName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
