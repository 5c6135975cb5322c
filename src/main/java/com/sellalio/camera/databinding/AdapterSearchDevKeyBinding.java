package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * Binding for adapter_search_dev_key. tvKeyword is the only child and must exist.
 */
public final class AdapterSearchDevKeyBinding implements c {
  @j0_2
  private final RelativeLayout rootView;

  @j0_2
  public final TextView tvKeyword;

  private AdapterSearchDevKeyBinding(@j0_2 RelativeLayout rootView,
      @j0_2 TextView tvKeyword) {
    this.rootView = rootView;
    this.tvKeyword = tvKeyword;
  }

  @Override
  @j0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static AdapterSearchDevKeyBinding inflate(@j0_2 LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static AdapterSearchDevKeyBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_search_dev_key, parent, false);
    if (attachToParent) {
      // This throws if parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static AdapterSearchDevKeyBinding bind(@j0_2 View rootView) {
    // The id of the view being looked up is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_keyword;
      TextView tvKeyword = (TextView) rootView.findViewById(id);
      if (tvKeyword == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child is found, so a wrong root type
      // surfaces here as a ClassCastException.
      return new AdapterSearchDevKeyBinding((RelativeLayout) rootView, tvKeyword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
