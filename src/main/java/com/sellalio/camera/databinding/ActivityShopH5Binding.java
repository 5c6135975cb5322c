/*
 * Wraps the activity_shop_h5 layout, a LinearLayout root holding a title bar with back, close and
 * right-side icons, a title and a rights label, and a container LinearLayout. Both inflate
 * overloads produce the view tree and defer to bind. bind finds the eight children by id, in the
 * order the fields are declared, under the given root. A missing child ends the lookup with a
 * NullPointerException naming that id, so the private constructor only ever receives found views.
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityShopH5Binding implements ViewBinding {

  /**
   * Private so the root is reached only via getRoot, whose return type is narrowed to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LinearLayout llRightMenuLay;

  /**
   * This field is a LinearLayout, not a web view, so any content placed in it has to be added by
   * the caller.
   */
  @NonNull
  public final LinearLayout mainWebLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView webClose;

  private ActivityShopH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightIcon, @NonNull LinearLayout llRightMenuLay,
      @NonNull LinearLayout mainWebLay, @NonNull RelativeLayout rlTitleLay,
      @NonNull TextView tvRights, @NonNull TextView tvTitle, @NonNull ImageView webClose) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.llRightMenuLay = llRightMenuLay;
    this.mainWebLay = mainWebLay;
    this.rlTitleLay = rlTitleLay;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
    this.webClose = webClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is hard-wired to false so the return value is the layout root. When attachToParent is
    // true the view is added by hand below, after the inflater has used parent to create matching
    // layout params.
    View root = inflater.inflate(R.layout.activity_shop_h5, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopH5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labelled block acts as an early exit: each break leaves id set to the lookup that
    // returned null, and falling through the whole block returns the binding instead.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_right_icon;
      ImageView ivRightIcon = rootView.findViewById(id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ll_right_menu_lay;
      LinearLayout llRightMenuLay = rootView.findViewById(id);
      if (llRightMenuLay == null) {
        break missingId;
      }

      id = R.id.main_web_lay;
      LinearLayout mainWebLay = rootView.findViewById(id);
      if (mainWebLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_close;
      ImageView webClose = rootView.findViewById(id);
      if (webClose == null) {
        break missingId;
      }

      // All eight views were found. The cast needs the root of the bound tree to be a
      // LinearLayout.
      return new ActivityShopH5Binding((LinearLayout) rootView, ivBack, ivRightIcon,
          llRightMenuLay, mainWebLay, rlTitleLay, tvRights, tvTitle, webClose);
    }
    // Converts the id into its package:type/entry name for the message.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
