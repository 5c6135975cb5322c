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

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binds R.layout.fragment_devmanager. All twelve child views are required. A layout lacking any
 * one of them fails in bind, even if the caller never touches that view.
 */
public final class FragmentDevmanagerBinding implements c {
  @j0_2
  private final LinearLayout rootView;

  @j0_2
  public final Button btnAdd;

  @j0_2
  public final ImageView cloudAdd;

  @j0_2
  public final ImageView cloudEmpty;

  @j0_2
  public final LinearLayout cloudLlnodev;

  @j0_2
  public final ImageView cloudScan;

  @j0_2
  public final TextView cloudTitle;

  @j0_2
  public final TextView cloudTvempty;

  @j0_2
  public final RecyclerView devManagerRv;

  @j0_2
  public final LinearLayout devmanagerNetpoor;

  @j0_2
  public final Button devmanagerReload;

  @j0_2
  public final RelativeLayout devmanagerTop;

  @j0_2
  public final SwipeRefreshLayout managerSwipe;

  /**
   * Positional arguments: cloudAdd, cloudEmpty and cloudScan are all ImageViews, and btnAdd and
   * devmanagerReload are both Buttons. A swap within either group compiles and silently misbinds.
   */
  private FragmentDevmanagerBinding(@j0_2 LinearLayout rootView, @j0_2 Button btnAdd,
      @j0_2 ImageView cloudAdd, @j0_2 ImageView cloudEmpty,
      @j0_2 LinearLayout cloudLlnodev, @j0_2 ImageView cloudScan,
      @j0_2 TextView cloudTitle, @j0_2 TextView cloudTvempty,
      @j0_2 RecyclerView devManagerRv, @j0_2 LinearLayout devmanagerNetpoor,
      @j0_2 Button devmanagerReload, @j0_2 RelativeLayout devmanagerTop,
      @j0_2 SwipeRefreshLayout managerSwipe) {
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
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static FragmentDevmanagerBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null. The view is inflated against parent without
   * being attached, so the binding always wraps the layout's own root.
   */
  @j0_2
  public static FragmentDevmanagerBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_devmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static FragmentDevmanagerBinding bind(@j0_2 View rootView) {
    int id;
    // The last id assigned before a break is the one reported. Reordering these steps changes
    // which view is named when several are absent.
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

      // The cast runs only after every lookup succeeds. A non-LinearLayout root with all ids
      // present throws ClassCastException rather than the missing-view exception.
      return new FragmentDevmanagerBinding((LinearLayout) rootView, btnAdd, cloudAdd, cloudEmpty,
          cloudLlnodev, cloudScan, cloudTitle, cloudTvempty, devManagerRv, devmanagerNetpoor,
          devmanagerReload, devmanagerTop, managerSwipe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
