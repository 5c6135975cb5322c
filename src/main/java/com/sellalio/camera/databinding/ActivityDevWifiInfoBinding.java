/*
 * Keeps typed references to the views of the activity_dev_wifi_info layout so callers can reach
 * them without searching the view tree again. Both inflate overloads inflate that layout and pass
 * its top view to bind. bind looks up 23 required ids under that view and builds an instance only
 * when every one is found. Otherwise it throws, naming the first id in its lookup order that has
 * no view. The instance holds only final references set once in the private constructor, so every
 * field of a returned binding is non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityDevWifiInfoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, reachable only through getRoot; bind casts it to ScrollView
   * before storing it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView breathingWifi;

  @NonNull
  public final Button btSaveAlbum;

  @NonNull
  public final LinearLayout llOtherInfo;

  @NonNull
  public final LinearLayout llQualityTip;

  @NonNull
  public final LinearLayout llSingnalLay;

  @NonNull
  public final RelativeLayout netSwtch;

  @NonNull
  public final TextView netTips;

  @NonNull
  public final TextView netType;

  @NonNull
  public final RelativeLayout rl4gVersionLay;

  @NonNull
  public final TextView textView1s;

  @NonNull
  public final LinearLayout tipWifiType;

  @NonNull
  public final TextView tv4gVersionModel;

  @NonNull
  public final TextView tvConnectServer;

  @NonNull
  public final TextView tvConnectServerView;

  @NonNull
  public final TextView tvGmobule;

  @NonNull
  public final TextView tvNetworkDelayView;

  @NonNull
  public final TextView tvNetworkTypeView;

  @NonNull
  public final TextView tvSuggestView;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiIp;

  @NonNull
  public final TextView tvWifiQuality;

  @NonNull
  public final TextView wifiQuality;

  @NonNull
  public final TextView wifiSingal;

  /**
   * Private, so bind is the only way to get an instance. Its parameter order must match the
   * argument order of the call at the end of bind, or views would land in the wrong fields.
   */
  private ActivityDevWifiInfoBinding(@NonNull ScrollView rootView,
      @NonNull ImageView breathingWifi, @NonNull Button btSaveAlbum,
      @NonNull LinearLayout llOtherInfo, @NonNull LinearLayout llQualityTip,
      @NonNull LinearLayout llSingnalLay, @NonNull RelativeLayout netSwtch,
      @NonNull TextView netTips, @NonNull TextView netType, @NonNull RelativeLayout rl4gVersionLay,
      @NonNull TextView textView1s, @NonNull LinearLayout tipWifiType,
      @NonNull TextView tv4gVersionModel, @NonNull TextView tvConnectServer,
      @NonNull TextView tvConnectServerView, @NonNull TextView tvGmobule,
      @NonNull TextView tvNetworkDelayView, @NonNull TextView tvNetworkTypeView,
      @NonNull TextView tvSuggestView, @NonNull TextView tvWifi, @NonNull TextView tvWifiIp,
      @NonNull TextView tvWifiQuality, @NonNull TextView wifiQuality,
      @NonNull TextView wifiSingal) {
    this.rootView = rootView;
    this.breathingWifi = breathingWifi;
    this.btSaveAlbum = btSaveAlbum;
    this.llOtherInfo = llOtherInfo;
    this.llQualityTip = llQualityTip;
    this.llSingnalLay = llSingnalLay;
    this.netSwtch = netSwtch;
    this.netTips = netTips;
    this.netType = netType;
    this.rl4gVersionLay = rl4gVersionLay;
    this.textView1s = textView1s;
    this.tipWifiType = tipWifiType;
    this.tv4gVersionModel = tv4gVersionModel;
    this.tvConnectServer = tvConnectServer;
    this.tvConnectServerView = tvConnectServerView;
    this.tvGmobule = tvGmobule;
    this.tvNetworkDelayView = tvNetworkDelayView;
    this.tvNetworkTypeView = tvNetworkTypeView;
    this.tvSuggestView = tvSuggestView;
    this.tvWifi = tvWifi;
    this.tvWifiIp = tvWifiIp;
    this.tvWifiQuality = tvWifiQuality;
    this.wifiQuality = wifiQuality;
    this.wifiSingal = wifiSingal;
  }

  /**
   * Returns the ScrollView that bind was given, already narrowed, so callers get the concrete
   * container type without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so layout_*
   * attributes on the layout's top element are not applied.
   */
  @NonNull
  public static ActivityDevWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the layout's own top view; with true
    // it would return parent, and bind would then search and cast the wrong view. parent, when
    // given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_dev_wifi_info, parent, false);
    // parent is dereferenced here, so callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevWifiInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the code after it, with id still
    // holding the failing resource id; the block finishes only through its final return. Example:
    // if breathing_wifi is found but bt_save_album is not, id is R.id.bt_save_album at the break,
    // and the exception names that id.
    missingId: {
      id = R.id.breathing_wifi;
      // findViewById checks rootView itself and all of its descendants, so a required id may sit
      // at any depth in the layout.
      ImageView breathingWifi = rootView.findViewById(R.id.breathing_wifi);
      if (breathingWifi == null) {
        break missingId;
      }

      id = R.id.bt_save_album;
      Button btSaveAlbum = rootView.findViewById(R.id.bt_save_album);
      if (btSaveAlbum == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = rootView.findViewById(R.id.ll_other_info);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_quality_tip;
      LinearLayout llQualityTip = rootView.findViewById(R.id.ll_quality_tip);
      if (llQualityTip == null) {
        break missingId;
      }

      id = R.id.ll_singnal_lay;
      LinearLayout llSingnalLay = rootView.findViewById(R.id.ll_singnal_lay);
      if (llSingnalLay == null) {
        break missingId;
      }

      id = R.id.net_swtch;
      RelativeLayout netSwtch = rootView.findViewById(R.id.net_swtch);
      if (netSwtch == null) {
        break missingId;
      }

      id = R.id.net_tips;
      TextView netTips = rootView.findViewById(R.id.net_tips);
      if (netTips == null) {
        break missingId;
      }

      id = R.id.net_type;
      TextView netType = rootView.findViewById(R.id.net_type);
      if (netType == null) {
        break missingId;
      }

      id = R.id.rl_4g_version_lay;
      RelativeLayout rl4gVersionLay = rootView.findViewById(R.id.rl_4g_version_lay);
      if (rl4gVersionLay == null) {
        break missingId;
      }

      id = R.id.textView1s;
      TextView textView1s = rootView.findViewById(R.id.textView1s);
      if (textView1s == null) {
        break missingId;
      }

      id = R.id.tip_wifi_type;
      LinearLayout tipWifiType = rootView.findViewById(R.id.tip_wifi_type);
      if (tipWifiType == null) {
        break missingId;
      }

      id = R.id.tv_4g_version_model;
      TextView tv4gVersionModel = rootView.findViewById(R.id.tv_4g_version_model);
      if (tv4gVersionModel == null) {
        break missingId;
      }

      id = R.id.tv_connect_server;
      TextView tvConnectServer = rootView.findViewById(R.id.tv_connect_server);
      if (tvConnectServer == null) {
        break missingId;
      }

      id = R.id.tv_connect_server_view;
      TextView tvConnectServerView = rootView.findViewById(R.id.tv_connect_server_view);
      if (tvConnectServerView == null) {
        break missingId;
      }

      id = R.id.tv_gmobule;
      TextView tvGmobule = rootView.findViewById(R.id.tv_gmobule);
      if (tvGmobule == null) {
        break missingId;
      }

      id = R.id.tv_network_delay_view;
      TextView tvNetworkDelayView = rootView.findViewById(R.id.tv_network_delay_view);
      if (tvNetworkDelayView == null) {
        break missingId;
      }

      id = R.id.tv_network_type_view;
      TextView tvNetworkTypeView = rootView.findViewById(R.id.tv_network_type_view);
      if (tvNetworkTypeView == null) {
        break missingId;
      }

      id = R.id.tv_suggest_view;
      TextView tvSuggestView = rootView.findViewById(R.id.tv_suggest_view);
      if (tvSuggestView == null) {
        break missingId;
      }

      id = R.id.tv_wifi;
      TextView tvWifi = rootView.findViewById(R.id.tv_wifi);
      if (tvWifi == null) {
        break missingId;
      }

      id = R.id.tv_wifi_ip;
      TextView tvWifiIp = rootView.findViewById(R.id.tv_wifi_ip);
      if (tvWifiIp == null) {
        break missingId;
      }

      id = R.id.tv_wifi_quality;
      TextView tvWifiQuality = rootView.findViewById(R.id.tv_wifi_quality);
      if (tvWifiQuality == null) {
        break missingId;
      }

      id = R.id.wifi_quality;
      TextView wifiQuality = rootView.findViewById(R.id.wifi_quality);
      if (wifiQuality == null) {
        break missingId;
      }

      id = R.id.wifi_singal;
      TextView wifiSingal = rootView.findViewById(R.id.wifi_singal);
      if (wifiSingal == null) {
        break missingId;
      }

      // rootView must be a ScrollView. A different top view raises ClassCastException here, only
      // after all 23 lookups have passed.
      return new ActivityDevWifiInfoBinding((ScrollView) rootView, breathingWifi, btSaveAlbum,
          llOtherInfo, llQualityTip, llSingnalLay, netSwtch, netTips, netType, rl4gVersionLay,
          textView1s, tipWifiType, tv4gVersionModel, tvConnectServer, tvConnectServerView, tvGmobule,
          tvNetworkDelayView, tvNetworkTypeView, tvSuggestView, tvWifi, tvWifiIp, tvWifiQuality,
          wifiQuality, wifiSingal);
    }
    // getResourceName turns the int id into its package:type/entry form, such as
    // com.sellalio.camera:id/bt_save_album. It throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without building an instance; the message carries the readable id name instead of
    // the raw int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
