/*
 * Binds the activity_connecting layout. inflate builds the tree, and bind looks up ten child views
 * by id, creating the binding only if all are found. The root view also fills the
 * activityConnecting field, so two fields hold the same RelativeLayout. A missing child ends bind
 * with a NullPointerException naming the first missing id in lookup order.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityConnectingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView. The layout's root element carries this id, so bind uses the cast root
   * instead of a findViewById lookup.
   */
  @NonNull
  public final RelativeLayout activityConnecting;

  @NonNull
  public final Button button1;

  @NonNull
  public final ImageView connectBack;

  @NonNull
  public final TextView connectCome;

  @NonNull
  public final TextView connectTimes;

  @NonNull
  public final LinearLayout connectTitle;

  @NonNull
  public final RelativeLayout connectTop;

  @NonNull
  public final ImageView ivWhait;

  @NonNull
  public final LinearLayout lls;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCounting;

  /**
   * Receives the root twice, once as rootView and once as activityConnecting, and stores the same
   * reference in both fields.
   */
  private ActivityConnectingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityConnecting, @NonNull Button button1,
      @NonNull ImageView connectBack, @NonNull TextView connectCome,
      @NonNull TextView connectTimes, @NonNull LinearLayout connectTitle,
      @NonNull RelativeLayout connectTop, @NonNull ImageView ivWhait, @NonNull LinearLayout lls,
      @NonNull TextView tvCount, @NonNull TextView tvCounting) {
    this.rootView = rootView;
    this.activityConnecting = activityConnecting;
    this.button1 = button1;
    this.connectBack = connectBack;
    this.connectCome = connectCome;
    this.connectTimes = connectTimes;
    this.connectTitle = connectTitle;
    this.connectTop = connectTop;
    this.ivWhait = ivWhait;
    this.lls = lls;
    this.tvCount = tvCount;
    this.tvCounting = tvCounting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind gets the layout root and not the parent. Attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_connecting, parent, false);
    // A true flag with a null parent fails in addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a RelativeLayout throws
      // ClassCastException immediately, not the missing-view error.
      RelativeLayout activityConnecting = (RelativeLayout) rootView;

      // Missing views are reported in this lookup order. With both button1 and tvCount absent, the
      // message names button1.
      id = R.id.button1;
      Button button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.connect_back;
      ImageView connectBack = rootView.findViewById(id);
      if (connectBack == null) {
        break missingId;
      }

      id = R.id.connect_come;
      TextView connectCome = rootView.findViewById(id);
      if (connectCome == null) {
        break missingId;
      }

      id = R.id.connect_times;
      TextView connectTimes = rootView.findViewById(id);
      if (connectTimes == null) {
        break missingId;
      }

      id = R.id.connect_title;
      LinearLayout connectTitle = rootView.findViewById(id);
      if (connectTitle == null) {
        break missingId;
      }

      id = R.id.connect_top;
      RelativeLayout connectTop = rootView.findViewById(id);
      if (connectTop == null) {
        break missingId;
      }

      id = R.id.iv_whait;
      ImageView ivWhait = rootView.findViewById(id);
      if (ivWhait == null) {
        break missingId;
      }

      id = R.id.lls;
      LinearLayout lls = rootView.findViewById(id);
      if (lls == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvCounting;
      TextView tvCounting = rootView.findViewById(id);
      if (tvCounting == null) {
        break missingId;
      }

      // rootView is cast a second time here, which always succeeds because the same cast already
      // passed for activityConnecting.
      return new ActivityConnectingBinding((RelativeLayout) rootView, activityConnecting, button1,
          connectBack, connectCome, connectTimes, connectTitle, connectTop, ivWhait, lls, tvCount,
          tvCounting);
    }
    // id still holds the id of the failed lookup, because each step sets id before calling
    // findViewById and break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
