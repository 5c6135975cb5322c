/*
 * Holds direct references to the views of the ring screen, built from the activity_ring layout.
 * Either inflate creates the tree and hands it to bind, or a caller passes an existing root
 * straight to bind. bind checks each required id in a fixed order. It either returns a binding
 * whose fields are all non-null or throws an error that names the first id it could not find. The
 * rootView and titleLay fields end up holding the same RelativeLayout object.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityRingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout acceptLay;

  @NonNull
  public final ImageView btnAccept;

  @NonNull
  public final ImageView btnRepulse;

  @NonNull
  public final CircleImageView callHeadImage;

  @NonNull
  public final TextView callTipText;

  @NonNull
  public final TextView prilalixLogo;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ringCallTip;

  @NonNull
  public final RelativeLayout titleLay;

  private ActivityRingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout acceptLay, @NonNull ImageView btnAccept,
      @NonNull ImageView btnRepulse, @NonNull CircleImageView callHeadImage,
      @NonNull TextView callTipText, @NonNull TextView prilalixLogo, @NonNull TextView nameText,
      @NonNull TextView ringCallTip, @NonNull RelativeLayout titleLay) {
    this.rootView = rootView;
    this.acceptLay = acceptLay;
    this.btnAccept = btnAccept;
    this.btnRepulse = btnRepulse;
    this.callHeadImage = callHeadImage;
    this.callTipText = callTipText;
    this.prilalixLogo = prilalixLogo;
    this.nameText = nameText;
    this.ringCallTip = ringCallTip;
    this.titleLay = titleLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument form, the inflater never attaches the view itself, and the add below
    // is done by hand. attachToParent true with a null parent fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_ring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so after a break, id names the view that
    // was absent. For example, if accept_lay is found but btn_accept is not, the break leaves id
    // holding R.id.btn_accept, and the later views are never looked up.
    missingId: {
      id = R.id.accept_lay;
      LinearLayout acceptLay = rootView.findViewById(id);
      if (acceptLay == null) {
        break missingId;
      }

      id = R.id.btn_accept;
      ImageView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_repulse;
      ImageView btnRepulse = rootView.findViewById(id);
      if (btnRepulse == null) {
        break missingId;
      }

      id = R.id.call_head_image;
      CircleImageView callHeadImage = rootView.findViewById(id);
      if (callHeadImage == null) {
        break missingId;
      }

      id = R.id.call_tip_text;
      TextView callTipText = rootView.findViewById(id);
      if (callTipText == null) {
        break missingId;
      }

      id = R.id.prilalix_logo;
      TextView prilalixLogo = rootView.findViewById(id);
      if (prilalixLogo == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.ring_call_tip;
      TextView ringCallTip = rootView.findViewById(id);
      if (ringCallTip == null) {
        break missingId;
      }

      // The title layout is the root view itself.
      RelativeLayout titleLay = (RelativeLayout) rootView;

      // titleLay is passed twice, once as the root and once as the titleLay field, so getRoot()
      // and titleLay return the same object. The cast above throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityRingBinding(titleLay, acceptLay, btnAccept, btnRepulse,
          callHeadImage, callTipText, prilalixLogo, nameText, ringCallTip, titleLay);
    }
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
