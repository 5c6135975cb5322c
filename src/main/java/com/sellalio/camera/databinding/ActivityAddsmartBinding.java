/*
 * Wraps the activity_addsmart layout, a RelativeLayout with two buttons and a tip TextView, in a
 * holder whose fields are final. The inflate overloads build the view tree and pass its root to
 * bind. bind resolves smart_cancel, smart_go and smart_tip in that order, and either returns all
 * three or throws naming the first that is missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddsmartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button smartCancel;

  @NonNull
  public final Button smartGo;

  @NonNull
  public final TextView smartTip;

  /**
   * Only bind calls this, after every lookup has succeeded, so the fields never hold null.
   */
  private ActivityAddsmartBinding(@NonNull RelativeLayout rootView, @NonNull Button smartCancel,
      @NonNull Button smartGo, @NonNull TextView smartTip) {
    this.rootView = rootView;
    this.smartCancel = smartCancel;
    this.smartGo = smartGo;
    this.smartTip = smartTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddsmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root without a parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddsmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_addsmart, parent, false);
    // A true flag with a null parent ends in a NullPointerException from addView, so parent is
    // required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddsmartBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.smart_cancel;
      Button smartCancel = rootView.findViewById(id);
      if (smartCancel == null) {
        break missingId;
      }

      id = R.id.smart_go;
      Button smartGo = rootView.findViewById(id);
      if (smartGo == null) {
        break missingId;
      }

      id = R.id.smart_tip;
      TextView smartTip = rootView.findViewById(id);
      if (smartTip == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout.
      return new ActivityAddsmartBinding((RelativeLayout) rootView, smartCancel, smartGo, smartTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
