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

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Holds the views of R.layout.activity_share_other_to_me, looked up once by bind so callers read
 * fields instead of calling findViewById again.
 */
public final class ActivityShareOtherToMeBinding implements BindingRoot {

  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final Button btDelShare;

  @NonNull2
  public final CircleImageView ivHeadImage;

  @NonNull2
  public final RCRelativeLayout llItemLay;

  @NonNull2
  public final RelativeLayout rlNameLay;

  @NonNull2
  public final TextView tvDevName;

  @NonNull2
  public final TextView tvRemainingTime;

  @NonNull2
  public final TextView tvUerName;

  /**
   * Private so every instance comes from bind, which has already checked that none of the seven
   * child views is null.
   */
  private ActivityShareOtherToMeBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 Button btDelShare, @NonNull2 CircleImageView ivHeadImage,
      @NonNull2 RCRelativeLayout llItemLay, @NonNull2 RelativeLayout rlNameLay,
      @NonNull2 TextView tvDevName, @NonNull2 TextView tvRemainingTime,
      @NonNull2 TextView tvUerName) {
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
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ActivityShareOtherToMeBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root gets layout params from it. The inflater
   * never attaches; addView does, only when attachToParent is true, and then a null parent throws
   * NullPointerException.
   */
  @NonNull2
  public static ActivityShareOtherToMeBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_other_to_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first missing id, so only that one is named in the
   * error. The root must itself be a RelativeLayout, or the cast below throws ClassCastException
   * after all lookups succeed.
   */
  @NonNull2
  public static ActivityShareOtherToMeBinding bind(@NonNull2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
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

      // Reached only when all seven lookups returned a view, so every field of the new binding is
      // non-null.
      return new ActivityShareOtherToMeBinding((RelativeLayout) rootView, btDelShare, ivHeadImage,
          llItemLay, rlNameLay, tvDevName, tvRemainingTime, tvUerName);
    }
    // Turns the numeric id saved before the break into its resource name, so the message names the
    // view rather than a raw number.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
