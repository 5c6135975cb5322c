/*
 * Binds the dlg_quick_browse layout: a LinearLayout root holding nine required children, a
 * CircleProgress, two ImageViews, a LinearLayout and five TextViews. The inflate overloads create
 * the tree and delegate to bind, which resolves the children by id one by one. It returns a holder
 * whose fields are fixed for its lifetime, or throws naming the first id it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilalix.views.CircleProgress;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgQuickBrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup assigns straight to CircleProgress, so a view of another class under that id throws
   * ClassCastException in bind rather than yielding null.
   */
  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivQuickPer;

  @NonNull
  public final LinearLayout llProgressLay;

  @NonNull
  public final TextView tvDownloadIt;

  @NonNull
  public final TextView tvOneTouchCall;

  @NonNull
  public final TextView tvPlayState;

  @NonNull
  public final TextView tvShareIt;

  @NonNull
  public final TextView tvTipMsg;

  private DlgQuickBrowseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress circleProgress, @NonNull ImageView ivPause,
      @NonNull ImageView ivQuickPer, @NonNull LinearLayout llProgressLay,
      @NonNull TextView tvDownloadIt, @NonNull TextView tvOneTouchCall,
      @NonNull TextView tvPlayState, @NonNull TextView tvShareIt, @NonNull TextView tvTipMsg) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.ivPause = ivPause;
    this.ivQuickPer = ivQuickPer;
    this.llProgressLay = llProgressLay;
    this.tvDownloadIt = tvDownloadIt;
    this.tvOneTouchCall = tvOneTouchCall;
    this.tvPlayState = tvPlayState;
    this.tvShareIt = tvShareIt;
    this.tvTipMsg = tvTipMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgQuickBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with a null parent and attachToParent
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgQuickBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView instead of the inflater, so a true flag needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dlg_quick_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgQuickBrowseBinding bind(@NonNull View rootView) {
    int id;
    // Any null result breaks out to the error path while id still holds that lookup's id; falling
    // through to the return means all nine views were found.
    missingId: {
      id = R.id.circleProgress;
      CircleProgress circleProgress = rootView.findViewById(id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_quick_per;
      ImageView ivQuickPer = rootView.findViewById(id);
      if (ivQuickPer == null) {
        break missingId;
      }

      // Android ids are case-sensitive, so the layout must use exactly circleProgress and
      // ll_Progress_lay, mixed case included.
      id = R.id.ll_Progress_lay;
      LinearLayout llProgressLay = rootView.findViewById(id);
      if (llProgressLay == null) {
        break missingId;
      }

      id = R.id.tv_download_it;
      TextView tvDownloadIt = rootView.findViewById(id);
      if (tvDownloadIt == null) {
        break missingId;
      }

      id = R.id.tv_one_touch_call;
      TextView tvOneTouchCall = rootView.findViewById(id);
      if (tvOneTouchCall == null) {
        break missingId;
      }

      id = R.id.tv_play_state;
      TextView tvPlayState = rootView.findViewById(id);
      if (tvPlayState == null) {
        break missingId;
      }

      // If tv_share_it appears more than once under the root, findViewById returns the first match
      // in its depth-first search, and only that one is bound.
      id = R.id.tv_share_it;
      TextView tvShareIt = rootView.findViewById(id);
      if (tvShareIt == null) {
        break missingId;
      }

      id = R.id.tv_tip_msg;
      TextView tvTipMsg = rootView.findViewById(id);
      if (tvTipMsg == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast; any other root class throws ClassCastException.
      return new DlgQuickBrowseBinding((LinearLayout) rootView, circleProgress, ivPause, ivQuickPer,
          llProgressLay, tvDownloadIt, tvOneTouchCall, tvPlayState, tvShareIt, tvTipMsg);
    }
    // getResourceName gives the package-qualified name, for example
    // com.sellalio.camera:id/iv_pause when iv_pause is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
