package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * Holds the views of dialog_unbindev. Five are found by id, and lLayoutBg is the root.
 */
public final class DialogUnbindevBinding implements i3.c {
  @l.j0_2
  private final LinearLayout rootView;

  @l.j0_2
  public final Button btnNeg;

  @l.j0_2
  public final Button btnPos;

  @l.j0_2
  public final LinearLayout lLayoutBg;

  @l.j0_2
  public final TextView wifiContent;

  @l.j0_2
  public final TextView wifiTip;

  @l.j0_2
  public final TextView wifiTitle;

  private DialogUnbindevBinding(@l.j0_2 LinearLayout rootView, @l.j0_2 Button btnNeg,
      @l.j0_2 Button btnPos, @l.j0_2 LinearLayout lLayoutBg,
      @l.j0_2 TextView wifiContent, @l.j0_2 TextView wifiTip,
      @l.j0_2 TextView wifiTitle) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnPos = btnPos;
    this.lLayoutBg = lLayoutBg;
    this.wifiContent = wifiContent;
    this.wifiTip = wifiTip;
    this.wifiTitle = wifiTitle;
  }

  @Override
  @l.j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l.j0_2
  public static DialogUnbindevBinding inflate(@l.j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l.j0_2
  public static DialogUnbindevBinding inflate(@l.j0_2 LayoutInflater inflater,
      @l.k0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent only provides layout params, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_unbindev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l.j0_2
  public static DialogUnbindevBinding bind(@l.j0_2 View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. The first null result is the one reported.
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

      // lLayoutBg is the root rather than a lookup, so it sets no id and can never raise the
      // missing-view error. A non-LinearLayout root throws ClassCastException here.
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

      // rootView and lLayoutBg refer to the same view.
      return new DialogUnbindevBinding((LinearLayout) rootView, btnNeg, btnPos, lLayoutBg,
          wifiContent, wifiTip, wifiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
