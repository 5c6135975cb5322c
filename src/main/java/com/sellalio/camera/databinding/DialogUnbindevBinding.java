/*
 * Wraps an inflated dialog_unbindev layout and exposes two buttons, three text views and the
 * LinearLayout root. The inflate overloads inflate the layout unattached and pass its root to
 * bind. bind looks up the five children in a fixed order and throws a NullPointerException naming
 * the first id it fails to find. The private constructor then just stores the references.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public final class DialogUnbindevBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final Button btnNeg;

  @androidx.annotation.NonNull
  public final Button btnPos;

  /**
   * Holds the same object as rootView; bind sets it from the root rather than finding it by id.
   */
  @androidx.annotation.NonNull
  public final LinearLayout lLayoutBg;

  @androidx.annotation.NonNull
  public final TextView wifiContent;

  @androidx.annotation.NonNull
  public final TextView wifiTip;

  @androidx.annotation.NonNull
  public final TextView wifiTitle;

  private DialogUnbindevBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull Button btnNeg,
      @androidx.annotation.NonNull Button btnPos, @androidx.annotation.NonNull LinearLayout lLayoutBg,
      @androidx.annotation.NonNull TextView wifiContent, @androidx.annotation.NonNull TextView wifiTip,
      @androidx.annotation.NonNull TextView wifiTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.lLayoutBg = lLayoutBg;
    this.wifiContent = wifiContent;
    this.wifiTip = wifiTip;
    this.wifiTitle = wifiTitle;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogUnbindevBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogUnbindevBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unbindev, parent, false);
    // parent must be non-null here, since addView is called on it. Inflation stayed unattached so
    // that bind receives the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogUnbindevBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names only the
      // first. For example, with btn_neg and wifi_tip both missing, it reports btn_neg.
      id = R.id.btn_neg;
      Button btnNeg = rootView.findViewById(R.id.btn_neg);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btn_pos;
      Button btnPos = rootView.findViewById(R.id.btn_pos);
      if (btnPos == null) {
        break missingId;
      }

      // Taken from the root without an id lookup, so no id is recorded for it and it can never
      // cause the missing-view exception. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.wifi_content;
      TextView wifiContent = rootView.findViewById(R.id.wifi_content);
      if (wifiContent == null) {
        break missingId;
      }

      id = R.id.wifi_tip;
      TextView wifiTip = rootView.findViewById(R.id.wifi_tip);
      if (wifiTip == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      TextView wifiTitle = rootView.findViewById(R.id.wifi_title);
      if (wifiTitle == null) {
        break missingId;
      }

      return new DialogUnbindevBinding((LinearLayout) rootView, btnNeg, btnPos, lLayoutBg,
          wifiContent, wifiTip, wifiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
