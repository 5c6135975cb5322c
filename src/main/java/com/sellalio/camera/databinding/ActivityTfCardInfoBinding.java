/*
 * Binds the views of the activity_tf_card_info layout to typed final fields, so callers reach them
 * without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods, both of which end in bind, or pass an already inflated root straight to bind.
 * bind looks up each public field's view id in turn and stops at the first one that is absent,
 * throwing with that id's resource name. Only when every view is found does it call the private
 * constructor, which stores them. The binding keeps no other state, and getRoot hands back the
 * root LinearLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prilalix.views.NoMemoryCardView;
import com.sellalio.camera.R;

public final class ActivityTfCardInfoBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot. It is the only field
   * not found by id, because it is the layout itself.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once, by the constructor, with a view that bind has already found to
   * be non-null, so code holding a binding can use these without null checks.
   */
  @NonNull
  public final Button btnFormat;

  @NonNull
  public final Button btnTryQuery;

  @NonNull
  public final RelativeLayout formatLay;

  /**
   * Declared as SeekBar, so the view under hv_sd_size must be a SeekBar or a subclass of it. A
   * view of another class under that id fails with ClassCastException when bind assigns the lookup
   * result.
   */
  @NonNull
  public final SeekBar hvSdSize;

  @NonNull
  public final SeekBar hvSdSize2;

  @NonNull
  public final ImageView ivContinuous;

  @NonNull
  public final ImageView ivEventAlarm;

  @NonNull
  public final ImageView ivMsgView;

  @NonNull
  public final LinearLayout llMainLay;

  @NonNull
  public final ProgressBar progressFormat;

  @NonNull
  public final RelativeLayout rlContinuousAlarmLay;

  @NonNull
  public final RelativeLayout rlEventAlarmLay;

  @NonNull
  public final RelativeLayout rlLowpowerLay;

  @NonNull
  public final RelativeLayout rlNetErrLay;

  @NonNull
  public final NoMemoryCardView rlNoMemoryCardLay;

  @NonNull
  public final RelativeLayout rlTotalTitleLay1;

  @NonNull
  public final RelativeLayout rlTotalTitleLay2;

  @NonNull
  public final LinearLayout tfSizeLay;

  @NonNull
  public final RelativeLayout tfStorgeConfig;

  @NonNull
  public final TextView tv24;

  @NonNull
  public final TextView tv24hourRecord;

  @NonNull
  public final TextView tvEventRecord;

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
  public final TextView tvViright;

  /**
   * Private, so instances come only from bind. It just stores its arguments. Many of them share a
   * type, so a swapped argument would still compile; their order must match the order bind passes
   * them in.
   */
  private ActivityTfCardInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnFormat,
      @NonNull Button btnTryQuery, @NonNull RelativeLayout formatLay, @NonNull SeekBar hvSdSize,
      @NonNull SeekBar hvSdSize2, @NonNull ImageView ivContinuous,
      @NonNull ImageView ivEventAlarm, @NonNull ImageView ivMsgView, @NonNull LinearLayout llMainLay,
      @NonNull ProgressBar progressFormat, @NonNull RelativeLayout rlContinuousAlarmLay,
      @NonNull RelativeLayout rlEventAlarmLay, @NonNull RelativeLayout rlLowpowerLay,
      @NonNull RelativeLayout rlNetErrLay, @NonNull NoMemoryCardView rlNoMemoryCardLay,
      @NonNull RelativeLayout rlTotalTitleLay1, @NonNull RelativeLayout rlTotalTitleLay2,
      @NonNull LinearLayout tfSizeLay, @NonNull RelativeLayout tfStorgeConfig, @NonNull TextView tv24,
      @NonNull TextView tv24hourRecord, @NonNull TextView tvEventRecord,
      @NonNull TextView tvMsgTip, @NonNull TextView tvSdSize, @NonNull TextView tvSdSize2,
      @NonNull TextView tvShouldFormat, @NonNull TextView tvTfcardFormat,
      @NonNull TextView tvTotalTitle1, @NonNull TextView tvTotalTitle2, @NonNull TextView tvViright) {
    this.rootView = rootView;
    this.btnFormat = btnFormat;
    this.btnTryQuery = btnTryQuery;
    this.formatLay = formatLay;
    this.hvSdSize = hvSdSize;
    this.hvSdSize2 = hvSdSize2;
    this.ivContinuous = ivContinuous;
    this.ivEventAlarm = ivEventAlarm;
    this.ivMsgView = ivMsgView;
    this.llMainLay = llMainLay;
    this.progressFormat = progressFormat;
    this.rlContinuousAlarmLay = rlContinuousAlarmLay;
    this.rlEventAlarmLay = rlEventAlarmLay;
    this.rlLowpowerLay = rlLowpowerLay;
    this.rlNetErrLay = rlNetErrLay;
    this.rlNoMemoryCardLay = rlNoMemoryCardLay;
    this.rlTotalTitleLay1 = rlTotalTitleLay1;
    this.rlTotalTitleLay2 = rlTotalTitleLay2;
    this.tfSizeLay = tfSizeLay;
    this.tfStorgeConfig = tfStorgeConfig;
    this.tv24 = tv24;
    this.tv24hourRecord = tv24hourRecord;
    this.tvEventRecord = tvEventRecord;
    this.tvMsgTip = tvMsgTip;
    this.tvSdSize = tvSdSize;
    this.tvSdSize2 = tvSdSize2;
    this.tvShouldFormat = tvShouldFormat;
    this.tvTfcardFormat = tvTfcardFormat;
    this.tvTotalTitle1 = tvTotalTitle1;
    this.tvTotalTitle2 = tvTotalTitle2;
    this.tvViright = tvViright;
  }

  /**
   * Satisfies ViewBinding with a covariant LinearLayout return, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place getRoot() in a window
   * or view group itself.
   */
  @NonNull
  public static ActivityTfCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTfCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent,
    // which is what bind needs. A parent, when given, only supplies layout parameters for the
    // root.
    View root = inflater.inflate(R.layout.activity_tf_card_info, parent, false);
    // Attaching is done by hand after inflation. attachToParent true with a null parent would
    // throw NullPointerException at addView, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only ones from inflate, as long as it is a LinearLayout whose
   * subtree holds every required id. findViewById searches the view itself and its descendants.
   */
  @NonNull
  public static ActivityTfCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so the first missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out to the throw below with id still holding that
    // lookup's id. Reaching the end of the block returns the finished binding instead.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the earliest in this
      // order is reported. For example, with btn_format found and btn_try_query absent, id is
      // still R.id.btn_try_query at the break.
      id = R.id.btn_format;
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
      SeekBar hvSdSize = rootView.findViewById(id);
      if (hvSdSize == null) {
        break missingId;
      }

      id = R.id.hv_sd_size_2;
      SeekBar hvSdSize2 = rootView.findViewById(id);
      if (hvSdSize2 == null) {
        break missingId;
      }

      id = R.id.iv_continuous;
      ImageView ivContinuous = rootView.findViewById(id);
      if (ivContinuous == null) {
        break missingId;
      }

      id = R.id.iv_event_alarm;
      ImageView ivEventAlarm = rootView.findViewById(id);
      if (ivEventAlarm == null) {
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

      id = R.id.progress_format;
      ProgressBar progressFormat = rootView.findViewById(id);
      if (progressFormat == null) {
        break missingId;
      }

      id = R.id.rl_continuous_alarm_lay;
      RelativeLayout rlContinuousAlarmLay = rootView.findViewById(id);
      if (rlContinuousAlarmLay == null) {
        break missingId;
      }

      id = R.id.rl_event_alarm_lay;
      RelativeLayout rlEventAlarmLay = rootView.findViewById(id);
      if (rlEventAlarmLay == null) {
        break missingId;
      }

      id = R.id.rl_lowpower_lay;
      RelativeLayout rlLowpowerLay = rootView.findViewById(id);
      if (rlLowpowerLay == null) {
        break missingId;
      }

      id = R.id.rl_net_err_lay;
      RelativeLayout rlNetErrLay = rootView.findViewById(id);
      if (rlNetErrLay == null) {
        break missingId;
      }

      id = R.id.rl_no_memory_card_lay;
      NoMemoryCardView rlNoMemoryCardLay = rootView.findViewById(id);
      if (rlNoMemoryCardLay == null) {
        break missingId;
      }

      id = R.id.rl_total_title_lay_1;
      RelativeLayout rlTotalTitleLay1 = rootView.findViewById(id);
      if (rlTotalTitleLay1 == null) {
        break missingId;
      }

      id = R.id.rl_total_title_lay_2;
      RelativeLayout rlTotalTitleLay2 = rootView.findViewById(id);
      if (rlTotalTitleLay2 == null) {
        break missingId;
      }

      id = R.id.tf_size_lay;
      LinearLayout tfSizeLay = rootView.findViewById(id);
      if (tfSizeLay == null) {
        break missingId;
      }

      id = R.id.tf_storge_config;
      RelativeLayout tfStorgeConfig = rootView.findViewById(id);
      if (tfStorgeConfig == null) {
        break missingId;
      }

      id = R.id.tv_24;
      TextView tv24 = rootView.findViewById(id);
      if (tv24 == null) {
        break missingId;
      }

      id = R.id.tv_24hour_record;
      TextView tv24hourRecord = rootView.findViewById(id);
      if (tv24hourRecord == null) {
        break missingId;
      }

      id = R.id.tv_event_record;
      TextView tvEventRecord = rootView.findViewById(id);
      if (tvEventRecord == null) {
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

      // Final lookup; only after it succeeds is every local non-null and the constructor
      // reachable.
      id = R.id.tv_Viright;
      TextView tvViright = rootView.findViewById(id);
      if (tvViright == null) {
        break missingId;
      }

      // The root's class is checked only after all ids are found. A root of another type that
      // still holds every id fails with ClassCastException rather than with the missing-view
      // message.
      return new ActivityTfCardInfoBinding((LinearLayout) rootView, btnFormat, btnTryQuery,
          formatLay, hvSdSize, hvSdSize2, ivContinuous, ivEventAlarm, ivMsgView, llMainLay,
          progressFormat, rlContinuousAlarmLay, rlEventAlarmLay, rlLowpowerLay, rlNetErrLay,
          rlNoMemoryCardLay, rlTotalTitleLay1, rlTotalTitleLay2, tfSizeLay, tfStorgeConfig, tv24,
          tv24hourRecord, tvEventRecord, tvMsgTip, tvSdSize, tvSdSize2, tvShouldFormat,
          tvTfcardFormat, tvTotalTitle1, tvTotalTitle2, tvViright);
    }
    // getResourceName gives the full package:type/entry form of the stored id, so in the example
    // above the message ends in id/btn_try_query after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
