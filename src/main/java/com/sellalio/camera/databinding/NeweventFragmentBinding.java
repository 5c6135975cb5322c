/*
 * Binds a screen layout whose LinearLayout root holds fourteen named descendants: a card, a reload
 * button, an error text, a no-data panel, an XRecyclerView list, a top bar, several image buttons,
 * title and time texts, a plain view and a time container. Callers inflate the layout or pass an
 * existing root to bind. bind looks up each id in a fixed alphabetical order and returns the
 * binding only after all fourteen are found. The first failure ends the search, and the exception
 * names that one id, so a layout lacking several views reports just the earliest in this order.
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

import androidx.cardview.widget.CardView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class NeweventFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView dynamicCardview;

  @NonNull
  public final Button dynamicReload;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final RelativeLayout eventNodataLay;

  /**
   * The list comes from the XRecyclerView library class. The layout must declare that class, or
   * one that extends it, under event_rv for the typed lookup to succeed.
   */
  @NonNull
  public final XRecyclerView eventRv;

  @NonNull
  public final RelativeLayout eventTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoshare;

  @NonNull
  public final ImageView neweventSearch;

  @NonNull
  public final ImageView neweventTip;

  @NonNull
  public final TextView neweventTitle;

  @NonNull
  public final TextView neweventTvTime;

  /**
   * Typed as plain View, so any widget with the pop_hide id is accepted.
   */
  @NonNull
  public final View popHide;

  @NonNull
  public final LinearLayout timePar;

  private NeweventFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CardView dynamicCardview, @NonNull Button dynamicReload,
      @NonNull TextView errMsg, @NonNull RelativeLayout eventNodataLay,
      @NonNull XRecyclerView eventRv, @NonNull RelativeLayout eventTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivNoshare, @NonNull ImageView neweventSearch,
      @NonNull ImageView neweventTip, @NonNull TextView neweventTitle,
      @NonNull TextView neweventTvTime, @NonNull View popHide,
      @NonNull LinearLayout timePar) {
    this.rootView = rootView;
    this.dynamicCardview = dynamicCardview;
    this.dynamicReload = dynamicReload;
    this.errMsg = errMsg;
    this.eventNodataLay = eventNodataLay;
    this.eventRv = eventRv;
    this.eventTop = eventTop;
    this.ivBack = ivBack;
    this.ivNoshare = ivNoshare;
    this.neweventSearch = neweventSearch;
    this.neweventTip = neweventTip;
    this.neweventTitle = neweventTitle;
    this.neweventTvTime = neweventTvTime;
    this.popHide = popHide;
    this.timePar = timePar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NeweventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeweventFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true. Attaching happens
    // afterwards through addView, so a null parent with true would fail at that call.
    View root = inflater.inflate(R.layout.newevent_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeweventFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Each step records its id before the lookup, so when a null triggers the break, id already
    // holds the failing id. For example, if only newevent_tip is absent, the nine earlier views
    // are found, id becomes R.id.newevent_tip, and the remaining four are never searched.
    missingId: {
      id = R.id.dynamic_cardview;
      CardView dynamicCardview = rootView.findViewById(id);
      if (dynamicCardview == null) {
        break missingId;
      }

      id = R.id.dynamic_reload;
      Button dynamicReload = rootView.findViewById(id);
      if (dynamicReload == null) {
        break missingId;
      }

      id = R.id.err_msg;
      TextView errMsg = rootView.findViewById(id);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.event_nodata_lay;
      RelativeLayout eventNodataLay = rootView.findViewById(id);
      if (eventNodataLay == null) {
        break missingId;
      }

      id = R.id.event_rv;
      // The generic findViewById result is cast to XRecyclerView here. A view with this id but an
      // unrelated class throws ClassCastException instead of reaching the missing-id path.
      XRecyclerView eventRv = rootView.findViewById(id);
      if (eventRv == null) {
        break missingId;
      }

      id = R.id.event_top;
      RelativeLayout eventTop = rootView.findViewById(id);
      if (eventTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_noshare;
      ImageView ivNoshare = rootView.findViewById(id);
      if (ivNoshare == null) {
        break missingId;
      }

      id = R.id.newevent_search;
      ImageView neweventSearch = rootView.findViewById(id);
      if (neweventSearch == null) {
        break missingId;
      }

      id = R.id.newevent_tip;
      ImageView neweventTip = rootView.findViewById(id);
      if (neweventTip == null) {
        break missingId;
      }

      id = R.id.newevent_title;
      TextView neweventTitle = rootView.findViewById(id);
      if (neweventTitle == null) {
        break missingId;
      }

      id = R.id.newevent_tv_time;
      TextView neweventTvTime = rootView.findViewById(id);
      if (neweventTvTime == null) {
        break missingId;
      }

      id = R.id.pop_hide;
      View popHide = rootView.findViewById(id);
      if (popHide == null) {
        break missingId;
      }

      id = R.id.time_par;
      LinearLayout timePar = rootView.findViewById(id);
      if (timePar == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout. Otherwise this throws after every child
      // lookup has already succeeded.
      return new NeweventFragmentBinding((LinearLayout) rootView, dynamicCardview, dynamicReload,
          errMsg, eventNodataLay, eventRv, eventTop, ivBack, ivNoshare, neweventSearch, neweventTip,
          neweventTitle, neweventTvTime, popHide, timePar);
    }
    // The numeric id is turned into its full resource name, such as package:id/newevent_tip, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
