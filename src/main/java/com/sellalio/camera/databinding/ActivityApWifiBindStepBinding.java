/*
 * Gives typed access to the views of the Wi-Fi bind step layout, so callers do not repeat lookups.
 * Either inflate overload inflates R.layout.activity_ap_wifi_bind_step and passes the root to
 * bind. bind looks up all nine child views by id and calls the private constructor only once every
 * one is found. A layout lacking any of them ends in a NullPointerException, never in a partly
 * filled binding. All fields are final, so a binding never changes after it is built.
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

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityApWifiBindStepBinding implements ViewBinding {

  /**
   * Exposed only through getRoot. bind casts the given view to RelativeLayout when it builds the
   * binding, so any other root type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView apHostspotName;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivWifiTip;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvAddStep3;

  @NonNull
  public final TextView wifiNameHint;

  @NonNull
  public final LinearLayout wifiNameLl;

  @NonNull
  public final EditText wifiUsers;

  /**
   * Private, so every instance comes from bind and holds only non-null views.
   */
  private ActivityApWifiBindStepBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView apHostspotName, @NonNull Button btnNext, @NonNull ImageView ivWifiTip,
      @NonNull LinearLayout ll, @NonNull RecyclerView recycler, @NonNull TextView tvAddStep3,
      @NonNull TextView wifiNameHint, @NonNull LinearLayout wifiNameLl,
      @NonNull EditText wifiUsers) {
    this.rootView = rootView;
    this.apHostspotName = apHostspotName;
    this.btnNext = btnNext;
    this.ivWifiTip = ivWifiTip;
    this.ll = ll;
    this.recycler = recycler;
    this.tvAddStep3 = tvAddStep3;
    this.wifiNameHint = wifiNameHint;
    this.wifiNameLl = wifiNameLl;
    this.wifiUsers = wifiUsers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApWifiBindStepBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached. With no parent, LayoutInflater has nothing to build layout
    // params from, so the root's layout_ attributes are dropped and the caller must add getRoot()
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApWifiBindStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attach is always false here; the
    // add happens below. When attachToParent is true, parent is dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.activity_ap_wifi_bind_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApWifiBindStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so after a break it names the view that was not
      // found. If several are missing, the first in this order is the one reported.
      id = R.id.ap_hostspot_name;
      TextView apHostspotName = rootView.findViewById(R.id.ap_hostspot_name);
      if (apHostspotName == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = rootView.findViewById(R.id.btn_next);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_wifi_tip;
      ImageView ivWifiTip = rootView.findViewById(R.id.iv_wifi_tip);
      if (ivWifiTip == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(R.id.ll);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_add_step3;
      TextView tvAddStep3 = rootView.findViewById(R.id.tv_add_step3);
      if (tvAddStep3 == null) {
        break missingId;
      }

      id = R.id.wifi_name_hint;
      TextView wifiNameHint = rootView.findViewById(R.id.wifi_name_hint);
      if (wifiNameHint == null) {
        break missingId;
      }

      id = R.id.wifi_name_ll;
      LinearLayout wifiNameLl = rootView.findViewById(R.id.wifi_name_ll);
      if (wifiNameLl == null) {
        break missingId;
      }

      id = R.id.wifi_users;
      EditText wifiUsers = rootView.findViewById(R.id.wifi_users);
      if (wifiUsers == null) {
        break missingId;
      }

      // The cast runs only after all nine lookups succeed, so a missing child is reported before a
      // wrong root type would be.
      return new ActivityApWifiBindStepBinding((RelativeLayout) rootView, apHostspotName, btnNext,
          ivWifiTip, ll, recycler, tvAddStep3, wifiNameHint, wifiNameLl, wifiUsers);
    }
    // getResourceName returns the package:type/entry form. For example, if btn_next is absent, the
    // message ends in ":id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
