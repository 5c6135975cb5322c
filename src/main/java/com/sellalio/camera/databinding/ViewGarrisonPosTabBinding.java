/*
 * Binds the view_garrison_pos_tab layout, rooted in a ScrollView, to seven typed fields: two
 * ImageViews, three RCRelativeLayout containers and two TextViews. inflate builds the view tree
 * and passes it to bind. bind resolves the ids in a fixed order and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it could not find. The
 * class keeps no static state, so each bind call walks the tree again.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewGarrisonPosTabBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivCancelGarrison;

  @NonNull
  public final ImageView ivGarrisonPos;

  /**
   * RCRelativeLayout comes from the app's widget package; bind casts to it, so the layout must use
   * that class for all three ids ending in _lay.
   */
  @NonNull
  public final RCRelativeLayout rlCancelGarrisonLay;

  @NonNull
  public final RCRelativeLayout rlGarrisonLay;

  @NonNull
  public final RCRelativeLayout rlGotoGarrisonManualLay;

  @NonNull
  public final TextView tvCancelGarrison;

  @NonNull
  public final TextView tvGoPos;

  /**
   * Private; the only caller is bind, once all seven lookups have succeeded.
   */
  private ViewGarrisonPosTabBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivCancelGarrison, @NonNull ImageView ivGarrisonPos,
      @NonNull RCRelativeLayout rlCancelGarrisonLay, @NonNull RCRelativeLayout rlGarrisonLay,
      @NonNull RCRelativeLayout rlGotoGarrisonManualLay, @NonNull TextView tvCancelGarrison,
      @NonNull TextView tvGoPos) {
    this.rootView = rootView;
    this.ivCancelGarrison = ivCancelGarrison;
    this.ivGarrisonPos = ivGarrisonPos;
    this.rlCancelGarrisonLay = rlCancelGarrisonLay;
    this.rlGarrisonLay = rlGarrisonLay;
    this.rlGotoGarrisonManualLay = rlGotoGarrisonManualLay;
    this.tvCancelGarrison = tvCancelGarrison;
    this.tvGoPos = tvGoPos;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGarrisonPosTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller gets a detached root, and parent serves only to size it
   * through layout params; with true, parent must not be null.
   */
  @NonNull
  public static ViewGarrisonPosTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's ScrollView, not parent;
    // attaching happens just below when requested.
    View root = inflater.inflate(R.layout.view_garrison_pos_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover rootView and its descendants only, so an id that exists solely outside it, for
   * example in the parent passed to inflate, is reported as missing.
   */
  @NonNull
  public static ViewGarrisonPosTabBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checked first, so if every id is absent the error names iv_cancel_garrison.
      id = R.id.iv_cancel_garrison;
      ImageView ivCancelGarrison = (ImageView) rootView.findViewById(id);
      if (ivCancelGarrison == null) {
        break missingId;
      }

      id = R.id.iv_garrison_pos;
      ImageView ivGarrisonPos = (ImageView) rootView.findViewById(id);
      if (ivGarrisonPos == null) {
        break missingId;
      }

      id = R.id.rl_cancel_garrison_lay;
      RCRelativeLayout rlCancelGarrisonLay = (RCRelativeLayout) rootView.findViewById(id);
      if (rlCancelGarrisonLay == null) {
        break missingId;
      }

      id = R.id.rl_garrison_lay;
      RCRelativeLayout rlGarrisonLay = (RCRelativeLayout) rootView.findViewById(id);
      if (rlGarrisonLay == null) {
        break missingId;
      }

      id = R.id.rl_goto_garrison_manual_lay;
      RCRelativeLayout rlGotoGarrisonManualLay = (RCRelativeLayout) rootView.findViewById(id);
      if (rlGotoGarrisonManualLay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_garrison;
      TextView tvCancelGarrison = (TextView) rootView.findViewById(id);
      if (tvCancelGarrison == null) {
        break missingId;
      }

      id = R.id.tv_go_pos;
      TextView tvGoPos = (TextView) rootView.findViewById(id);
      if (tvGoPos == null) {
        break missingId;
      }

      // The ScrollView cast on the root runs only after all seven children were found.
      return new ViewGarrisonPosTabBinding((ScrollView) rootView, ivCancelGarrison, ivGarrisonPos,
          rlCancelGarrisonLay, rlGarrisonLay, rlGotoGarrisonManualLay, tvCancelGarrison, tvGoPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
