/*
 * Gives typed access to the root LinearLayout of the pop_select_nvr_channel layout and to four
 * TextViews whose fields keep the names tvChanne2, tvChanne3, tvChanne4 and tvChannel. Either
 * inflate overload hands the inflated view to bind, which finds the four views by id in a fixed
 * order and throws on the first one it does not find.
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

public final class PopSelectNvrChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvChanne2;

  @NonNull
  public final TextView tvChanne3;

  @NonNull
  public final TextView tvChanne4;

  @NonNull
  public final TextView tvChannel;
  /**
   * Private; the arguments arrive from bind in the same order as the lookups there, which match
   * the order of the fields.
   */
  private PopSelectNvrChannelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvChanne2,
      @NonNull TextView tvChanne3, @NonNull TextView tvChanne4, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.tvChanne2 = tvChanne2;
    this.tvChanne3 = tvChanne3;
    this.tvChanne4 = tvChanne4;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectNvrChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectNvrChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_nvr_channel, parent, false);
    // When attachToParent is true, parent cannot be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectNvrChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Lookups run tv_channe2, tv_channe3, tv_channe4, then tv_channel, so if tv_channe3 and
      // tv_channel are both absent, only tv_channe3 is reported.
      id = R.id.tv_channe2;
      TextView tvChanne2 = rootView.findViewById(id);
      if (tvChanne2 == null) {
        break missingId;
      }

      id = R.id.tv_channe3;
      TextView tvChanne3 = rootView.findViewById(id);
      if (tvChanne3 == null) {
        break missingId;
      }

      id = R.id.tv_channe4;
      TextView tvChanne4 = rootView.findViewById(id);
      if (tvChanne4 == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      // The view passed to bind must be a LinearLayout; any other type makes this cast throw
      // ClassCastException.
      return new PopSelectNvrChannelBinding((LinearLayout) rootView, tvChanne2, tvChanne3,
          tvChanne4, tvChannel);
    }
    // Reached only after a break; the exception carries the resource name of the missing id rather
    // than its bare int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
