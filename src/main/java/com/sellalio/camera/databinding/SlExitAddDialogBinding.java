/*
 * Binds the sl_exit_add_dialog layout: a LinearLayout root with two buttons, a line image and a
 * title text. The inflate overloads inflate that layout and pass it to bind. bind looks up four
 * child ids in order and throws a NullPointerException naming the first missing one. The
 * background container is taken from the root itself rather than looked up.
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SlExitAddDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueWait;

  @NonNull
  public final Button btnExit;

  @NonNull
  public final ImageView imgLine;

  /**
   * Refers to the same object as the private root, so changes made through lLayoutBg and through
   * getRoot affect one view.
   */
  @NonNull
  public final LinearLayout lLayoutBg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; btnContinueWait and btnExit are both Buttons, so bind's call must keep them in this
   * order.
   */
  private SlExitAddDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueWait, @NonNull Button btnExit, @NonNull ImageView imgLine,
      @NonNull LinearLayout lLayoutBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnContinueWait = btnContinueWait;
    this.btnExit = btnExit;
    this.imgLine = imgLine;
    this.lLayoutBg = lLayoutBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SlExitAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlExitAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attachToRoot is false; attaching is done by
    // addView when attachToParent is true.
    View root = inflater.inflate(R.layout.sl_exit_add_dialog, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlExitAddDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Lookups stop at the first miss. If btnExit and tvTitle are both absent, id holds
    // R.id.btnExit when the break runs.
    missingId: {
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

      // The root is the background container itself, so no lookup or id is recorded. A
      // non-LinearLayout root throws ClassCastException here, before tvTitle is checked.
      LinearLayout lLayoutBg = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root and lLayoutBg arguments are the same rootView object.
      return new SlExitAddDialogBinding((LinearLayout) rootView, btnContinueWait, btnExit, imgLine,
          lLayoutBg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
