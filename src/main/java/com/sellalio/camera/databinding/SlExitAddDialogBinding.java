package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binds sl_exit_add_dialog. lLayoutBg and the root are the same LinearLayout.
 */
public final class SlExitAddDialogBinding implements BindingRoot {
  @NonNull2
  private final LinearLayout rootView;

  @NonNull2
  public final Button btnContinueWait;

  @NonNull2
  public final Button btnExit;

  @NonNull2
  public final ImageView imgLine;

  @NonNull2
  public final LinearLayout lLayoutBg;

  @NonNull2
  public final TextView tvTitle;

  private SlExitAddDialogBinding(@NonNull2 LinearLayout rootView,
      @NonNull2 Button btnContinueWait, @NonNull2 Button btnExit, @NonNull2 ImageView imgLine,
      @NonNull2 LinearLayout lLayoutBg, @NonNull2 TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueWait = btnContinueWait;
    this.btnExit = btnExit;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull2
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static SlExitAddDialogBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static SlExitAddDialogBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The inflated root, not the parent, is what bind
    // receives.
    View root = inflater.inflate(R.layout.sl_exit_add_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static SlExitAddDialogBinding bind(@NonNull2 View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and the first missing one is reported. A view that is not a
      // Button makes the assignment throw ClassCastException.
      id = R.id.btnContinueWait;
      Button btnContinueWait = rootView.findViewById(id);
      if (btnContinueWait == null) {
        break missingId;
      }

      id = R.id.btnExit;
      Button btnExit = rootView.findViewById(id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.img_line;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      // lLayoutBg is the root itself, so it needs no lookup or null check and id stays unchanged.
      // The cast fails if the root is not a LinearLayout.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SlExitAddDialogBinding((LinearLayout) rootView, btnContinueWait, btnExit, imgLine,
          lLayoutBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
