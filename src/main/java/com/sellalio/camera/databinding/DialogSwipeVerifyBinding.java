/*
 * Wraps an inflated dialog_swipe_verify layout and exposes its seven child views as final fields,
 * so callers reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind. bind looks up each child by id and throws a NullPointerException naming
 * the first id it cannot find. Otherwise it builds the holder through the private constructor,
 * which only stores the references; getRoot returns the view passed to bind.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.LineProgressbar;
import com.prilalix.views.SwipeVerifyView;
import com.sellalio.camera.R;

public final class DialogSwipeVerifyBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Private and reached only through getRoot, as the ViewBinding contract requires; it is the same
   * object given to bind, cast to LinearLayout.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView ivClose;

  @androidx.annotation.NonNull
  public final ImageView ivRefresh;

  @androidx.annotation.NonNull
  public final LineProgressbar progressBar;

  @androidx.annotation.NonNull
  public final RelativeLayout rlVerifityLay;

  @androidx.annotation.NonNull
  public final SwipeVerifyView swipeVerifyView;

  @androidx.annotation.NonNull
  public final TextView tvVerifiy;

  @androidx.annotation.NonNull
  public final View viewVerificationBg;

  private DialogSwipeVerifyBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull ImageView ivClose, @androidx.annotation.NonNull ImageView ivRefresh,
      @androidx.annotation.NonNull LineProgressbar progressBar, @androidx.annotation.NonNull RelativeLayout rlVerifityLay,
      @androidx.annotation.NonNull SwipeVerifyView swipeVerifyView, @androidx.annotation.NonNull TextView tvVerifiy,
      @androidx.annotation.NonNull View viewVerificationBg) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivRefresh = ivRefresh;
    this.progressBar = progressBar;
    this.rlVerifityLay = rlVerifityLay;
    this.swipeVerifyView = swipeVerifyView;
    this.tvVerifiy = tvVerifiy;
    this.viewVerificationBg = viewVerificationBg;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static DialogSwipeVerifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflated root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static DialogSwipeVerifyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted. With a non-null parent the
    // root still takes layout params from it, and inflate returns the layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.dialog_swipe_verify, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static DialogSwipeVerifyBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup break straight to the throw below and skip the
    // return; only a run that finds all seven views reaches the constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = rootView.findViewById(R.id.iv_refresh);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LineProgressbar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_verifity_lay;
      RelativeLayout rlVerifityLay = rootView.findViewById(R.id.rl_verifity_lay);
      if (rlVerifityLay == null) {
        break missingId;
      }

      id = R.id.swipe_verify_View;
      SwipeVerifyView swipeVerifyView = rootView.findViewById(R.id.swipe_verify_View);
      if (swipeVerifyView == null) {
        break missingId;
      }

      id = R.id.tv_verifiy;
      TextView tvVerifiy = rootView.findViewById(R.id.tv_verifiy);
      if (tvVerifiy == null) {
        break missingId;
      }

      id = R.id.view_verification_bg;
      View viewVerificationBg = rootView.findViewById(R.id.view_verification_bg);
      if (viewVerificationBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new DialogSwipeVerifyBinding((LinearLayout) rootView, ivClose, ivRefresh, progressBar,
          rlVerifityLay, swipeVerifyView, tvVerifiy, viewVerificationBg);
    }
    // getResourceName turns the last recorded id into its package:type/entry name, so a missing
    // iv_refresh is reported by that name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
