/*
 * Binds the fragment_formaldehyde layout: three TextViews found by id, plus rlFh, which is the
 * root RelativeLayout itself. Both inflate overloads inflate the layout and delegate to bind. bind
 * throws on the first TextView that is missing.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentFormaldehydeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView qNumber;

  @NonNull
  public final TextView qText;

  @NonNull
  public final TextView qTip;

  @NonNull
  public final RelativeLayout rlFh;

  private FragmentFormaldehydeBinding(@NonNull RelativeLayout rootView, @NonNull TextView qNumber,
      @NonNull TextView qText, @NonNull TextView qTip, @NonNull RelativeLayout rlFh) {
    this.rootView = rootView;
    this.qNumber = qNumber;
    this.qText = qText;
    this.qTip = qTip;
    this.rlFh = rlFh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormaldehydeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormaldehydeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_formaldehyde, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFormaldehydeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.q_number;
      TextView qNumber = rootView.findViewById(R.id.q_number);
      if (qNumber == null) {
        break missingId;
      }

      id = R.id.q_text;
      TextView qText = rootView.findViewById(R.id.q_text);
      if (qText == null) {
        break missingId;
      }

      id = R.id.q_tip;
      TextView qTip = rootView.findViewById(R.id.q_tip);
      if (qTip == null) {
        break missingId;
      }

      // rlFh is taken from the root rather than looked up, so it can never be the missing view.
      // The cast throws ClassCastException if the root is another type.
      RelativeLayout rlFh = (RelativeLayout) rootView;

      return new FragmentFormaldehydeBinding((RelativeLayout) rootView, qNumber, qText, qTip, rlFh);
    }
    // id still holds the last id tried. If q_text is absent, the message names q_text; q_tip is
    // checked only after q_number and q_text were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
