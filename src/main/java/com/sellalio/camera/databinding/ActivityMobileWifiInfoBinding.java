/*
 * Wraps the inflated activity_mobile_wifi_info layout, rooted at a ScrollView, and exposes
 * fourteen child views as final fields: containers, a RippleView, seven TextViews and three
 * untyped View entries. Both inflate overloads route through bind, which checks every child id in
 * declaration order before calling the private constructor, so a returned binding has no null
 * field. The class holds only references and sets no text, listeners or visibility itself.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.prilalix.views.RippleView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Represents the raw data binding of the {@code activity_mobile_wifi_info.xml}
 * layout file.
 * <p>
 * To use this binding, call one of the inflate or bind methods to get an
 * instance of this binding class.
 */
public final class ActivityMobileWifiInfoBinding implements ViewBinding {
  /**
   * Typed as ScrollView, matching both getRoot and the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout frameLay;

  @NonNull
  public final LinearLayout llOtherInfo;

  /**
   * Bound as RelativeLayout, so the layout element with id ll_singnal_lay must be that type or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSingnalLay;

  @NonNull
  public final RippleView pippleView;

  @NonNull
  public final TextView tvConnectServerView;

  @NonNull
  public final TextView tvNetState;

  @NonNull
  public final TextView tvNetworkDelayView;

  @NonNull
  public final TextView tvNetworkTypeView;

  @NonNull
  public final TextView tvSuggest;

  @NonNull
  public final TextView tvSuggestView;

  @NonNull
  public final TextView tvTakeAbout;

  /**
   * Kept as a plain View, so the layout may declare any view type for view_1. view2 and view3
   * below follow the same rule.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  private ActivityMobileWifiInfoBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout frameLay, @NonNull LinearLayout llOtherInfo,
      @NonNull RelativeLayout llSingnalLay, @NonNull RippleView pippleView,
      @NonNull TextView tvConnectServerView, @NonNull TextView tvNetState,
      @NonNull TextView tvNetworkDelayView, @NonNull TextView tvNetworkTypeView,
      @NonNull TextView tvSuggest, @NonNull TextView tvSuggestView,
      @NonNull TextView tvTakeAbout, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.frameLay = frameLay;
    this.llOtherInfo = llOtherInfo;
    this.llSingnalLay = llSingnalLay;
    this.pippleView = pippleView;
    this.tvConnectServerView = tvConnectServerView;
    this.tvNetState = tvNetState;
    this.tvNetworkDelayView = tvNetworkDelayView;
    this.tvNetworkTypeView = tvNetworkTypeView;
    this.tvSuggest = tvSuggest;
    this.tvSuggestView = tvSuggestView;
    this.tvTakeAbout = tvTakeAbout;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileWifiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileWifiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind needs. If
    // attachToParent is true, parent.addView runs next, so parent must not be null.
    View root = inflater.inflate(R.layout.activity_mobile_wifi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileWifiInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // The block ends either at the return at its end or at a break. Every break comes after an
    // assignment to id, so id is set whenever the message is built.
    missingId: {
      id = R.id.frame_lay;
      FrameLayout frameLay = (FrameLayout) rootView.findViewById(id);
      if (frameLay == null) {
        break missingId;
      }

      id = R.id.ll_other_info;
      LinearLayout llOtherInfo = (LinearLayout) rootView.findViewById(id);
      if (llOtherInfo == null) {
        break missingId;
      }

      id = R.id.ll_singnal_lay;
      RelativeLayout llSingnalLay = (RelativeLayout) rootView.findViewById(id);
      if (llSingnalLay == null) {
        break missingId;
      }

      // Each lookup is cast to its field type. An element with a matching id but a different class
      // throws ClassCastException here instead of being reported as missing.
      id = R.id.pippleView;
      RippleView pippleView = (RippleView) rootView.findViewById(id);
      if (pippleView == null) {
        break missingId;
      }

      id = R.id.tv_connect_server_view;
      TextView tvConnectServerView = (TextView) rootView.findViewById(id);
      if (tvConnectServerView == null) {
        break missingId;
      }

      id = R.id.tv_net_state;
      TextView tvNetState = (TextView) rootView.findViewById(id);
      if (tvNetState == null) {
        break missingId;
      }

      id = R.id.tv_network_delay_view;
      TextView tvNetworkDelayView = (TextView) rootView.findViewById(id);
      if (tvNetworkDelayView == null) {
        break missingId;
      }

      id = R.id.tv_network_type_view;
      TextView tvNetworkTypeView = (TextView) rootView.findViewById(id);
      if (tvNetworkTypeView == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      TextView tvSuggest = (TextView) rootView.findViewById(id);
      if (tvSuggest == null) {
        break missingId;
      }

      id = R.id.tv_suggest_view;
      TextView tvSuggestView = (TextView) rootView.findViewById(id);
      if (tvSuggestView == null) {
        break missingId;
      }

      id = R.id.tv_take_about;
      TextView tvTakeAbout = (TextView) rootView.findViewById(id);
      if (tvTakeAbout == null) {
        break missingId;
      }

      id = R.id.view_1;
      // No cast here, so any view with id view_1 is accepted; only its absence stops the bind.
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root is cast to ScrollView at this
      // point.
      return new ActivityMobileWifiInfoBinding((ScrollView) rootView, frameLay, llOtherInfo,
          llSingnalLay, pippleView, tvConnectServerView, tvNetState, tvNetworkDelayView,
          tvNetworkTypeView, tvSuggest, tvSuggestView, tvTakeAbout, view1, view2, view3);
    }
    // If tv_suggest is absent, for example, id is R.id.tv_suggest and the message ends with that
    // resource's package:id/tv_suggest name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
