/*
 * Gives typed access to the six views of the person_pic_preview_activity layout: a HackyViewPager,
 * two text views, two image views and a RelativeLayout, all under a LinearLayout root. The inflate
 * pair builds the tree and delegates to bind, which resolves the ids one after another and stops
 * at the first absent one with a NullPointerException carrying that id's resource name. Only a
 * fully resolved tree produces an instance, so every public field is non-null once construction
 * returns.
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
import com.preview.HackyViewPager;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PersonPicPreviewActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentPreviewAllPosition;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView picPreviewBack;

  @NonNull
  public final TextView picPreviewTitle;

  @NonNull
  public final RelativeLayout picPreviewTitleLay;

  /**
   * The lookup result is cast to HackyViewPager on assignment, so a view_pager element of another
   * class fails with ClassCastException.
   */
  @NonNull
  public final HackyViewPager viewPager;

  private PersonPicPreviewActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentPreviewAllPosition, @NonNull ImageView ivShare,
      @NonNull ImageView picPreviewBack, @NonNull TextView picPreviewTitle,
      @NonNull RelativeLayout picPreviewTitleLay, @NonNull HackyViewPager viewPager) {
    this.rootView = rootView;
    this.currentPreviewAllPosition = currentPreviewAllPosition;
    this.ivShare = ivShare;
    this.picPreviewBack = picPreviewBack;
    this.picPreviewTitle = picPreviewTitle;
    this.picPreviewTitleLay = picPreviewTitleLay;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonPicPreviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonPicPreviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, then adds the view
    // itself; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.person_pic_preview_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonPicPreviewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the constructor's parameter order; each assignment to id precedes its
      // findViewById so the error path below can report which one failed.
      id = R.id.current_preview_all_position;
      TextView currentPreviewAllPosition = rootView.findViewById(id);
      if (currentPreviewAllPosition == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.pic_preview_back;
      ImageView picPreviewBack = rootView.findViewById(id);
      if (picPreviewBack == null) {
        break missingId;
      }

      id = R.id.pic_preview_title;
      TextView picPreviewTitle = rootView.findViewById(id);
      if (picPreviewTitle == null) {
        break missingId;
      }

      id = R.id.pic_preview_title_lay;
      RelativeLayout picPreviewTitleLay = rootView.findViewById(id);
      if (picPreviewTitleLay == null) {
        break missingId;
      }

      id = R.id.view_pager;
      HackyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new PersonPicPreviewActivityBinding((LinearLayout) rootView, currentPreviewAllPosition,
          ivShare, picPreviewBack, picPreviewTitle, picPreviewTitleLay, viewPager);
    }
    // For example, if iv_share is absent, id equals R.id.iv_share here and the remaining four
    // lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
