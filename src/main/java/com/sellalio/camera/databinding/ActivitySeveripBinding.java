package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * The root here is a NestedScrollView, so getRoot returns that type and bind casts to it. If the
 * layout's root changes type, bind fails with ClassCastException.
 */
public final class ActivitySeveripBinding implements BindingRoot {
  @NonNull2
  private final NestedScrollView rootView;

  @NonNull2
  public final TextView appName;

  @NonNull2
  public final TextView etsIp;

  @NonNull2
  public final TextView etsOnline;

  @NonNull2
  public final TextView etsport;

  @NonNull2
  public final TextView idmIp;

  @NonNull2
  public final TextView idmport;

  @NonNull2
  public final RecyclerView ipRv;

  @NonNull2
  public final TextView sdkEtsmo;

  @NonNull2
  public final TextView sdkIdmmo;

  @NonNull2
  public final TextView sdkRest;

  @NonNull2
  public final TextView sdkVersion;

  @NonNull2
  public final TextView serverBlue;

  private ActivitySeveripBinding(@NonNull2 NestedScrollView rootView, @NonNull2 TextView appName,
      @NonNull2 TextView etsIp, @NonNull2 TextView etsOnline, @NonNull2 TextView etsport,
      @NonNull2 TextView idmIp, @NonNull2 TextView idmport, @NonNull2 RecyclerView ipRv,
      @NonNull2 TextView sdkEtsmo, @NonNull2 TextView sdkIdmmo, @NonNull2 TextView sdkRest,
      @NonNull2 TextView sdkVersion, @NonNull2 TextView serverBlue) {
    this.rootView = rootView;
    this.appName = appName;
    this.etsIp = etsIp;
    this.etsOnline = etsOnline;
    this.etsport = etsport;
    this.idmIp = idmIp;
    this.idmport = idmport;
    this.ipRv = ipRv;
    this.sdkEtsmo = sdkEtsmo;
    this.sdkIdmmo = sdkIdmmo;
    this.sdkRest = sdkRest;
    this.sdkVersion = sdkVersion;
    this.serverBlue = serverBlue;
  }

  @Override
  @NonNull2
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivitySeveripBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ActivitySeveripBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here. A null parent with attachToParent true throws
    // at addView.
    View root = inflater.inflate(R.layout.activity_severip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve required views are checked in field order, and the first absent one is the only one
   * reported.
   */
  @NonNull2
  public static ActivitySeveripBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_name;
      // findViewById also matches the root itself and returns the first hit of a depth-first
      // search. If an id appears twice, whichever view comes first is bound.
      TextView appName = rootView.findViewById(R.id.app_name);
      if (appName == null) {
        break missingId;
      }

      id = R.id.ets_ip;
      TextView etsIp = rootView.findViewById(R.id.ets_ip);
      if (etsIp == null) {
        break missingId;
      }

      id = R.id.ets_online;
      TextView etsOnline = rootView.findViewById(R.id.ets_online);
      if (etsOnline == null) {
        break missingId;
      }

      id = R.id.etsport;
      TextView etsport = rootView.findViewById(R.id.etsport);
      if (etsport == null) {
        break missingId;
      }

      id = R.id.idm_ip;
      TextView idmIp = rootView.findViewById(R.id.idm_ip);
      if (idmIp == null) {
        break missingId;
      }

      id = R.id.idmport;
      TextView idmport = rootView.findViewById(R.id.idmport);
      if (idmport == null) {
        break missingId;
      }

      id = R.id.ip_rv;
      // Assigning to RecyclerView casts the found view. A view with this id of another class
      // throws ClassCastException rather than counting as missing.
      RecyclerView ipRv = rootView.findViewById(R.id.ip_rv);
      if (ipRv == null) {
        break missingId;
      }

      id = R.id.sdk_etsmo;
      TextView sdkEtsmo = rootView.findViewById(R.id.sdk_etsmo);
      if (sdkEtsmo == null) {
        break missingId;
      }

      id = R.id.sdk_idmmo;
      TextView sdkIdmmo = rootView.findViewById(R.id.sdk_idmmo);
      if (sdkIdmmo == null) {
        break missingId;
      }

      id = R.id.sdk_rest;
      TextView sdkRest = rootView.findViewById(R.id.sdk_rest);
      if (sdkRest == null) {
        break missingId;
      }

      id = R.id.sdk_version;
      TextView sdkVersion = rootView.findViewById(R.id.sdk_version);
      if (sdkVersion == null) {
        break missingId;
      }

      id = R.id.server_blue;
      TextView serverBlue = rootView.findViewById(R.id.server_blue);
      if (serverBlue == null) {
        break missingId;
      }

      return new ActivitySeveripBinding((NestedScrollView) rootView, appName, etsIp, etsOnline,
          etsport, idmIp, idmport, ipRv, sdkEtsmo, sdkIdmmo, sdkRest, sdkVersion, serverBlue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
