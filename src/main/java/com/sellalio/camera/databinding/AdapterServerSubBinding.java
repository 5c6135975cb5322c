/*
 * Holds the six child views of a LinearLayout-rooted layout: an ImageView, three TextViews, a
 * plain View and a RelativeLayout. inflate builds the tree and passes it to bind, which resolves
 * the children in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The holder is constructed only once every child has been found, and the root is kept
 * privately behind getRoot.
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

public final class AdapterServerSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serverNoticeImgTip;

  @NonNull
  public final TextView subContent;

  @NonNull
  public final View subLine;

  @NonNull
  public final TextView subTime;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final RelativeLayout sunTop;

  private AdapterServerSubBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serverNoticeImgTip, @NonNull TextView subContent,
      @NonNull View subLine, @NonNull TextView subTime, @NonNull TextView subTitle,
      @NonNull RelativeLayout sunTop) {
    this.rootView = rootView;
    this.serverNoticeImgTip = serverNoticeImgTip;
    this.subContent = subContent;
    this.subLine = subLine;
    this.subTime = subTime;
    this.subTitle = subTitle;
    this.sunTop = sunTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServerSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServerSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters fitted to
    // that parent type. Attaching is done separately, so bind always receives the inflated root
    // itself rather than the parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.adapter_server_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServerSubBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.server_notice_img_tip;
      ImageView serverNoticeImgTip = (ImageView) rootView.findViewById(id);
      if (serverNoticeImgTip == null) {
        break missingId;
      }

      id = R.id.sub_content;
      TextView subContent = (TextView) rootView.findViewById(id);
      if (subContent == null) {
        break missingId;
      }

      // sub_line is looked up as a plain View without a cast. Only the ImageView, TextView and
      // RelativeLayout lookups can throw ClassCastException on a type mismatch.
      id = R.id.sub_line;
      View subLine = rootView.findViewById(id);
      if (subLine == null) {
        break missingId;
      }

      id = R.id.sub_time;
      TextView subTime = (TextView) rootView.findViewById(id);
      if (subTime == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // sun_top is the last lookup, so it is reported only after the first five ids were all
      // found. For example, if both sub_time and sun_top are absent, the message names sub_time.
      id = R.id.sun_top;
      RelativeLayout sunTop = (RelativeLayout) rootView.findViewById(id);
      if (sunTop == null) {
        break missingId;
      }

      return new AdapterServerSubBinding((LinearLayout) rootView, serverNoticeImgTip, subContent,
          subLine, subTime, subTitle, sunTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
