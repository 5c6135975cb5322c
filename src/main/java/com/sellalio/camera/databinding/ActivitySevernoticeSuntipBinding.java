/*
 * Binds the activity_severnotice_suntip layout, keeping a ProgressBar, a LinearLayout and a
 * RecyclerView under a RelativeLayout root in final fields. Both inflate overloads end in bind.
 * bind checks the three views in order and throws naming the first absent one, so a holder exists
 * only when all three are present.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySevernoticeSuntipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loadProgressbar;

  @NonNull
  public final LinearLayout loadTip;

  @NonNull
  public final RecyclerView severXRecycer;

  private ActivitySevernoticeSuntipBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar loadProgressbar, @NonNull LinearLayout loadTip,
      @NonNull RecyclerView severXRecycer) {
    this.rootView = rootView;
    this.loadProgressbar = loadProgressbar;
    this.loadTip = loadTip;
    this.severXRecycer = severXRecycer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters and is not
   * attached.
   */
  @NonNull
  public static ActivitySevernoticeSuntipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySevernoticeSuntipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout, not the parent, comes back; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_severnotice_suntip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySevernoticeSuntipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // break leaves this block past the return, so the exception lines below run only when a lookup
    // returned null.
    missingId: {
      id = R.id.load_progressbar;
      ProgressBar loadProgressbar = rootView.findViewById(R.id.load_progressbar);
      if (loadProgressbar == null) {
        break missingId;
      }

      id = R.id.load_tip;
      LinearLayout loadTip = rootView.findViewById(R.id.load_tip);
      if (loadTip == null) {
        break missingId;
      }

      id = R.id.sever_XRecycer;
      RecyclerView severXRecycer = rootView.findViewById(R.id.sever_XRecycer);
      if (severXRecycer == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all three views were found, and throws
      // ClassCastException if the root has another type.
      return new ActivitySevernoticeSuntipBinding((RelativeLayout) rootView, loadProgressbar,
          loadTip, severXRecycer);
    }
    // getResourceName gives the id's package:type/entry name; for example, a missing load_tip
    // yields a message naming R.id.load_tip, since id was set just before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
