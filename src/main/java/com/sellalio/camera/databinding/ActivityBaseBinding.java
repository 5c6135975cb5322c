/*
 * Binds the shared base screen layout, a FrameLayout root with a title bar, its back, title and
 * right-hand controls, an offline text and a close text, to final typed fields. inflate turns
 * R.layout.activity_base into a view tree and passes it to bind. bind takes the root itself as
 * activityBase and then requires ten child views in a fixed order. The first one missing ends the
 * call with a NullPointerException that names its id. A binding is built only when all eleven
 * references are non-null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityBaseBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id. It is the root cast to FrameLayout, the same object getRoot returns.
   */
  @NonNull
  public final FrameLayout activityBase;

  @NonNull
  public final FrameLayout activityBaseFl;

  @NonNull
  public final RelativeLayout activityBaseTitleRl;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTitle;

  @NonNull
  public final ImageView ivRights;

  /**
   * Declared as plain View, so the lookup for R.id.line accepts whatever view type the layout puts
   * there.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvOffline;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView webClose;

  /**
   * Private; bind calls it only after all ten lookups have succeeded and the root has been cast.
   */
  private ActivityBaseBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout activityBase,
      @NonNull FrameLayout activityBaseFl, @NonNull RelativeLayout activityBaseTitleRl,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgTitle, @NonNull ImageView ivRights,
      @NonNull View line, @NonNull TextView tvOffline, @NonNull TextView tvRights,
      @NonNull TextView tvTitle, @NonNull TextView webClose) {
    this.rootView = rootView;
    this.activityBase = activityBase;
    this.activityBaseFl = activityBaseFl;
    this.activityBaseTitleRl = activityBaseTitleRl;
    this.ivBack = ivBack;
    this.ivBgTitle = ivBgTitle;
    this.ivRights = ivRights;
    this.line = line;
    this.tvOffline = tvOffline;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
    this.webClose = webClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the root's layout_ attributes are not applied and the caller must
    // attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the attach is done by the addView below.
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast happens before any id is assigned. A root that is not a FrameLayout throws
      // ClassCastException here, not the missing-view NullPointerException. This is safe for the
      // compiler because no break can run before id is set.
      FrameLayout activityBase = (FrameLayout) rootView;

      // From here on, each id is set before its lookup, so a break reports exactly the view
      // searched for. When several are absent, the one reported is the earliest in this order.
      id = R.id.activity_base_fl;
      FrameLayout activityBaseFl = rootView.findViewById(R.id.activity_base_fl);
      if (activityBaseFl == null) {
        break missingId;
      }

      id = R.id.activity_base_title_rl;
      RelativeLayout activityBaseTitleRl = rootView.findViewById(R.id.activity_base_title_rl);
      if (activityBaseTitleRl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg_title;
      ImageView ivBgTitle = rootView.findViewById(R.id.iv_bg_title);
      if (ivBgTitle == null) {
        break missingId;
      }

      id = R.id.iv_rights;
      ImageView ivRights = rootView.findViewById(R.id.iv_rights);
      if (ivRights == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_offline;
      TextView tvOffline = rootView.findViewById(R.id.tv_offline);
      if (tvOffline == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(R.id.tv_rights);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.web_close;
      TextView webClose = rootView.findViewById(R.id.web_close);
      if (webClose == null) {
        break missingId;
      }

      // rootView is cast a second time and passed beside activityBase, so both fields hold the
      // same FrameLayout.
      return new ActivityBaseBinding((FrameLayout) rootView, activityBase, activityBaseFl,
          activityBaseTitleRl, ivBack, ivBgTitle, ivRights, line, tvOffline, tvRights, tvTitle,
          webClose);
    }
    // Resolves the id to its package:id/name string. For example, a missing web_close produces a
    // message ending in ":id/web_close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
