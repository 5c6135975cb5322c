/*
 * Binds the share_user_info_activity layout, whose top element is a ScrollView, to typed fields
 * for a list, a button, a round head image, two containers and several text views. Both inflate
 * overloads inflate that layout and pass the result to bind. bind looks up eleven ids in turn, and
 * on the first one not found it throws a NullPointerException naming that id. A returned binding
 * therefore has every field set.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ShareUserInfoActivityBinding implements ViewBinding {
  /**
   * Because the root is a ScrollView, both getRoot's return type and the cast in bind rely on the
   * layout keeping a ScrollView at the top.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Field names such as authortyRecycler and nikeName follow the layout ids as they stand; each
   * field is final and assigned once.
   */
  @NonNull
  public final RecyclerView authortyRecycler;

  @NonNull
  public final Button btNotSharing;

  @NonNull
  public final CircleImageView ivHeadImage;

  @NonNull
  public final LinearLayout ll1Lay;

  @NonNull
  public final LinearLayout llSeeTime;

  @NonNull
  public final TextView nikeName;

  @NonNull
  public final TextView tvPackageExpired;

  @NonNull
  public final TextView tvPackageExpiredTip;

  @NonNull
  public final TextView tvRecentlyViewedTime;

  @NonNull
  public final TextView tvRemainingTime;

  @NonNull
  public final TextView tvTotalViews;

  /**
   * Private, so construction goes through bind. The argument order in bind's final call must match
   * this list, since seven of the parameters are TextViews or LinearLayouts that could be swapped
   * without a compile error.
   */
  private ShareUserInfoActivityBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView authortyRecycler, @NonNull Button btNotSharing,
      @NonNull CircleImageView ivHeadImage, @NonNull LinearLayout ll1Lay,
      @NonNull LinearLayout llSeeTime, @NonNull TextView nikeName,
      @NonNull TextView tvPackageExpired, @NonNull TextView tvPackageExpiredTip,
      @NonNull TextView tvRecentlyViewedTime, @NonNull TextView tvRemainingTime,
      @NonNull TextView tvTotalViews) {
    this.rootView = rootView;
    this.authortyRecycler = authortyRecycler;
    this.btNotSharing = btNotSharing;
    this.ivHeadImage = ivHeadImage;
    this.ll1Lay = ll1Lay;
    this.llSeeTime = llSeeTime;
    this.nikeName = nikeName;
    this.tvPackageExpired = tvPackageExpired;
    this.tvPackageExpiredTip = tvPackageExpiredTip;
    this.tvRecentlyViewedTime = tvRecentlyViewedTime;
    this.tvRemainingTime = tvRemainingTime;
    this.tvTotalViews = tvTotalViews;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUserInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only provides layout parameters; attaching is
    // left to the addView below.
    View root = inflater.inflate(R.layout.share_user_info_activity, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUserInfoActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // The ids are checked in this order, and the first miss decides the message. With
    // tv_remaining_time and tv_total_views both absent, id holds R.id.tv_remaining_time at the
    // break.
    missingId: {
      id = R.id.authortyRecycler;
      RecyclerView authortyRecycler = rootView.findViewById(id);
      if (authortyRecycler == null) {
        break missingId;
      }

      id = R.id.bt_not_sharing;
      Button btNotSharing = rootView.findViewById(id);
      if (btNotSharing == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      // The lookup result is cast to CircleImageView, so a plain ImageView under this id would
      // throw ClassCastException, not reach the missing-view path.
      CircleImageView ivHeadImage = rootView.findViewById(id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_1_lay;
      LinearLayout ll1Lay = rootView.findViewById(id);
      if (ll1Lay == null) {
        break missingId;
      }

      id = R.id.ll_see_time;
      LinearLayout llSeeTime = rootView.findViewById(id);
      if (llSeeTime == null) {
        break missingId;
      }

      id = R.id.nike_name;
      TextView nikeName = rootView.findViewById(id);
      if (nikeName == null) {
        break missingId;
      }

      id = R.id.tv_package_expired;
      TextView tvPackageExpired = rootView.findViewById(id);
      if (tvPackageExpired == null) {
        break missingId;
      }

      id = R.id.tv_package_expired_tip;
      TextView tvPackageExpiredTip = rootView.findViewById(id);
      if (tvPackageExpiredTip == null) {
        break missingId;
      }

      id = R.id.tv_recently_viewed_time;
      TextView tvRecentlyViewedTime = rootView.findViewById(id);
      if (tvRecentlyViewedTime == null) {
        break missingId;
      }

      id = R.id.tv_remaining_time;
      TextView tvRemainingTime = rootView.findViewById(id);
      if (tvRemainingTime == null) {
        break missingId;
      }

      id = R.id.tv_total_views;
      TextView tvTotalViews = rootView.findViewById(id);
      if (tvTotalViews == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the root to be a
      // ScrollView.
      return new ShareUserInfoActivityBinding((ScrollView) rootView, authortyRecycler, btNotSharing,
          ivHeadImage, ll1Lay, llSeeTime, nikeName, tvPackageExpired, tvPackageExpiredTip,
          tvRecentlyViewedTime, tvRemainingTime, tvTotalViews);
    }
    // The int id is converted to its "package:id/name" resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
