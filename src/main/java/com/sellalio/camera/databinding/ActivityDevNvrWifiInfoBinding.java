/*
 * Exposes the views of the activity_dev_nvr_wifi_info layout, whose root is a ScrollView, as typed
 * fields: a button, two LinearLayouts, five TextViews and a RecyclerView. inflate creates the tree
 * from the layout and bind looks up those nine children by id, then builds the instance through
 * the private constructor. bind also accepts a tree inflated elsewhere, as long as its root is a
 * ScrollView. Any lookup that returns null ends bind with a NullPointerException carrying the
 * missing id's name.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevNvrWifiInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ScrollView, so a root of another type fails
   * there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btSaveAlbum;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llSingnalLay;

  @NonNull
  public final TextView netType;

  @NonNull
  public final TextView tvConnectServerView;

  @NonNull
  public final TextView tvNetworkDelayView;

  @NonNull
  public final TextView tvNetworkTypeView;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final RecyclerView vnrWifiLay;

  private ActivityDevNvrWifiInfoBinding(@NonNull ScrollView rootView,
      @NonNull Button btSaveAlbum, @NonNull LinearLayout llOtherInfo,
      @NonNull LinearLayout llSingnalLay, @NonNull TextView netType,
      @NonNull TextView tvConnectServerView, @NonNull TextView tvNetworkDelayView,
      @NonNull TextView tvNetworkTypeView, @NonNull TextView tvWifi,
      @NonNull RecyclerView vnrWifiLay) {
    this.rootView = rootView;
    this.btSaveAlbum = btSaveAlbum;
    this.llOtherInfo = llOtherInfo;
    this.llSingnalLay = llSingnalLay;
    this.netType = netType;
    this.tvConnectServerView = tvConnectServerView;
    this.tvNetworkDelayView = tvNetworkDelayView;
    this.tvNetworkTypeView = tvNetworkTypeView;
    this.tvWifi = tvWifi;
    this.vnrWifiLay = vnrWifiLay;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevNvrWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevNvrWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attach is false; parent, if given, is used only for
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_dev_nvr_wifi_info, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevNvrWifiInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // findViewById searches the root and all its descendants, so children nested below the
    // ScrollView's single direct child are still found; on a null result, id still names that view
    // when the block is left.
    missingId: {
      id = R.id.bt_save_album;
      Button btSaveAlbum = rootView.findViewById(id);
      if (btSaveAlbum == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = rootView.findViewById(id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_singnal_lay;
      LinearLayout llSingnalLay = rootView.findViewById(id);
      if (llSingnalLay == null) {
        break missingId;
      }

      id = R.id.net_type;
      TextView netType = rootView.findViewById(id);
      if (netType == null) {
        break missingId;
      }

      id = R.id.tv_connect_server_view;
      TextView tvConnectServerView = rootView.findViewById(id);
      if (tvConnectServerView == null) {
        break missingId;
      }

      id = R.id.tv_network_delay_view;
      TextView tvNetworkDelayView = rootView.findViewById(id);
      if (tvNetworkDelayView == null) {
        break missingId;
      }

      id = R.id.tv_network_type_view;
      TextView tvNetworkTypeView = rootView.findViewById(id);
      if (tvNetworkTypeView == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = rootView.findViewById(id);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.vnrWifiLay;
      RecyclerView vnrWifiLay = rootView.findViewById(id);
      if (vnrWifiLay == null) {
        break missingId;
      }

      // Runs only after all nine lookups have returned non-null views.
      return new ActivityDevNvrWifiInfoBinding((ScrollView) rootView, btSaveAlbum, llOtherInfo,
          llSingnalLay, netType, tvConnectServerView, tvNetworkDelayView, tvNetworkTypeView, tvWifi,
          vnrWifiLay);
    }
    // Resolves id to a name of the form package:id/entry, so the exception states which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
