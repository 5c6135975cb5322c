/*
 * Builds a typed holder for a layout whose root is a LinearLayout holding one TextView, either by
 * inflating the layout or by wrapping a view that is already inflated. Both inflate overloads end
 * in bind, which finds the text view by id and throws a NullPointerException naming that id when
 * it is absent, so a returned instance never holds a null view.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AdapterLableDevTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDevsOfOtherView;

  private AdapterLableDevTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDevsOfOtherView) {
    this.rootView = rootView;
    this.tvDevsOfOtherView = tvDevsOfOtherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLableDevTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLableDevTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so the parent only supplies layout parameters;
    // attaching happens through addView below, and asking to attach with a null parent fails there
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.adapter_lable_dev_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLableDevTitleBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_devs_of_other_view;
      TextView tvDevsOfOtherView = (TextView) rootView.findViewById(id);
      if (tvDevsOfOtherView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree with another root type throws
      // ClassCastException.
      return new AdapterLableDevTitleBinding((LinearLayout) rootView, tvDevsOfOtherView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
