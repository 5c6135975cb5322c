/*
 * Gives typed access to the delete button, the recycler view and the swipe-refresh container of a
 * layout whose root is a RelativeLayout. Inflating hands the root to bind, which finds the three
 * children by id and builds the holder. If one is missing, bind throws, naming the first one it
 * could not find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMultiPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  private ActivityMultiPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDelete,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.rv = rv;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root; attachment, if asked for, is done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_multi_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiPhoneBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Checks run button, list, refresh layout in that order, so with btn_delete and rv both absent
    // only btn_delete is named.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = (Button) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The RelativeLayout cast is applied last, once all three views are known to exist.
      return new ActivityMultiPhoneBinding((RelativeLayout) rootView, btnDelete, rv, swiperefresh);
    }
    // findViewById searched only rootView and its descendants, so a view with this id elsewhere in
    // the window would still count as missing; getResourceName turns the id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
