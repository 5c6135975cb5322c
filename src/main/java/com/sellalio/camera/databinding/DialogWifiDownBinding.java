package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

/**
 * Holds the views of dialog_wifi_down: a text view, a check image and a confirm button.
 */
public final class DialogWifiDownBinding implements i3.c {
  @l.j0_2
  private final LinearLayout rootView;

  @l.j0_2
  public final TextView tv1;

  @l.j0_2
  public final ImageView wifiCheck;

  @l.j0_2
  public final Button wifiOk;

  private DialogWifiDownBinding(@l.j0_2 LinearLayout rootView, @l.j0_2 TextView tv1,
      @l.j0_2 ImageView wifiCheck, @l.j0_2 Button wifiOk) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.wifiCheck = wifiCheck;
    this.wifiOk = wifiOk;
  }

  @Override
  @l.j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @l.j0_2
  public static DialogWifiDownBinding inflate(@l.j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @l.j0_2
  public static DialogWifiDownBinding inflate(@l.j0_2 LayoutInflater inflater,
      @l.k0_2 ViewGroup parent, boolean attachToParent) {
    // The third argument is false in every case. Attachment is done separately below, so the
    // returned root is always the inflated layout, not the parent.
    View root = inflater.inflate(R.layout.dialog_wifi_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @l.j0_2
  public static DialogWifiDownBinding bind(@l.j0_2 View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The order is tv1, wifi_check, then wifi_ok. Whichever is missing first decides the
      // reported id.
      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(R.id.tv1);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.wifi_check;
      ImageView wifiCheck = rootView.findViewById(R.id.wifi_check);
      if (wifiCheck == null) {
        break missingId;
      }

      id = R.id.wifi_ok;
      Button wifiOk = rootView.findViewById(R.id.wifi_ok);
      if (wifiOk == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new DialogWifiDownBinding((LinearLayout) rootView, tv1, wifiCheck, wifiOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
