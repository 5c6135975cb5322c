/*
 * Wraps the views of the activity_setpushtime layout so callers reach them as typed fields instead
 * of looking them up again. Both inflate overloads end in bind. bind finds thirteen views under
 * the root in a fixed order and throws on the first one that is absent. Otherwise it builds one
 * holder whose final fields are set once in the private constructor. getRoot hands back the same
 * LinearLayout that bind was given, so the holder and the inflated tree stay tied together.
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

public final class ActivitySetpushtimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivLeftIcon2;

  @NonNull
  public final ImageView ivLeftIcon3;

  @NonNull
  public final ImageView ivLeftIcon4;

  @NonNull
  public final ImageView ivSelect1;

  @NonNull
  public final ImageView ivSelect2;

  @NonNull
  public final ImageView ivSelect3;

  @NonNull
  public final ImageView ivSelect4;

  @NonNull
  public final RelativeLayout rlLay1;

  @NonNull
  public final RelativeLayout rlLay2;

  @NonNull
  public final RelativeLayout rlLay3;

  @NonNull
  public final RelativeLayout rlLay4;

  @NonNull
  public final TextView tv3Content;

  private ActivitySetpushtimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLeftIcon, @NonNull ImageView ivLeftIcon2,
      @NonNull ImageView ivLeftIcon3, @NonNull ImageView ivLeftIcon4,
      @NonNull ImageView ivSelect1, @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3,
      @NonNull ImageView ivSelect4, @NonNull RelativeLayout rlLay1,
      @NonNull RelativeLayout rlLay2, @NonNull RelativeLayout rlLay3,
      @NonNull RelativeLayout rlLay4, @NonNull TextView tv3Content) {
    this.rootView = rootView;
    this.ivLeftIcon = ivLeftIcon;
    this.ivLeftIcon2 = ivLeftIcon2;
    this.ivLeftIcon3 = ivLeftIcon3;
    this.ivLeftIcon4 = ivLeftIcon4;
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.ivSelect4 = ivSelect4;
    this.rlLay1 = rlLay1;
    this.rlLay2 = rlLay2;
    this.rlLay3 = rlLay3;
    this.rlLay4 = rlLay4;
    this.tv3Content = tv3Content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and comes back
   * unattached.
   */
  @NonNull
  public static ActivitySetpushtimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetpushtimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated layout itself rather than the
    // parent; the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_setpushtime, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown after the root has
    // already been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySetpushtimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break missingId jumps past the return to the exception lines, so those lines run only when
    // some lookup came back null.
    missingId: {
      id = R.id.iv_left_icon;
      ImageView ivLeftIcon = rootView.findViewById(R.id.iv_left_icon);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_left_icon2;
      ImageView ivLeftIcon2 = rootView.findViewById(R.id.iv_left_icon2);
      if (ivLeftIcon2 == null) {
        break missingId;
      }

      id = R.id.iv_left_icon3;
      ImageView ivLeftIcon3 = rootView.findViewById(R.id.iv_left_icon3);
      if (ivLeftIcon3 == null) {
        break missingId;
      }

      id = R.id.iv_left_icon4;
      ImageView ivLeftIcon4 = rootView.findViewById(R.id.iv_left_icon4);
      if (ivLeftIcon4 == null) {
        break missingId;
      }

      // If the four icon lookups succeed and iv_select_1 is absent, id still holds
      // R.id.iv_select_1 at the break, so the message names that view rather than the last one
      // found.
      id = R.id.iv_select_1;
      ImageView ivSelect1 = rootView.findViewById(R.id.iv_select_1);
      if (ivSelect1 == null) {
        break missingId;
      }

      id = R.id.iv_select_2;
      ImageView ivSelect2 = rootView.findViewById(R.id.iv_select_2);
      if (ivSelect2 == null) {
        break missingId;
      }

      id = R.id.iv_select_3;
      ImageView ivSelect3 = rootView.findViewById(R.id.iv_select_3);
      if (ivSelect3 == null) {
        break missingId;
      }

      id = R.id.iv_select_4;
      ImageView ivSelect4 = rootView.findViewById(R.id.iv_select_4);
      if (ivSelect4 == null) {
        break missingId;
      }

      id = R.id.rlLay1;
      RelativeLayout rlLay1 = rootView.findViewById(R.id.rlLay1);
      if (rlLay1 == null) {
        break missingId;
      }

      id = R.id.rlLay2;
      RelativeLayout rlLay2 = rootView.findViewById(R.id.rlLay2);
      if (rlLay2 == null) {
        break missingId;
      }

      id = R.id.rlLay3;
      RelativeLayout rlLay3 = rootView.findViewById(R.id.rlLay3);
      if (rlLay3 == null) {
        break missingId;
      }

      id = R.id.rlLay4;
      RelativeLayout rlLay4 = rootView.findViewById(R.id.rlLay4);
      if (rlLay4 == null) {
        break missingId;
      }

      id = R.id.tv3_content;
      TextView tv3Content = rootView.findViewById(R.id.tv3_content);
      if (tv3Content == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last step, so a root of another type throws
      // ClassCastException only after all thirteen views were found.
      return new ActivitySetpushtimeBinding((LinearLayout) rootView, ivLeftIcon, ivLeftIcon2,
          ivLeftIcon3, ivLeftIcon4, ivSelect1, ivSelect2, ivSelect3, ivSelect4, rlLay1, rlLay2,
          rlLay3, rlLay4, tv3Content);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
