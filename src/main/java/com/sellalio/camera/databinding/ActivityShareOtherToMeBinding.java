/*
 * Wraps the activity_share_other_to_me layout so its seven child views are reached as typed
 * fields, with a RelativeLayout as the root. Both inflate overloads create the view tree and then
 * hand it to bind. bind finds every child by id under the root and calls the private constructor
 * only once all seven are present, so an instance never holds a missing view. getRoot returns the
 * same root view that bind was given.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityShareOtherToMeBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btDelShare;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final RCRelativeLayout llItemLay;

  @NonNull
  public final RelativeLayout rlNameLay;

  @NonNull
  public final TextView tvDevName;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvUerName;

  private ActivityShareOtherToMeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btDelShare, @NonNull CircleImageView ivHeadImage,
      @NonNull RCRelativeLayout llItemLay, @NonNull RelativeLayout rlNameLay,
      @NonNull TextView tvDevName, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvUerName) {
    this.rootView = rootView;
    this.btDelShare = btDelShare;
    this.ivHeadImage = ivHeadImage;
    this.llItemLay = llItemLay;
    this.rlNameLay = rlNameLay;
    this.tvDevName = tvDevName;
    this.tvRemainingTime = tvRemainingTime;
    this.tvUerName = tvUerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareOtherToMeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false inflates the layout on its own, without parent layout params, and
    // leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOtherToMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true. Passing parent still lets the
    // inflater build layout params for that parent's type, and the addView below does the
    // attaching, so root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_share_other_to_me, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareOtherToMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break carries the failing id. For example,
    // if tv_dev_name is absent, the first four lookups succeed and id holds R.id.tv_dev_name when
    // the block is left.
    missingId: {
      id = R.id.bt_del_share;
      Button btDelShare = rootView.findViewById(id);
      if (btDelShare == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      CircleImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_item_lay;
      RCRelativeLayout llItemLay = rootView.findViewById(id);
      if (llItemLay == null) {
        break missingId;
      }

      id = R.id.rl_name_lay;
      RelativeLayout rlNameLay = rootView.findViewById(id);
      if (rlNameLay == null) {
        break missingId;
      }

      id = R.id.tv_dev_name;
      TextView tvDevName = rootView.findViewById(id);
      if (tvDevName == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_uerName;
      TextView tvUerName = rootView.findViewById(id);
      if (tvUerName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views. The cast requires the root passed to
      // bind to be a RelativeLayout.
      return new ActivityShareOtherToMeBinding((RelativeLayout) rootView, btDelShare, ivHeadImage,
          llItemLay, rlNameLay, tvDevName, tvRemainingTime, tvUerName);
    }
    // Resolves the numeric id to its resource name in package:type/entry form, so the exception
    // names the missing view.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
