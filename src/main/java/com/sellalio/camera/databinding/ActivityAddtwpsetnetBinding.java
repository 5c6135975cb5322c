/*
 * Gives typed access to the six views of the activity_addtwpsetnet layout, including a
 * SaundProgressBar, under a RelativeLayout root. inflate produces the tree and forwards its root
 * to bind. bind searches add_tip_img, iv_whait, pro, wifi_back, wifi_title and wifi_top in that
 * order and stops at the first one not found, naming it in a NullPointerException. Only a complete
 * set of lookups reaches the private constructor, so each public field is non-null in every
 * instance.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAddtwpsetnetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addTipImg;

  @NonNull
  public final ImageView ivWhait;

  @NonNull
  public final SaundProgressBar pro;

  @NonNull
  public final ImageView wifiBack;

  @NonNull
  public final LinearLayout wifiTitle;

  /**
   * findViewById's generic result is cast on assignment, so a wifi_top view that is not a
   * RelativeLayout fails with ClassCastException inside bind rather than later.
   */
  @NonNull
  public final RelativeLayout wifiTop;

  private ActivityAddtwpsetnetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addTipImg, @NonNull ImageView ivWhait,
      @NonNull SaundProgressBar pro, @NonNull ImageView wifiBack,
      @NonNull LinearLayout wifiTitle, @NonNull RelativeLayout wifiTop) {
    this.rootView = rootView;
    this.addTipImg = addTipImg;
    this.ivWhait = ivWhait;
    this.pro = pro;
    this.wifiBack = wifiBack;
    this.wifiTitle = wifiTitle;
    this.wifiTop = wifiTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddtwpsetnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddtwpsetnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately so that inflate returns
    // the layout root, which bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_addtwpsetnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddtwpsetnetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.add_tip_img;
      LinearLayout addTipImg = rootView.findViewById(id);
      if (addTipImg == null) {
        break missingId;
      }

      id = R.id.iv_whait;
      ImageView ivWhait = rootView.findViewById(id);
      if (ivWhait == null) {
        break missingId;
      }

      // If pro is missing, wifi_back, wifi_title and wifi_top are never checked and the error
      // names pro alone.
      id = R.id.pro;
      SaundProgressBar pro = rootView.findViewById(id);
      if (pro == null) {
        break missingId;
      }

      id = R.id.wifi_back;
      ImageView wifiBack = rootView.findViewById(id);
      if (wifiBack == null) {
        break missingId;
      }

      id = R.id.wifi_title;
      LinearLayout wifiTitle = rootView.findViewById(id);
      if (wifiTitle == null) {
        break missingId;
      }

      id = R.id.wifi_top;
      RelativeLayout wifiTop = rootView.findViewById(id);
      if (wifiTop == null) {
        break missingId;
      }

      return new ActivityAddtwpsetnetBinding((RelativeLayout) rootView, addTipImg, ivWhait, pro,
          wifiBack, wifiTitle, wifiTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
