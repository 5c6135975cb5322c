/*
 * Collects the views of a RelativeLayout-rooted row: an EncryptedImageView, a LinearLayout, a
 * plain View, two TextViews, and the root again as rlSearchDeviceLay. inflate hands the new tree
 * to bind, which looks up five ids one after another and stops at the first that is absent. The
 * holder is built only after all five lookups succeed. Its fields are final, so a holder stays
 * tied to one view tree for its whole life.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdapterSearchDevicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EncryptedImageView ivDevLogo;

  @NonNull
  public final LinearLayout llDevStateLay;

  @NonNull
  public final View onlineStateView;

  @NonNull
  public final RelativeLayout rlSearchDeviceLay;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvOnlineState;

  private AdapterSearchDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull EncryptedImageView ivDevLogo, @NonNull LinearLayout llDevStateLay,
      @NonNull View onlineStateView, @NonNull RelativeLayout rlSearchDeviceLay,
      @NonNull TextView tvDevName, @NonNull TextView tvOnlineState) {
    this.rootView = rootView;
    this.ivDevLogo = ivDevLogo;
    this.llDevStateLay = llDevStateLay;
    this.onlineStateView = onlineStateView;
    this.rlSearchDeviceLay = rlSearchDeviceLay;
    this.tvDevName = tvDevName;
    this.tvOnlineState = tvOnlineState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_devices, parent, false);
    // addView is called with no index or layout parameters, so the root keeps the parameters
    // produced from the parent during inflation and is appended as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSearchDevicesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_dev_logo;
      EncryptedImageView ivDevLogo = (EncryptedImageView) rootView.findViewById(id);
      if (ivDevLogo == null) {
        break missingId;
      }

      id = R.id.ll_dev_state_lay;
      LinearLayout llDevStateLay = (LinearLayout) rootView.findViewById(id);
      if (llDevStateLay == null) {
        break missingId;
      }

      // online_state_view is fetched as a plain View with no cast, so any view type under this id
      // is accepted. The other lookups here cast, and would fail with ClassCastException on a type
      // mismatch.
      id = R.id.online_state_view;
      View onlineStateView = rootView.findViewById(id);
      if (onlineStateView == null) {
        break missingId;
      }

      // The root is reused as rlSearchDeviceLay with no lookup, so only the five looked-up fields
      // of the six can cause the missing-view exception.
      RelativeLayout rlSearchDeviceLay = (RelativeLayout) rootView;

      id = R.id.tv_dev_name;
      TextView tvDevName = (TextView) rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_online_state;
      TextView tvOnlineState = (TextView) rootView.findViewById(id);
      if (tvOnlineState == null) {
        break missingId;
      }

      return new AdapterSearchDevicesBinding((RelativeLayout) rootView, ivDevLogo, llDevStateLay,
          onlineStateView, rlSearchDeviceLay, tvDevName, tvOnlineState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
