/*
 * Wraps the views of the activity_aicontrol_update layout so callers reach each of its nineteen
 * children through a typed field instead of repeated lookups. Callers either inflate the layout
 * with one of the two inflate methods, which both end in bind, or pass an already inflated view
 * straight to bind. bind resolves every child id under the root in a fixed order and stops at the
 * first one that is absent. It hands the found views to the private constructor, so a returned
 * object never holds a null field. The root must be a RelativeLayout, because bind casts it to
 * one.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAicontrolUpdateBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityGifGiv;

  @NonNull
  public final RelativeLayout addLimin;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView devAiFuture;

  @NonNull
  public final TextView devAiOld;

  @NonNull
  public final Button devGoup;

  @NonNull
  public final LinearLayout devLoading;

  @NonNull
  public final TextView devLoadingContent;

  @NonNull
  public final TextView devLoadingTip;

  @NonNull
  public final ScrollView devTipUp;

  /**
   * bind assigns whatever view it finds under dev_up_pro to this type, so a view of another class
   * under that id makes bind throw ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final SaundProgressBar devUpPro;

  @NonNull
  public final ImageView ivComplete;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ImageView ivUp1;

  @NonNull
  public final RelativeLayout liveTitleRl;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRights;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor only stores the references and checks nothing itself.
   */
  private ActivityAicontrolUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityGifGiv, @NonNull RelativeLayout addLimin,
      @NonNull ImageView btnBack, @NonNull TextView devAiFuture, @NonNull TextView devAiOld,
      @NonNull Button devGoup, @NonNull LinearLayout devLoading,
      @NonNull TextView devLoadingContent, @NonNull TextView devLoadingTip,
      @NonNull ScrollView devTipUp, @NonNull SaundProgressBar devUpPro,
      @NonNull ImageView ivComplete, @NonNull ImageView ivUp, @NonNull ImageView ivUp1,
      @NonNull RelativeLayout liveTitleRl, @NonNull LinearLayout llTip,
      @NonNull TextView tvDesc, @NonNull TextView tvRights, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.activityGifGiv = activityGifGiv;
    this.addLimin = addLimin;
    this.btnBack = btnBack;
    this.devAiFuture = devAiFuture;
    this.devAiOld = devAiOld;
    this.devGoup = devGoup;
    this.devLoading = devLoading;
    this.devLoadingContent = devLoadingContent;
    this.devLoadingTip = devLoadingTip;
    this.devTipUp = devTipUp;
    this.devUpPro = devUpPro;
    this.ivComplete = ivComplete;
    this.ivUp = ivUp;
    this.ivUp1 = ivUp1;
    this.liveTitleRl = liveTitleRl;
    this.llTip = llTip;
    this.tvDesc = tvDesc;
    this.tvRights = tvRights;
    this.tvTitle = tvTitle;
  }

  /**
   * Implements ViewBinding and returns the same RelativeLayout that was passed to bind, typed
   * narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAicontrolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must place getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAicontrolUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent is still used to build layout
    // params for the root, and attaching is done by hand below, so bind always receives the
    // layout's own root and not the parent that LayoutInflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_aicontrol_update, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAicontrolUpdateBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. When a lookup fails, the labelled block is left with
    // id still naming that view, and the error message below uses it.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first missing view, so only that one id
      // is reported even if several are absent.
      id = R.id.activity_gif_giv;
      ImageView activityGifGiv = rootView.findViewById(R.id.activity_gif_giv);
      if (activityGifGiv == null) {
        break missingId;
      }

      id = R.id.add_limin;
      RelativeLayout addLimin = rootView.findViewById(R.id.add_limin);
      if (addLimin == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dev_ai_future;
      TextView devAiFuture = rootView.findViewById(R.id.dev_ai_future);
      if (devAiFuture == null) {
        break missingId;
      }

      id = R.id.dev_ai_old;
      TextView devAiOld = rootView.findViewById(R.id.dev_ai_old);
      if (devAiOld == null) {
        break missingId;
      }

      id = R.id.dev_goup;
      Button devGoup = rootView.findViewById(R.id.dev_goup);
      if (devGoup == null) {
        break missingId;
      }

      id = R.id.dev_loading;
      LinearLayout devLoading = rootView.findViewById(R.id.dev_loading);
      if (devLoading == null) {
        break missingId;
      }

      id = R.id.dev_loading_content;
      TextView devLoadingContent = rootView.findViewById(R.id.dev_loading_content);
      if (devLoadingContent == null) {
        break missingId;
      }

      id = R.id.dev_loading_tip;
      TextView devLoadingTip = rootView.findViewById(R.id.dev_loading_tip);
      if (devLoadingTip == null) {
        break missingId;
      }

      id = R.id.dev_tip_up;
      ScrollView devTipUp = rootView.findViewById(R.id.dev_tip_up);
      if (devTipUp == null) {
        break missingId;
      }

      id = R.id.dev_up_pro;
      SaundProgressBar devUpPro = rootView.findViewById(R.id.dev_up_pro);
      if (devUpPro == null) {
        break missingId;
      }

      id = R.id.iv_complete;
      ImageView ivComplete = rootView.findViewById(R.id.iv_complete);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = rootView.findViewById(R.id.iv_up);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.iv_up_1;
      ImageView ivUp1 = rootView.findViewById(R.id.iv_up_1);
      if (ivUp1 == null) {
        break missingId;
      }

      id = R.id.live_title_rl;
      RelativeLayout liveTitleRl = rootView.findViewById(R.id.live_title_rl);
      if (liveTitleRl == null) {
        break missingId;
      }

      // The id here is llTip exactly as written, so the layout must use that same spelling for the
      // lookup to succeed.
      id = R.id.llTip;
      LinearLayout llTip = rootView.findViewById(R.id.llTip);
      if (llTip == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_rights;
      TextView tvRights = rootView.findViewById(R.id.tv_rights);
      if (tvRights == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the layout's top view is not a RelativeLayout.
      return new ActivityAicontrolUpdateBinding((RelativeLayout) rootView, activityGifGiv, addLimin,
          btnBack, devAiFuture, devAiOld, devGoup, devLoading, devLoadingContent, devLoadingTip,
          devTipUp, devUpPro, ivComplete, ivUp, ivUp1, liveTitleRl, llTip, tvDesc, tvRights,
          tvTitle);
    }
    // getResourceName turns the int id into its full name, such as package:id/tv_title, so the
    // message names the missing view and not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through one of the breaks above; the exception is a NullPointerException even
    // though nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
