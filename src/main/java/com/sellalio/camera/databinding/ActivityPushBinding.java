package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sellalio.camera.R;

import i3.c;

import l.j0_2;
import l.k0_2;

/**
 * The layout exposes no id-bearing children, so the binding holds only its ConstraintLayout root.
 */
public final class ActivityPushBinding implements c {
  @j0_2
  private final ConstraintLayout rootView;

  private ActivityPushBinding(@j0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @j0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivityPushBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static ActivityPushBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static ActivityPushBinding bind(@j0_2 View rootView) {
    // Casting null succeeds, so without this check a null root would produce a binding whose root
    // is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPushBinding((ConstraintLayout) rootView);
  }
}
