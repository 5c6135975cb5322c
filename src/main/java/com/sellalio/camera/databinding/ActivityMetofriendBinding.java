/*
 * Wraps the inflated activity_metofriend layout, rooted at a RelativeLayout, and exposes an error
 * image, a list, a tip text, a SwipeRefreshLayout and two container layouts as final fields. The
 * inflate overloads create the tree and pass its root to bind. bind looks up all six children and
 * throws on the first absent one, so a returned binding holds every view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents the raw data binding of the {@code activity_metofriend.xml}
 * layout file.
 * <p>
 * To use this binding, call one of the inflate or bind methods to get an
 * instance of this binding class.
 */
public final class ActivityMetofriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNetErr;

  @NonNull
  public final RecyclerView meFriendRv;

  @NonNull
  public final TextView meFriendTip;

  /**
   * Bound as a plain reference; this class sets no refresh listener or colors on it.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLay;

  @NonNull
  public final LinearLayout rlHadDataLay;

  /**
   * Has the same RelativeLayout type as the root, but it is a separate child found by
   * rl_net_err_lay, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlNetErrLay;

  private ActivityMetofriendBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivNetErr,
      @NonNull RecyclerView meFriendRv, @NonNull TextView meFriendTip,
      @NonNull SwipeRefreshLayout refreshLay, @NonNull LinearLayout rlHadDataLay,
      @NonNull RelativeLayout rlNetErrLay) {
    this.rootView = rootView;
    this.ivNetErr = ivNetErr;
    this.meFriendRv = meFriendRv;
    this.meFriendTip = meFriendTip;
    this.refreshLay = refreshLay;
    this.rlHadDataLay = rlHadDataLay;
    this.rlNetErrLay = rlNetErrLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetofriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetofriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned View is the layout root that bind expects. A
    // true attachToParent is then handled by addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_metofriend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetofriendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Each failing check breaks out with id left at the failed lookup. For instance, a tree
    // lacking refreshLay stops there and never tries rl_had_data_lay or rl_net_err_lay.
    missingId: {
      id = R.id.iv_net_err;
      ImageView ivNetErr = (ImageView) rootView.findViewById(id);
      if (ivNetErr == null) {
        break missingId;
      }

      id = R.id.me_friend_rv;
      RecyclerView meFriendRv = (RecyclerView) rootView.findViewById(id);
      if (meFriendRv == null) {
        break missingId;
      }

      id = R.id.me_friend_tip;
      TextView meFriendTip = (TextView) rootView.findViewById(id);
      if (meFriendTip == null) {
        break missingId;
      }

      id = R.id.refreshLay;
      SwipeRefreshLayout refreshLay = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLay == null) {
        break missingId;
      }

      id = R.id.rl_had_data_lay;
      LinearLayout rlHadDataLay = (LinearLayout) rootView.findViewById(id);
      if (rlHadDataLay == null) {
        break missingId;
      }

      id = R.id.rl_net_err_lay;
      RelativeLayout rlNetErrLay = (RelativeLayout) rootView.findViewById(id);
      if (rlNetErrLay == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, so a wrong root type surfaces as
      // ClassCastException after all lookups pass.
      return new ActivityMetofriendBinding((RelativeLayout) rootView, ivNetErr, meFriendRv,
          meFriendTip, refreshLay, rlHadDataLay, rlNetErrLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
