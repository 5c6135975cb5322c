/*
 * Gives typed handles to the views of R.layout.menu. Either inflate overload builds the layout and
 * passes its root to bind. bind looks up each required child by id and either returns a fully
 * populated instance or throws, naming the first id it could not find. Every field is final, so
 * the handles keep pointing at the same views for the life of the binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Seventeen public fields, each non-null once bind returns; menuAll and rootView are the same
 * object, so a change made through either shows in the other.
 */
public final class MenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cloudPay;

  @NonNull
  public final LinearLayout delIt;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final ImageView like;

  /**
   * Not found by id: bind assigns it from the root itself.
   */
  @NonNull
  public final LinearLayout menuAll;

  @NonNull
  public final LinearLayout menuBing;

  @NonNull
  public final LinearLayout menuCover;

  @NonNull
  public final LinearLayout menuPay;

  @NonNull
  public final LinearLayout menuSet;

  @NonNull
  public final LinearLayout menuShare;

  @NonNull
  public final ImageView menuShareImage;

  @NonNull
  public final TextView menuTextDel;

  @NonNull
  public final TextView tvRf;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvShareFa;

  private MenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView cloudPay,
      @NonNull LinearLayout delIt, @NonNull ImageView delete, @NonNull ImageView delete2,
      @NonNull ImageView like, @NonNull LinearLayout menuAll, @NonNull LinearLayout menuBing,
      @NonNull LinearLayout menuCover, @NonNull LinearLayout menuPay,
      @NonNull LinearLayout menuSet, @NonNull LinearLayout menuShare,
      @NonNull ImageView menuShareImage, @NonNull TextView menuTextDel, @NonNull TextView tvRf,
      @NonNull TextView tvService, @NonNull TextView tvSet, @NonNull TextView tvShareFa) {
    this.rootView = rootView;
    this.cloudPay = cloudPay;
    this.delIt = delIt;
    this.delete = delete;
    this.delete2 = delete2;
    this.like = like;
    this.menuAll = menuAll;
    this.menuBing = menuBing;
    this.menuCover = menuCover;
    this.menuPay = menuPay;
    this.menuSet = menuSet;
    this.menuShare = menuShare;
    this.menuShareImage = menuShareImage;
    this.menuTextDel = menuTextDel;
    this.tvRf = tvRf;
    this.tvService = tvService;
    this.tvSet = tvSet;
    this.tvShareFa = tvShareFa;
  }

  /**
   * Returns the LinearLayout that was inflated or passed to bind; when inflate was called without
   * attaching, the caller must add it to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes have no parent to resolve against.
   */
  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only shapes the root's layout params and the add
    // is done by hand below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a failed lookup leaves id holding exactly the id
      // to report. Example: if delete and like are both absent, delete fails first, the block is
      // left with id = R.id.delete, and like is never searched.
      id = R.id.cloud_pay;
      ImageView cloudPay = rootView.findViewById(id);
      if (cloudPay == null) {
        break missingId;
      }

      id = R.id.delIt;
      LinearLayout delIt = rootView.findViewById(id);
      if (delIt == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete2;
      ImageView delete2 = rootView.findViewById(id);
      if (delete2 == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = rootView.findViewById(id);
      if (like == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout menuAll = (LinearLayout) rootView;

      id = R.id.menu_bing;
      LinearLayout menuBing = rootView.findViewById(id);
      if (menuBing == null) {
        break missingId;
      }

      id = R.id.menu_cover;
      LinearLayout menuCover = rootView.findViewById(id);
      if (menuCover == null) {
        break missingId;
      }

      id = R.id.menu_pay;
      LinearLayout menuPay = rootView.findViewById(id);
      if (menuPay == null) {
        break missingId;
      }

      id = R.id.menu_set;
      LinearLayout menuSet = rootView.findViewById(id);
      if (menuSet == null) {
        break missingId;
      }

      id = R.id.menu_share;
      LinearLayout menuShare = rootView.findViewById(id);
      if (menuShare == null) {
        break missingId;
      }

      id = R.id.menu_share_image;
      ImageView menuShareImage = rootView.findViewById(id);
      if (menuShareImage == null) {
        break missingId;
      }

      id = R.id.menu_text_del;
      TextView menuTextDel = rootView.findViewById(id);
      if (menuTextDel == null) {
        break missingId;
      }

      id = R.id.tv_rf;
      TextView tvRf = rootView.findViewById(id);
      if (tvRf == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.tv_share_fa;
      TextView tvShareFa = rootView.findViewById(id);
      if (tvShareFa == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null.
      return new MenuBinding((LinearLayout) rootView, cloudPay, delIt, delete, delete2, like,
          menuAll, menuBing, menuCover, menuPay, menuSet, menuShare, menuShareImage, menuTextDel,
          tvRf, tvService, tvSet, tvShareFa);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message ends in
    // something like id/delete rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
