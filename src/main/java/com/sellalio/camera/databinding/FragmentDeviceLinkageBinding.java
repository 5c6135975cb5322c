/*
 * Binds the fragment_device_linkage layout, whose RelativeLayout root must contain an ImageView, a
 * RecyclerView and a SwipeRefreshLayout under three fixed ids. inflate builds the tree and passes
 * it to bind. bind checks the ids in order and throws a NullPointerException naming the first one
 * not found, rather than returning a partial object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDeviceLinkageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView linkHomeAdd;

  @NonNull
  public final RecyclerView linkRv;

  @NonNull
  public final SwipeRefreshLayout linkSr;

  private FragmentDeviceLinkageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView linkHomeAdd, @NonNull RecyclerView linkRv,
      @NonNull SwipeRefreshLayout linkSr) {
    this.rootView = rootView;
    this.linkHomeAdd = linkHomeAdd;
    this.linkRv = linkRv;
    this.linkSr = linkSr;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceLinkageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceLinkageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_linkage, parent, false);
    // parent must be non-null when attachToParent is true; inflation itself never attaches, so the
    // view is added exactly once here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceLinkageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out leaves id at the failing lookup; for example, if link_rv exists but link_sr
    // does not, the message names link_sr.
    missingId: {
      id = R.id.link_home_add;
      ImageView linkHomeAdd = rootView.findViewById(id);
      if (linkHomeAdd == null) {
        break missingId;
      }

      id = R.id.link_rv;
      RecyclerView linkRv = rootView.findViewById(id);
      if (linkRv == null) {
        break missingId;
      }

      id = R.id.link_sr;
      SwipeRefreshLayout linkSr = rootView.findViewById(id);
      if (linkSr == null) {
        break missingId;
      }

      return new FragmentDeviceLinkageBinding((RelativeLayout) rootView, linkHomeAdd, linkRv,
          linkSr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
