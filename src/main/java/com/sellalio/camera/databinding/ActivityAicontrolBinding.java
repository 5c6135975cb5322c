/*
 * Binds the activity_aicontrol layout, a ConstraintLayout root, to 13 typed child views: three
 * LinearLayouts, a RecyclerView, image and text views and one Button. Callers either use an
 * inflate method, which ends in bind, or call bind on a root they inflated themselves. bind finds
 * each child by id in a fixed order and builds the holder only when every one is present. The
 * first absent id is turned into its resource name and thrown as a NullPointerException. Instances
 * hold only final references and share no state.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.sellalio.camera.R;

public final class ActivityAicontrolBinding implements ViewBinding {

  /**
   * Exposed through getRoot as a ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All 13 public fields are final. They are non-null in any instance from bind, because
   * construction happens only after every lookup succeeds.
   */
  @NonNull
  public final LinearLayout aiLl;

  @NonNull
  public final LinearLayout aiUse;

  @NonNull
  public final RecyclerView aiUseRv;

  @NonNull
  public final LinearLayout aiUsing;

  @NonNull
  public final ImageView ivCenterIcon;

  @NonNull
  public final TextView tvCenterMsg;

  @NonNull
  public final TextView tvNoUse;

  @NonNull
  public final TextView usingAiVersion;

  @NonNull
  public final TextView usingContent;

  @NonNull
  public final ImageView usingIcon;

  @NonNull
  public final TextView usingName;

  @NonNull
  public final Button usingUpdate;

  @NonNull
  public final TextView usingVer;

  private ActivityAicontrolBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout aiLl, @NonNull LinearLayout aiUse, @NonNull RecyclerView aiUseRv,
      @NonNull LinearLayout aiUsing, @NonNull ImageView ivCenterIcon,
      @NonNull TextView tvCenterMsg, @NonNull TextView tvNoUse, @NonNull TextView usingAiVersion,
      @NonNull TextView usingContent, @NonNull ImageView usingIcon, @NonNull TextView usingName,
      @NonNull Button usingUpdate, @NonNull TextView usingVer) {
    this.rootView = rootView;
    this.aiLl = aiLl;
    this.aiUse = aiUse;
    this.aiUseRv = aiUseRv;
    this.aiUsing = aiUsing;
    this.ivCenterIcon = ivCenterIcon;
    this.tvCenterMsg = tvCenterMsg;
    this.tvNoUse = tvNoUse;
    this.usingAiVersion = usingAiVersion;
    this.usingContent = usingContent;
    this.usingIcon = usingIcon;
    this.usingName = usingName;
    this.usingUpdate = usingUpdate;
    this.usingVer = usingVer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAicontrolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no layout params come from a parent, and the view
    // is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAicontrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the layout root even when a parent is given;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_aicontrol, parent, false);
    // addView on a null parent throws, so attachToParent set to true needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout inflated from this layout, because findViewById searches
   * it and its descendants for each id.
   */
  @NonNull
  public static ActivityAicontrolBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // Each lookup first records its id. With ai_ll present and ai_use absent, for example, the
      // break leaves id equal to R.id.ai_use.
      id = R.id.ai_ll;
      LinearLayout aiLl = rootView.findViewById(id);
      if (aiLl == null) {
        break missingId;
      }

      id = R.id.ai_use;
      LinearLayout aiUse = rootView.findViewById(id);
      if (aiUse == null) {
        break missingId;
      }

      id = R.id.ai_use_rv;
      RecyclerView aiUseRv = rootView.findViewById(id);
      if (aiUseRv == null) {
        break missingId;
      }

      id = R.id.ai_using;
      LinearLayout aiUsing = rootView.findViewById(id);
      if (aiUsing == null) {
        break missingId;
      }

      id = R.id.iv_center_icon;
      ImageView ivCenterIcon = rootView.findViewById(id);
      if (ivCenterIcon == null) {
        break missingId;
      }

      id = R.id.tv_center_msg;
      TextView tvCenterMsg = rootView.findViewById(id);
      if (tvCenterMsg == null) {
        break missingId;
      }

      id = R.id.tv_no_use;
      TextView tvNoUse = rootView.findViewById(id);
      if (tvNoUse == null) {
        break missingId;
      }

      id = R.id.using_ai_version;
      TextView usingAiVersion = rootView.findViewById(id);
      if (usingAiVersion == null) {
        break missingId;
      }

      id = R.id.using_content;
      TextView usingContent = rootView.findViewById(id);
      if (usingContent == null) {
        break missingId;
      }

      id = R.id.using_icon;
      ImageView usingIcon = rootView.findViewById(id);
      if (usingIcon == null) {
        break missingId;
      }

      id = R.id.using_name;
      TextView usingName = rootView.findViewById(id);
      if (usingName == null) {
        break missingId;
      }

      id = R.id.using_update;
      Button usingUpdate = rootView.findViewById(id);
      if (usingUpdate == null) {
        break missingId;
      }

      id = R.id.using_ver;
      TextView usingVer = rootView.findViewById(id);
      if (usingVer == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The argument order must match the
      // constructor's parameter list.
      return new ActivityAicontrolBinding((ConstraintLayout) rootView, aiLl, aiUse, aiUseRv,
          aiUsing, ivCenterIcon, tvCenterMsg, tvNoUse, usingAiVersion, usingContent, usingIcon,
          usingName, usingUpdate, usingVer);
    }
    // For the example above, the message ends with id/ai_use, the entry part of the full name that
    // getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
