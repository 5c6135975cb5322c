/*
 * Binds the view_ad_subtitle layout, whose LinearLayout root holds a ScrollTextView and an
 * XBanner, each with its own RelativeLayout container and close image, plus a scroll_tip view.
 * inflate builds the tree and hands it to bind. bind looks up all seven children by id in a fixed
 * order and wraps them with the root. The first child not found ends the lookups and raises a
 * NullPointerException naming its id.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.prilalix.views.ScrollTextView;
import com.sellalio.camera.R;
import com.xbanner.XBanner;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewAdSubtitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScrollTextViewClose;

  @NonNull
  public final RelativeLayout rlScrollTextViewLay;

  @NonNull
  public final RelativeLayout rlXbannerLay;

  @NonNull
  public final ScrollTextView scrollTextView;

  /**
   * Held as a plain View, so any widget type under scroll_tip is accepted.
   */
  @NonNull
  public final View scrollTip;

  @NonNull
  public final XBanner xBanner;

  @NonNull
  public final ImageView xbannerClose;

  private ViewAdSubtitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivScrollTextViewClose, @NonNull RelativeLayout rlScrollTextViewLay,
      @NonNull RelativeLayout rlXbannerLay, @NonNull ScrollTextView scrollTextView,
      @NonNull View scrollTip, @NonNull XBanner xBanner, @NonNull ImageView xbannerClose) {
    this.rootView = rootView;
    this.ivScrollTextViewClose = ivScrollTextViewClose;
    this.rlScrollTextViewLay = rlScrollTextViewLay;
    this.rlXbannerLay = rlXbannerLay;
    this.scrollTextView = scrollTextView;
    this.scrollTip = scrollTip;
    this.xBanner = xBanner;
    this.xbannerClose = xbannerClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null. The root is added to it before
    // binding, so bind sees the same tree either way.
    View root = inflater.inflate(R.layout.view_ad_subtitle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdSubtitleBinding bind(@NonNull View view) {
    int id;
    // Each lookup sets id before searching, so a break out of this block names the view that was
    // just missing. For example, if scroll_textView is absent, the three lookups before it
    // succeed, id is R.id.scroll_textView, and the message names that id.
    missingId: {
      id = R.id.iv_scroll_textView_close;
      ImageView ivScrollTextViewClose = (ImageView) view.findViewById(R.id.iv_scroll_textView_close);
      if (ivScrollTextViewClose == null) {
        break missingId;
      }

      id = R.id.rl_scroll_textView_lay;
      RelativeLayout rlScrollTextViewLay = (RelativeLayout) view.findViewById(R.id.rl_scroll_textView_lay);
      if (rlScrollTextViewLay == null) {
        break missingId;
      }

      id = R.id.rl_xbanner_lay;
      RelativeLayout rlXbannerLay = (RelativeLayout) view.findViewById(R.id.rl_xbanner_lay);
      if (rlXbannerLay == null) {
        break missingId;
      }

      id = R.id.scroll_textView;
      ScrollTextView scrollTextView = (ScrollTextView) view.findViewById(R.id.scroll_textView);
      if (scrollTextView == null) {
        break missingId;
      }

      id = R.id.scroll_tip;
      // No cast is needed for this lookup, so only absence can make it fail. The ScrollTextView
      // and XBanner casts around it throw ClassCastException if those ids point at other widget
      // types.
      View scrollTip = view.findViewById(R.id.scroll_tip);
      if (scrollTip == null) {
        break missingId;
      }

      id = R.id.xBanner;
      XBanner xBanner = (XBanner) view.findViewById(R.id.xBanner);
      if (xBanner == null) {
        break missingId;
      }

      id = R.id.xbanner_close;
      ImageView xbannerClose = (ImageView) view.findViewById(R.id.xbanner_close);
      if (xbannerClose == null) {
        break missingId;
      }

      return new ViewAdSubtitleBinding((LinearLayout) view, ivScrollTextViewClose,
          rlScrollTextViewLay, rlXbannerLay, scrollTextView, scrollTip, xBanner, xbannerClose);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
