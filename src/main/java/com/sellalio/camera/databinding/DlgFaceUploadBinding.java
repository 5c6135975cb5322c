/*
 * Exposes the dlg_face_upload layout as typed fields: a RelativeLayout child plus title and OK
 * TextViews under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the three children by id and stores them through the private constructor, so each field
 * is set once and is not null.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DlgFaceUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by rl_alarm_next_lay, not the root; only rootView holds the root.
   */
  @NonNull
  public final RelativeLayout rlAlarmNextLay;

  @NonNull
  public final TextView tvBtnOk;

  @NonNull
  public final TextView tvDlgTitle;

  private DlgFaceUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAlarmNextLay, @NonNull TextView tvBtnOk,
      @NonNull TextView tvDlgTitle) {
    this.rootView = rootView;
    this.rlAlarmNextLay = rlAlarmNextLay;
    this.tvBtnOk = tvBtnOk;
    this.tvDlgTitle = tvDlgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFaceUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFaceUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the root of dlg_face_upload reaches bind. When attaching is
    // requested it is done by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_face_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFaceUploadBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The first null lookup breaks out with id unchanged, so the exception names that view. For
    // example, a missing tv_btnOk stops bind before tv_dlg_title is searched.
    missingId: {
      id = R.id.rl_alarm_next_lay;
      RelativeLayout rlAlarmNextLay = ((RelativeLayout) rootView.findViewById(id));
      if (rlAlarmNextLay == null) {
        break missingId;
      }

      id = R.id.tv_btnOk;
      TextView tvBtnOk = ((TextView) rootView.findViewById(id));
      if (tvBtnOk == null) {
        break missingId;
      }

      id = R.id.tv_dlg_title;
      TextView tvDlgTitle = ((TextView) rootView.findViewById(id));
      if (tvDlgTitle == null) {
        break missingId;
      }

      return new DlgFaceUploadBinding((LinearLayout) rootView, rlAlarmNextLay, tvBtnOk,
          tvDlgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
