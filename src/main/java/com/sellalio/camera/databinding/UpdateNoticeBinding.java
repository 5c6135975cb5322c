/*
 * Binds the update_notice layout. bind looks up a LinearLayout, three TextViews for title, cancel
 * and confirm, and a log TextView by id. It exposes the root LinearLayout twice, as getRoot() and
 * as updateDialogParent. inflate builds the tree, optionally attaches it, then calls bind, which
 * fails with a NullPointerException naming the first id it cannot find.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UpdateNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnUpdate;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final LinearLayout updateDialogParent;

  @NonNull
  public final TextView updateLog;

  private UpdateNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnUpdate,
      @NonNull TextView noticeTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull LinearLayout updateDialogParent, @NonNull TextView updateLog) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.noticeTitle = noticeTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.updateDialogParent = updateDialogParent;
    this.updateLog = updateLog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false keeps the layout params matched to the parent while
    // leaving attachment to the explicit addView. parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.update_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateNoticeBinding bind(@NonNull View view) {
    int id;
    // Five id lookups run in the order btn_update, notice_title, tv_cancel, tv_confirm,
    // update_log. If tv_cancel and update_log are both absent, only tv_cancel is reported.
    missingId: {
      id = R.id.btn_update;
      LinearLayout btnUpdate = (LinearLayout) view.findViewById(R.id.btn_update);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = (TextView) view.findViewById(R.id.notice_title);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
      if (tvConfirm == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break out of the block. It reuses the root,
      // and id keeps R.id.tv_confirm until update_log overwrites it.
      LinearLayout updateDialogParent = (LinearLayout) view;

      id = R.id.update_log;
      TextView updateLog = (TextView) view.findViewById(R.id.update_log);
      if (updateLog == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new UpdateNoticeBinding((LinearLayout) view, btnUpdate, noticeTitle, tvCancel,
          tvConfirm, updateDialogParent, updateLog);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
