/*
 * Wraps an inflated dialog_wifi_down layout and exposes a TextView, an ImageView and a Button
 * under a LinearLayout root. The inflate overloads feed the inflated root to bind. bind resolves
 * the three children by id and throws a NullPointerException naming the first missing one.
 * Otherwise it returns an instance holding those references.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

public final class DialogWifiDownBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final TextView tv1;

  @androidx.annotation.NonNull
  public final ImageView wifiCheck;

  @androidx.annotation.NonNull
  public final Button wifiOk;

  private DialogWifiDownBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tv1,
      @androidx.annotation.NonNull ImageView wifiCheck, @androidx.annotation.NonNull Button wifiOk) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.wifiCheck = wifiCheck;
    this.wifiOk = wifiOk;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogWifiDownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogWifiDownBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attachment, if requested,
    // happens next through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_wifi_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogWifiDownBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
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

      // The cast requires a LinearLayout root; otherwise ClassCastException is thrown even when
      // all three children were found.
      return new DialogWifiDownBinding((LinearLayout) rootView, tv1, wifiCheck, wifiOk);
    }
    // Reached only through a break, so id names the lookup that returned null; for example, it is
    // wifi_ok when tv1 and wifi_check were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
