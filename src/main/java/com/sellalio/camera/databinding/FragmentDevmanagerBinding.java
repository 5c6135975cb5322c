/*
 * Resolves the twelve child views of the fragment_devmanager layout into one object of non-null
 * fields. The LinearLayout root holds buttons, image and text views, a RecyclerView, a
 * SwipeRefreshLayout and further containers. inflate creates the tree and delegates to bind, and
 * bind can also wrap a tree inflated elsewhere. Lookups run in a fixed order, and the object is
 * built only after all of them succeed; the first missing id aborts binding with a
 * NullPointerException carrying its resource name. The fields are final and set once, so a binding
 * always refers to the single tree it was built from.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDevmanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView cloudAdd;

  @NonNull
  public final ImageView cloudEmpty;

  @NonNull
  public final LinearLayout cloudLlnodev;

  @NonNull
  public final ImageView cloudScan;

  @NonNull
  public final TextView cloudTitle;

  @NonNull
  public final TextView cloudTvempty;

  @NonNull
  public final RecyclerView devManagerRv;

  @NonNull
  public final LinearLayout devmanagerNetpoor;

  @NonNull
  public final Button devmanagerReload;

  @NonNull
  public final RelativeLayout devmanagerTop;

  @NonNull
  public final SwipeRefreshLayout managerSwipe;

  /**
   * Reachable only through bind, which passes the root plus the twelve views in the same order as
   * the field declarations.
   */
  private FragmentDevmanagerBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView cloudAdd, @NonNull ImageView cloudEmpty,
      @NonNull LinearLayout cloudLlnodev, @NonNull ImageView cloudScan,
      @NonNull TextView cloudTitle, @NonNull TextView cloudTvempty,
      @NonNull RecyclerView devManagerRv, @NonNull LinearLayout devmanagerNetpoor,
      @NonNull Button devmanagerReload, @NonNull RelativeLayout devmanagerTop,
      @NonNull SwipeRefreshLayout managerSwipe) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.cloudAdd = cloudAdd;
    this.cloudEmpty = cloudEmpty;
    this.cloudLlnodev = cloudLlnodev;
    this.cloudScan = cloudScan;
    this.cloudTitle = cloudTitle;
    this.cloudTvempty = cloudTvempty;
    this.devManagerRv = devManagerRv;
    this.devmanagerNetpoor = devmanagerNetpoor;
    this.devmanagerReload = devmanagerReload;
    this.devmanagerTop = devmanagerTop;
    this.managerSwipe = managerSwipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDevmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout params nor
    // attached; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDevmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater give the root layout params
    // suited to parent; the addView below attaches it only on request, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_devmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDevmanagerBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the throw below with id still set to that lookup; for example, a
    // layout lacking both cloud_scan and manager_swipe reports cloud_scan, because it is checked
    // first.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.cloud_add;
      ImageView cloudAdd = rootView.findViewById(id);
      if (cloudAdd == null) {
        break missingId;
      }

      id = R.id.cloud_empty;
      ImageView cloudEmpty = rootView.findViewById(id);
      if (cloudEmpty == null) {
        break missingId;
      }

      id = R.id.cloud_llnodev;
      LinearLayout cloudLlnodev = rootView.findViewById(id);
      if (cloudLlnodev == null) {
        break missingId;
      }

      id = R.id.cloud_scan;
      ImageView cloudScan = rootView.findViewById(id);
      if (cloudScan == null) {
        break missingId;
      }

      id = R.id.cloud_title;
      TextView cloudTitle = rootView.findViewById(id);
      if (cloudTitle == null) {
        break missingId;
      }

      id = R.id.cloud_tvempty;
      TextView cloudTvempty = rootView.findViewById(id);
      if (cloudTvempty == null) {
        break missingId;
      }

      id = R.id.dev_manager_rv;
      RecyclerView devManagerRv = rootView.findViewById(id);
      if (devManagerRv == null) {
        break missingId;
      }

      id = R.id.devmanager_netpoor;
      LinearLayout devmanagerNetpoor = rootView.findViewById(id);
      if (devmanagerNetpoor == null) {
        break missingId;
      }

      id = R.id.devmanager_reload;
      Button devmanagerReload = rootView.findViewById(id);
      if (devmanagerReload == null) {
        break missingId;
      }

      id = R.id.devmanager_top;
      RelativeLayout devmanagerTop = rootView.findViewById(id);
      if (devmanagerTop == null) {
        break missingId;
      }

      id = R.id.manager_swipe;
      SwipeRefreshLayout managerSwipe = rootView.findViewById(id);
      if (managerSwipe == null) {
        break missingId;
      }

      // The cast comes only after all twelve lookups succeed, so a missing id is reported before
      // any ClassCastException from a root that is not a LinearLayout.
      return new FragmentDevmanagerBinding((LinearLayout) rootView, btnAdd, cloudAdd, cloudEmpty,
          cloudLlnodev, cloudScan, cloudTitle, cloudTvempty, devManagerRv, devmanagerNetpoor,
          devmanagerReload, devmanagerTop, managerSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
