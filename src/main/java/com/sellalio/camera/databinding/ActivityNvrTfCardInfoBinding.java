/*
 * Gives typed access to the 25 child views of the activity_nvr_tf_card_info layout and to its
 * LinearLayout root. Both inflate overloads build the tree and pass it to bind. bind looks up
 * every child in a fixed order and either throws on the first one it cannot find or hands all of
 * them to the private constructor. The root itself is cast only when the constructor is called, so
 * every child is checked before the root's type is.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prilalix.views.NoMemoryCardView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityNvrTfCardInfoBinding implements ViewBinding {
  /**
   * The top of the tree, returned by getRoot. Unlike the children, it is obtained by casting the
   * view given to bind, not by an ID lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFormat;

  @NonNull
  public final Button btnTryQuery;

  @NonNull
  public final RelativeLayout formatLay;

  @NonNull
  public final ProgressBar hvSdSize;

  @NonNull
  public final ProgressBar hvSdSize2;

  @NonNull
  public final LinearLayout imageLay;

  @NonNull
  public final ImageView ivMsgView;

  @NonNull
  public final LinearLayout llMainLay;

  @NonNull
  public final LinearLayout llVideoModeLay;

  @NonNull
  public final ViewPager nvrMsgPager;

  @NonNull
  public final TabLayout nvrMsgTablayout;

  @NonNull
  public final ProgressBar progressFormat;

  @NonNull
  public final RelativeLayout rlNetErrLay;

  @NonNull
  public final NoMemoryCardView rlNoMemoryCardLay;

  @NonNull
  public final LinearLayout rlTotalTitleLay1;

  @NonNull
  public final LinearLayout rlTotalTitleLay2;

  @NonNull
  public final LinearLayout tfSizeLay;

  @NonNull
  public final TextView tvMsgTip;

  @NonNull
  public final TextView tvSdSize;

  @NonNull
  public final TextView tvSdSize2;

  @NonNull
  public final TextView tvShouldFormat;

  @NonNull
  public final TextView tvTfcardFormat;

  @NonNull
  public final TextView tvTotalTitle1;

  @NonNull
  public final TextView tvTotalTitle2;

  @NonNull
  public final FrameLayout uiContainer;

  /**
   * Called only from bind after every lookup has succeeded. It assigns the arguments unchanged and
   * never reassigns them.
   */
  private ActivityNvrTfCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFormat, @NonNull Button btnTryQuery,
      @NonNull RelativeLayout formatLay, @NonNull ProgressBar hvSdSize,
      @NonNull ProgressBar hvSdSize2, @NonNull LinearLayout imageLay,
      @NonNull ImageView ivMsgView, @NonNull LinearLayout llMainLay,
      @NonNull LinearLayout llVideoModeLay, @NonNull ViewPager nvrMsgPager,
      @NonNull TabLayout nvrMsgTablayout, @NonNull ProgressBar progressFormat,
      @NonNull RelativeLayout rlNetErrLay, @NonNull NoMemoryCardView rlNoMemoryCardLay,
      @NonNull LinearLayout rlTotalTitleLay1, @NonNull LinearLayout rlTotalTitleLay2,
      @NonNull LinearLayout tfSizeLay, @NonNull TextView tvMsgTip, @NonNull TextView tvSdSize,
      @NonNull TextView tvSdSize2, @NonNull TextView tvShouldFormat,
      @NonNull TextView tvTfcardFormat, @NonNull TextView tvTotalTitle1,
      @NonNull TextView tvTotalTitle2, @NonNull FrameLayout uiContainer) {
    this.rootView = rootView;
    this.btnFormat = btnFormat;
    this.btnTryQuery = btnTryQuery;
    this.formatLay = formatLay;
    this.hvSdSize = hvSdSize;
    this.hvSdSize2 = hvSdSize2;
    this.imageLay = imageLay;
    this.ivMsgView = ivMsgView;
    this.llMainLay = llMainLay;
    this.llVideoModeLay = llVideoModeLay;
    this.nvrMsgPager = nvrMsgPager;
    this.nvrMsgTablayout = nvrMsgTablayout;
    this.progressFormat = progressFormat;
    this.rlNetErrLay = rlNetErrLay;
    this.rlNoMemoryCardLay = rlNoMemoryCardLay;
    this.rlTotalTitleLay1 = rlTotalTitleLay1;
    this.rlTotalTitleLay2 = rlTotalTitleLay2;
    this.tfSizeLay = tfSizeLay;
    this.tvMsgTip = tvMsgTip;
    this.tvSdSize = tvSdSize;
    this.tvSdSize2 = tvSdSize2;
    this.tvShouldFormat = tvShouldFormat;
    this.tvTfcardFormat = tvTfcardFormat;
    this.tvTotalTitle1 = tvTotalTitle1;
    this.tvTotalTitle2 = tvTotalTitle2;
    this.uiContainer = uiContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNvrTfCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root receives default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNvrTfCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when the caller asks for attachment, so the returned
    // view is the root and not the parent. The parent here is used only to build layout params.
    View root = inflater.inflate(R.layout.activity_nvr_tf_card_info, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, so attaching requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNvrTfCardInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. After an early break it still holds the failing ID for the
    // error message.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return statement and falls
    // through to the throw below.
    missingId: {
      id = R.id.btn_format;
      // findViewById covers the root and all its descendants. A view found with this ID but of
      // another class fails at the assignment cast instead of being reported as missing.
      Button btnFormat = rootView.findViewById(id);
      if (btnFormat == null) {
        break missingId;
      }

      id = R.id.btn_try_query;
      Button btnTryQuery = rootView.findViewById(id);
      if (btnTryQuery == null) {
        break missingId;
      }

      id = R.id.format_lay;
      RelativeLayout formatLay = rootView.findViewById(id);
      if (formatLay == null) {
        break missingId;
      }

      id = R.id.hv_sd_size;
      ProgressBar hvSdSize = rootView.findViewById(id);
      if (hvSdSize == null) {
        break missingId;
      }

      id = R.id.hv_sd_size_2;
      ProgressBar hvSdSize2 = rootView.findViewById(id);
      if (hvSdSize2 == null) {
        break missingId;
      }

      id = R.id.image_lay;
      LinearLayout imageLay = rootView.findViewById(id);
      if (imageLay == null) {
        break missingId;
      }

      id = R.id.iv_msg_view;
      ImageView ivMsgView = rootView.findViewById(id);
      if (ivMsgView == null) {
        break missingId;
      }

      id = R.id.ll_main_lay;
      LinearLayout llMainLay = rootView.findViewById(id);
      if (llMainLay == null) {
        break missingId;
      }

      id = R.id.ll_video_mode_lay;
      LinearLayout llVideoModeLay = rootView.findViewById(id);
      if (llVideoModeLay == null) {
        break missingId;
      }

      id = R.id.nvr_msg_pager;
      // Needs the androidx ViewPager class or a subclass of it, not some other pager type.
      ViewPager nvrMsgPager = rootView.findViewById(id);
      if (nvrMsgPager == null) {
        break missingId;
      }

      id = R.id.nvr_msg_tablayout;
      // Needs the material-components TabLayout class or a subclass of it under this ID.
      TabLayout nvrMsgTablayout = rootView.findViewById(id);
      if (nvrMsgTablayout == null) {
        break missingId;
      }

      id = R.id.progress_format;
      ProgressBar progressFormat = rootView.findViewById(id);
      if (progressFormat == null) {
        break missingId;
      }

      id = R.id.rl_net_err_lay;
      RelativeLayout rlNetErrLay = rootView.findViewById(id);
      if (rlNetErrLay == null) {
        break missingId;
      }

      id = R.id.rl_no_memory_card_lay;
      // The layout must place a NoMemoryCardView, or a subclass of it, under this ID.
      NoMemoryCardView rlNoMemoryCardLay = rootView.findViewById(id);
      if (rlNoMemoryCardLay == null) {
        break missingId;
      }

      id = R.id.rl_total_title_lay_1;
      LinearLayout rlTotalTitleLay1 = rootView.findViewById(id);
      if (rlTotalTitleLay1 == null) {
        break missingId;
      }

      id = R.id.rl_total_title_lay_2;
      LinearLayout rlTotalTitleLay2 = rootView.findViewById(id);
      if (rlTotalTitleLay2 == null) {
        break missingId;
      }

      id = R.id.tf_size_lay;
      LinearLayout tfSizeLay = rootView.findViewById(id);
      if (tfSizeLay == null) {
        break missingId;
      }

      id = R.id.tv_msg_tip;
      TextView tvMsgTip = rootView.findViewById(id);
      if (tvMsgTip == null) {
        break missingId;
      }

      id = R.id.tv_sd_size;
      TextView tvSdSize = rootView.findViewById(id);
      if (tvSdSize == null) {
        break missingId;
      }

      id = R.id.tv_sd_size_2;
      TextView tvSdSize2 = rootView.findViewById(id);
      if (tvSdSize2 == null) {
        break missingId;
      }

      id = R.id.tv_should_format;
      TextView tvShouldFormat = rootView.findViewById(id);
      if (tvShouldFormat == null) {
        break missingId;
      }

      id = R.id.tv_tfcard_format;
      TextView tvTfcardFormat = rootView.findViewById(id);
      if (tvTfcardFormat == null) {
        break missingId;
      }

      id = R.id.tv_total_title_1;
      TextView tvTotalTitle1 = rootView.findViewById(id);
      if (tvTotalTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_total_title_2;
      TextView tvTotalTitle2 = rootView.findViewById(id);
      if (tvTotalTitle2 == null) {
        break missingId;
      }

      id = R.id.ui_container;
      FrameLayout uiContainer = rootView.findViewById(id);
      if (uiContainer == null) {
        break missingId;
      }

      // The root is cast here, after all 25 lookups. So a missing child is reported even when the
      // root would also fail the LinearLayout cast.
      return new ActivityNvrTfCardInfoBinding((LinearLayout) rootView, btnFormat, btnTryQuery,
          formatLay, hvSdSize, hvSdSize2, imageLay, ivMsgView, llMainLay, llVideoModeLay,
          nvrMsgPager, nvrMsgTablayout, progressFormat, rlNetErrLay, rlNoMemoryCardLay,
          rlTotalTitleLay1, rlTotalTitleLay2, tfSizeLay, tvMsgTip, tvSdSize, tvSdSize2,
          tvShouldFormat, tvTfcardFormat, tvTotalTitle1, tvTotalTitle2, uiContainer);
    }
    // Only the first missing ID in lookup order is named. Example: if hv_sd_size and ui_container
    // are both absent, the fourth lookup stops the search and ui_container is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means every field of a returned binding refers to a real view from the tree
    // that was passed in.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
