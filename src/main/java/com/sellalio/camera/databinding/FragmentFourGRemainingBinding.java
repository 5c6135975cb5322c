/*
 * Binds the fragment_four_g_remaining layout and holds its six named children as final fields, one
 * of them a SinkingView, alongside the RelativeLayout root. inflate builds the tree and passes it
 * to bind. bind resolves each child by id in the order the fields are declared and throws, naming
 * the first child it cannot find. Nothing is cached between calls, so each inflate or bind call
 * produces a separate binding.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.views.SinkingView;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentFourGRemainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout rlSinkingLay;

  @NonNull
  public final TextView settlementDate;

  @NonNull
  public final SinkingView sinking;

  @NonNull
  public final TextView tvRemainingFlow;

  @NonNull
  public final TextView tvTotalFlow;

  private FragmentFourGRemainingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView image, @NonNull RelativeLayout rlSinkingLay,
      @NonNull TextView settlementDate, @NonNull SinkingView sinking,
      @NonNull TextView tvRemainingFlow, @NonNull TextView tvTotalFlow) {
    this.rootView = rootView;
    this.image = image;
    this.rlSinkingLay = rlSinkingLay;
    this.settlementDate = settlementDate;
    this.sinking = sinking;
    this.tvRemainingFlow = tvRemainingFlow;
    this.tvTotalFlow = tvTotalFlow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourGRemainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourGRemainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point. Attaching is handled below, so the
    // inflater returns the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_four_g_remaining, parent, false);
    // A null parent combined with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourGRemainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A miss breaks to the code after this block. id keeps the id of that first miss, because
    // later assignments are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.rl_sinking_lay;
      RelativeLayout rlSinkingLay = rootView.findViewById(R.id.rl_sinking_lay);
      if (rlSinkingLay == null) {
        break missingId;
      }

      id = R.id.settlement_date;
      TextView settlementDate = rootView.findViewById(R.id.settlement_date);
      if (settlementDate == null) {
        break missingId;
      }

      id = R.id.sinking;
      SinkingView sinking = rootView.findViewById(R.id.sinking);
      if (sinking == null) {
        break missingId;
      }

      id = R.id.tv_remaining_flow;
      TextView tvRemainingFlow = rootView.findViewById(R.id.tv_remaining_flow);
      if (tvRemainingFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_flow;
      TextView tvTotalFlow = rootView.findViewById(R.id.tv_total_flow);
      if (tvTotalFlow == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout. Otherwise ClassCastException
      // is thrown after all six lookups have succeeded.
      return new FragmentFourGRemainingBinding((RelativeLayout) rootView, image, rlSinkingLay,
          settlementDate, sinking, tvRemainingFlow, tvTotalFlow);
    }
    // If sinking is missing, for example, image, rl_sinking_lay and settlement_date were found
    // first, and the message names sinking by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
