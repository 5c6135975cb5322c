/*
 * Wraps the dlg_nvr_change_channel layout, whose LinearLayout root holds four parallel sets of
 * channel views numbered 0 to 3, plus tvCancel and tvConfirm. Each set is an ImageView, a
 * RelativeLayout and a TextView. inflate builds the tree and passes it to bind, which resolves all
 * fourteen children by id and returns them in one immutable holder, or throws naming the first
 * absent id. There is no array or index accessor, so code that picks a channel by number must map
 * that number to the matching field itself.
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

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgNvrChangeChannelBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a LinearLayout, so callers get the concrete type
   * without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChannel0;

  @NonNull
  public final ImageView ivChannel1;

  @NonNull
  public final ImageView ivChannel2;

  @NonNull
  public final ImageView ivChannel3;

  @NonNull
  public final RelativeLayout rlChannel0Lay;

  @NonNull
  public final RelativeLayout rlChannel1Lay;

  @NonNull
  public final RelativeLayout rlChannel2Lay;

  @NonNull
  public final RelativeLayout rlChannel3Lay;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChannel0;

  @NonNull
  public final TextView tvChannel1;

  @NonNull
  public final TextView tvChannel2;

  @NonNull
  public final TextView tvChannel3;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DlgNvrChangeChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChannel0, @NonNull ImageView ivChannel1,
      @NonNull ImageView ivChannel2, @NonNull ImageView ivChannel3,
      @NonNull RelativeLayout rlChannel0Lay, @NonNull RelativeLayout rlChannel1Lay,
      @NonNull RelativeLayout rlChannel2Lay, @NonNull RelativeLayout rlChannel3Lay,
      @NonNull TextView tvCancel, @NonNull TextView tvChannel0, @NonNull TextView tvChannel1,
      @NonNull TextView tvChannel2, @NonNull TextView tvChannel3, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.ivChannel0 = ivChannel0;
    this.ivChannel1 = ivChannel1;
    this.ivChannel2 = ivChannel2;
    this.ivChannel3 = ivChannel3;
    this.rlChannel0Lay = rlChannel0Lay;
    this.rlChannel1Lay = rlChannel1Lay;
    this.rlChannel2Lay = rlChannel2Lay;
    this.rlChannel3Lay = rlChannel3Lay;
    this.tvCancel = tvCancel;
    this.tvChannel0 = tvChannel0;
    this.tvChannel1 = tvChannel1;
    this.tvChannel2 = tvChannel2;
    this.tvChannel3 = tvChannel3;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgNvrChangeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgNvrChangeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root for that container without adding it; the
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_nvr_change_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgNvrChangeChannelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the failing id; reaching the constructor means all fourteen lookups succeeded.
    missingId: {
      id = R.id.iv_channel_0;
      ImageView ivChannel0 = rootView.findViewById(id);
      if (ivChannel0 == null) {
        break missingId;
      }

      id = R.id.iv_channel_1;
      ImageView ivChannel1 = rootView.findViewById(id);
      if (ivChannel1 == null) {
        break missingId;
      }

      id = R.id.iv_channel_2;
      ImageView ivChannel2 = rootView.findViewById(id);
      if (ivChannel2 == null) {
        break missingId;
      }

      id = R.id.iv_channel_3;
      ImageView ivChannel3 = rootView.findViewById(id);
      if (ivChannel3 == null) {
        break missingId;
      }

      // The container ids are spelled rl_channelN_lay, with no underscore before the digit, unlike
      // iv_channel_N and tv_channel_N; ids in the layout must match these exact names or bind
      // throws.
      id = R.id.rl_channel0_lay;
      RelativeLayout rlChannel0Lay = rootView.findViewById(id);
      if (rlChannel0Lay == null) {
        break missingId;
      }

      id = R.id.rl_channel1_lay;
      RelativeLayout rlChannel1Lay = rootView.findViewById(id);
      if (rlChannel1Lay == null) {
        break missingId;
      }

      id = R.id.rl_channel2_lay;
      RelativeLayout rlChannel2Lay = rootView.findViewById(id);
      if (rlChannel2Lay == null) {
        break missingId;
      }

      id = R.id.rl_channel3_lay;
      RelativeLayout rlChannel3Lay = rootView.findViewById(id);
      if (rlChannel3Lay == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants depth-first and returns the first
      // match, so if tv_cancel appears twice, only the earlier one in that traversal is bound.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_channel_0;
      TextView tvChannel0 = rootView.findViewById(id);
      if (tvChannel0 == null) {
        break missingId;
      }

      id = R.id.tv_channel_1;
      TextView tvChannel1 = rootView.findViewById(id);
      if (tvChannel1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_2;
      TextView tvChannel2 = rootView.findViewById(id);
      if (tvChannel2 == null) {
        break missingId;
      }

      id = R.id.tv_channel_3;
      TextView tvChannel3 = rootView.findViewById(id);
      if (tvChannel3 == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, the cast throws ClassCastException even though every
      // child was found.
      return new DlgNvrChangeChannelBinding((LinearLayout) rootView, ivChannel0, ivChannel1,
          ivChannel2, ivChannel3, rlChannel0Lay, rlChannel1Lay, rlChannel2Lay, rlChannel3Lay,
          tvCancel, tvChannel0, tvChannel1, tvChannel2, tvChannel3, tvConfirm);
    }
    // For example, if tv_confirm is absent, the message ends with
    // com.sellalio.camera:id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
