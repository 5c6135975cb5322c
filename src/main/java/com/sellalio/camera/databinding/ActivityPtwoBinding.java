/*
 * Binds the activity_ptwo layout, which has a RelativeLayout root, to fifteen typed child view
 * references. The inflate overloads inflate the layout and hand the root to bind. bind resolves
 * each child by id in a fixed order and builds the binding through the private constructor. A
 * missing view stops the process with an exception naming its id, so a binding never holds null
 * fields.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.CustomTextView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Only bind creates instances. The public final fields give direct access to the layout's views,
 * including two EditText inputs and the wifi_go Button.
 */
public final class ActivityPtwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout p2Wifi;

  @NonNull
  public final ImageView p2WifiC;

  @NonNull
  public final LinearLayout p2Wired;

  @NonNull
  public final ImageView p2WiredC;

  @NonNull
  public final ImageView wifiBack;

  @NonNull
  public final LinearLayout wifiCheck;

  @NonNull
  public final Button wifiGo;

  @NonNull
  public final ImageView wifiNameHint;

  @NonNull
  public final ImageView wifiPwdHint;

  @NonNull
  public final EditText wifiPwds;

  /**
   * Typed as CustomTextView from com.prilalix.views, so bind's cast only succeeds if the layout
   * declares that exact class or a subclass for wifi_tip.
   */
  @NonNull
  public final CustomTextView wifiTip;

  @NonNull
  public final TextView wifiTips;

  @NonNull
  public final LinearLayout wifiTitle;

  @NonNull
  public final RelativeLayout wifiTop;

  @NonNull
  public final EditText wifiUsers;

  /**
   * Stores each reference as given, with no checks of its own; the null checks happen in bind
   * before this runs.
   */
  private ActivityPtwoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout p2Wifi,
      @NonNull ImageView p2WifiC, @NonNull LinearLayout p2Wired, @NonNull ImageView p2WiredC,
      @NonNull ImageView wifiBack, @NonNull LinearLayout wifiCheck, @NonNull Button wifiGo,
      @NonNull ImageView wifiNameHint, @NonNull ImageView wifiPwdHint,
      @NonNull EditText wifiPwds, @NonNull CustomTextView wifiTip, @NonNull TextView wifiTips,
      @NonNull LinearLayout wifiTitle, @NonNull RelativeLayout wifiTop,
      @NonNull EditText wifiUsers) {
    this.rootView = rootView;
    this.p2Wifi = p2Wifi;
    this.p2WifiC = p2WifiC;
    this.p2Wired = p2Wired;
    this.p2WiredC = p2WiredC;
    this.wifiBack = wifiBack;
    this.wifiCheck = wifiCheck;
    this.wifiGo = wifiGo;
    this.wifiNameHint = wifiNameHint;
    this.wifiPwdHint = wifiPwdHint;
    this.wifiPwds = wifiPwds;
    this.wifiTip = wifiTip;
    this.wifiTips = wifiTips;
    this.wifiTitle = wifiTitle;
    this.wifiTop = wifiTop;
    this.wifiUsers = wifiUsers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root gets no layout params from a container and is left unattached for
   * the caller to place.
   */
  @NonNull
  public static ActivityPtwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPtwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root rather than the parent. The
    // parent, if given, only provides layout params here, and the attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_ptwo, parent, false);
    // attachToParent true combined with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPtwoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report the id that was last looked up.
    int id;
    missingId: {
      // Lookups go from p2_wifi to wifi_users in this order. If p2_wifi and p2_wifi_c are found
      // but p2_wired is missing, id holds R.id.p2_wired at the break and the exception names it.
      id = R.id.p2_wifi;
      LinearLayout p2Wifi = (LinearLayout) rootView.findViewById(id);
      if (p2Wifi == null) {
        break missingId;
      }

      id = R.id.p2_wifi_c;
      ImageView p2WifiC = (ImageView) rootView.findViewById(id);
      if (p2WifiC == null) {
        break missingId;
      }

      id = R.id.p2_wired;
      LinearLayout p2Wired = (LinearLayout) rootView.findViewById(id);
      if (p2Wired == null) {
        break missingId;
      }

      id = R.id.p2_wired_c;
      ImageView p2WiredC = (ImageView) rootView.findViewById(id);
      if (p2WiredC == null) {
        break missingId;
      }

      id = R.id.wifi_back;
      ImageView wifiBack = (ImageView) rootView.findViewById(id);
      if (wifiBack == null) {
        break missingId;
      }

      id = R.id.wifi_check;
      LinearLayout wifiCheck = (LinearLayout) rootView.findViewById(id);
      if (wifiCheck == null) {
        break missingId;
      }

      id = R.id.wifi_go;
      Button wifiGo = (Button) rootView.findViewById(id);
      if (wifiGo == null) {
        break missingId;
      }

      id = R.id.wifi_name_hint;
      ImageView wifiNameHint = (ImageView) rootView.findViewById(id);
      if (wifiNameHint == null) {
        break missingId;
      }

      id = R.id.wifi_pwd_hint;
      ImageView wifiPwdHint = (ImageView) rootView.findViewById(id);
      if (wifiPwdHint == null) {
        break missingId;
      }

      id = R.id.wifi_pwds;
      EditText wifiPwds = (EditText) rootView.findViewById(id);
      if (wifiPwds == null) {
        break missingId;
      }

      id = R.id.wifi_tip;
      // The cast throws ClassCastException if the view with this id is a plain TextView instead of
      // a CustomTextView.
      CustomTextView wifiTip = (CustomTextView) rootView.findViewById(id);
      if (wifiTip == null) {
        break missingId;
      }

      id = R.id.wifi_tips;
      TextView wifiTips = (TextView) rootView.findViewById(id);
      if (wifiTips == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      LinearLayout wifiTitle = (LinearLayout) rootView.findViewById(id);
      if (wifiTitle == null) {
        break missingId;
      }

      id = R.id.wifi_top;
      RelativeLayout wifiTop = (RelativeLayout) rootView.findViewById(id);
      if (wifiTop == null) {
        break missingId;
      }

      id = R.id.wifi_users;
      EditText wifiUsers = (EditText) rootView.findViewById(id);
      if (wifiUsers == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a RelativeLayout.
      return new ActivityPtwoBinding((RelativeLayout) rootView, p2Wifi, p2WifiC, p2Wired, p2WiredC,
          wifiBack, wifiCheck, wifiGo, wifiNameHint, wifiPwdHint, wifiPwds, wifiTip, wifiTips,
          wifiTitle, wifiTop, wifiUsers);
    }
    // Only reachable through a break, so id is the failed lookup. getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
