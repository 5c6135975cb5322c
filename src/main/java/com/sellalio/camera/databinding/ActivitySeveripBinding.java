/*
 * Gives typed access to twelve child views of the activity_severip layout, eleven TextViews and
 * one RecyclerView, under a NestedScrollView root. Both inflate overloads route through bind. bind
 * looks each view up in a fixed order and throws on the first one that is absent, so a holder
 * exists only when all twelve are present. The fields are final and set once in the private
 * constructor, and getRoot returns the same scroll view that bind received.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySeveripBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView etsIp;

  @NonNull
  public final TextView etsOnline;

  @NonNull
  public final TextView etsport;

  @NonNull
  public final TextView idmIp;

  @NonNull
  public final TextView idmport;

  @NonNull
  public final RecyclerView ipRv;

  @NonNull
  public final TextView sdkEtsmo;

  @NonNull
  public final TextView sdkIdmmo;

  @NonNull
  public final TextView sdkRest;

  @NonNull
  public final TextView sdkVersion;

  @NonNull
  public final TextView serverBlue;

  private ActivitySeveripBinding(@NonNull NestedScrollView rootView, @NonNull TextView appName,
      @NonNull TextView etsIp, @NonNull TextView etsOnline, @NonNull TextView etsport,
      @NonNull TextView idmIp, @NonNull TextView idmport, @NonNull RecyclerView ipRv,
      @NonNull TextView sdkEtsmo, @NonNull TextView sdkIdmmo, @NonNull TextView sdkRest,
      @NonNull TextView sdkVersion, @NonNull TextView serverBlue) {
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
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to derive layout parameters for the root, and
   * the view is returned unattached.
   */
  @NonNull
  public static ActivitySeveripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeveripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the call returns the scroll view itself; attaching is a separate
    // step, and with attachToParent true a null parent throws at addView before bind is reached.
    View root = inflater.inflate(R.layout.activity_severip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeveripBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the return, so the lines after it run only when a lookup
    // came back null.
    missingId: {
      id = R.id.app_name;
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

      // Each lookup is typed by its assignment, so a view with this id that is not a RecyclerView
      // fails with ClassCastException here instead of the missing-view message.
      id = R.id.ip_rv;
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

      // The root is cast to NestedScrollView only after all twelve lookups succeed.
      return new ActivitySeveripBinding((NestedScrollView) rootView, appName, etsIp, etsOnline,
          etsport, idmIp, idmport, ipRv, sdkEtsmo, sdkIdmmo, sdkRest, sdkVersion, serverBlue);
    }
    // If, say, the first six views exist but ip_rv does not, id holds R.id.ip_rv here, and
    // getResourceName renders it as a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
