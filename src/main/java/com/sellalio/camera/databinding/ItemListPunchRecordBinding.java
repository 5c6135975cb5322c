/*
 * Binds the item_list_punch_record layout, a LinearLayout root with one ImageView and five
 * TextViews; the root is exposed both through getRoot() and as llItemLay. inflate produces the
 * tree and defers to bind. bind checks imageView, casts the root, then looks up tv_clock_in,
 * tv_clock_in_ret, tv_clock_out, tv_clock_out_ret and tv_name, returning a binding only when all
 * are found. A missing id throws with its resource name; a root that is not a LinearLayout throws
 * ClassCastException at the cast.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ItemListPunchRecordBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llItemLay;

  @NonNull
  public final TextView tvClockIn;

  @NonNull
  public final TextView tvClockInRet;

  @NonNull
  public final TextView tvClockOut;

  @NonNull
  public final TextView tvClockOutRet;

  @NonNull
  public final TextView tvName;

  private ItemListPunchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout llItemLay,
      @NonNull TextView tvClockIn, @NonNull TextView tvClockInRet,
      @NonNull TextView tvClockOut, @NonNull TextView tvClockOutRet,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llItemLay = llItemLay;
    this.tvClockIn = tvClockIn;
    this.tvClockInRet = tvClockInRet;
    this.tvClockOut = tvClockOut;
    this.tvClockOutRet = tvClockOutRet;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPunchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPunchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here with attachToRoot false supplies layout params for the root. The root is
    // added to parent below only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_list_punch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPunchRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // llItemLay is the root itself. The cast sits between lookups, so a wrong root type fails
      // only after imageView was found and before any TextView is checked.
      LinearLayout llItemLay = (LinearLayout) rootView;

      id = R.id.tv_clock_in;
      TextView tvClockIn = rootView.findViewById(id);
      if (tvClockIn == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_ret;
      TextView tvClockInRet = rootView.findViewById(id);
      if (tvClockInRet == null) {
        break missingId;
      }

      id = R.id.tv_clock_out;
      TextView tvClockOut = rootView.findViewById(id);
      if (tvClockOut == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_ret;
      TextView tvClockOutRet = rootView.findViewById(id);
      if (tvClockOutRet == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemListPunchRecordBinding((LinearLayout) rootView, imageView, llItemLay,
          tvClockIn, tvClockInRet, tvClockOut, tvClockOutRet, tvName);
    }
    // id holds whichever lookup failed. For example, it holds tv_clock_out when the first three
    // lookups succeeded, so the message points to that one resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
