/*
 * Gives typed access to the views of the activity_create_lable layout, whose root is a
 * LinearLayout. The inflate overloads build the view tree and pass its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind looks up each required child by id and hands
 * them, with the root, to the private constructor, so an instance exists only after every lookup
 * succeeds. If any lookup finds nothing, bind throws a NullPointerException that names the missing
 * id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityCreateLableBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the given view to LinearLayout, so a root
   * of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edLableName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCompleteLay;

  @NonNull
  public final RelativeLayout rlTitleLay;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  private ActivityCreateLableBinding(@NonNull LinearLayout rootView, @NonNull EditText edLableName,
      @NonNull ImageView ivBack, @NonNull ImageView ivClear, @NonNull LinearLayout llCompleteLay,
      @NonNull RelativeLayout rlTitleLay, @NonNull TextView tvRights, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edLableName = edLableName;
    this.ivBack = ivBack;
    this.ivClear = ivClear;
    this.llCompleteLay = llCompleteLay;
    this.rlTitleLay = rlTitleLay;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes the
    // call return the layout's own root rather than parent, and that root is the view bind must
    // search.
    View root = inflater.inflate(R.layout.activity_create_lable, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateLableBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding that view's id; the views are
    // checked in this order, so when several are missing, the first one in this order is reported.
    missingId: {
      id = R.id.ed_lable_name;
      EditText edLableName = rootView.findViewById(id);
      if (edLableName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_complete_lay;
      LinearLayout llCompleteLay = rootView.findViewById(id);
      if (llCompleteLay == null) {
        break missingId;
      }

      id = R.id.rl_title_lay;
      RelativeLayout rlTitleLay = rootView.findViewById(id);
      if (rlTitleLay == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(id);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityCreateLableBinding((LinearLayout) rootView, edLableName, ivBack, ivClear,
          llCompleteLay, rlTitleLay, tvRights, tvTitle);
    }
    // Turns the int id into its full resource name, in the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
