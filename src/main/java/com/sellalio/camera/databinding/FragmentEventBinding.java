/*
 * Binds the fragment_event layout so that its nine named child views can be reached through typed
 * final fields, with the root available through getRoot. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id and passes them to the private
 * constructor. It throws as soon as one child is absent. The fields are set once, so an instance
 * stays tied to the tree it was bound from.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentEventBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView enevtDivice;

  @NonNull
  public final TextView errMsg;

  @NonNull
  public final XRecyclerView eventListView;

  @NonNull
  public final RelativeLayout eventListViewLay;

  @NonNull
  public final RelativeLayout eventNodataLay;

  @NonNull
  public final ImageView eventSearch;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final RelativeLayout eventTop;

  @NonNull
  public final ImageView ivNoshare;

  private FragmentEventBinding(@NonNull LinearLayout rootView, @NonNull TextView enevtDivice,
      @NonNull TextView errMsg, @NonNull XRecyclerView eventListView,
      @NonNull RelativeLayout eventListViewLay, @NonNull RelativeLayout eventNodataLay,
      @NonNull ImageView eventSearch, @NonNull TextView eventTitle,
      @NonNull RelativeLayout eventTop, @NonNull ImageView ivNoshare) {
    this.rootView = rootView;
    this.enevtDivice = enevtDivice;
    this.errMsg = errMsg;
    this.eventListView = eventListView;
    this.eventListViewLay = eventListViewLay;
    this.eventNodataLay = eventNodataLay;
    this.eventSearch = eventSearch;
    this.eventTitle = eventTitle;
    this.eventTop = eventTop;
    this.ivNoshare = ivNoshare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that it can create layout params for the root.
    // attachToRoot is false here, and attaching is done by hand below, so the view returned is the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return. Lookups run in a
    // fixed order and stop at the first miss, so id then holds the first missing view's id.
    missingId: {
      id = R.id.enevt_divice;
      TextView enevtDivice = rootView.findViewById(R.id.enevt_divice);
      if (enevtDivice == null) {
        break missingId;
      }

      id = R.id.err_msg;
      TextView errMsg = rootView.findViewById(R.id.err_msg);
      if (errMsg == null) {
        break missingId;
      }

      id = R.id.event_listView;
      XRecyclerView eventListView = rootView.findViewById(R.id.event_listView);
      if (eventListView == null) {
        break missingId;
      }

      id = R.id.event_listView_lay;
      RelativeLayout eventListViewLay = rootView.findViewById(R.id.event_listView_lay);
      if (eventListViewLay == null) {
        break missingId;
      }

      id = R.id.event_nodata_lay;
      RelativeLayout eventNodataLay = rootView.findViewById(R.id.event_nodata_lay);
      if (eventNodataLay == null) {
        break missingId;
      }

      id = R.id.event_search;
      ImageView eventSearch = rootView.findViewById(R.id.event_search);
      if (eventSearch == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = rootView.findViewById(R.id.event_title);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.event_top;
      RelativeLayout eventTop = rootView.findViewById(R.id.event_top);
      if (eventTop == null) {
        break missingId;
      }

      id = R.id.iv_noshare;
      ImageView ivNoshare = rootView.findViewById(R.id.iv_noshare);
      if (ivNoshare == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentEventBinding((LinearLayout) rootView, enevtDivice, errMsg, eventListView,
          eventListViewLay, eventNodataLay, eventSearch, eventTitle, eventTop, ivNoshare);
    }
    // Converts the numeric id to its resource name. For example, a missing err_msg gives a message
    // ending in a name of the form package:id/err_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
