package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import binding.BindingRoot;

import annotation.NonNull2;
import annotation.Nullable2;

/**
 * Binding for item_recently_shared. rlShareLay and the private rootView refer to the same
 * RelativeLayout.
 */
public final class ItemRecentlySharedBinding implements BindingRoot {

  @NonNull2
  private final RelativeLayout rootView;

  @NonNull2
  public final View lineView;

  @NonNull2
  public final RelativeLayout rlShareLay;

  @NonNull2
  public final TextView tvSharedName;

  @NonNull2
  public final TextView tvSharedTime;

  @NonNull2
  public final TextView tvTime;

  private ItemRecentlySharedBinding(@NonNull2 RelativeLayout rootView,
      @NonNull2 View lineView, @NonNull2 RelativeLayout rlShareLay,
      @NonNull2 TextView tvSharedName, @NonNull2 TextView tvSharedTime,
      @NonNull2 TextView tvTime) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.rlShareLay = rlShareLay;
    this.tvSharedName = tvSharedName;
    this.tvSharedTime = tvSharedTime;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull2
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull2
  public static ItemRecentlySharedBinding inflate(@NonNull2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull2
  public static ItemRecentlySharedBinding inflate(@NonNull2 LayoutInflater inflater,
      @Nullable2 ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_recently_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull2
  public static ItemRecentlySharedBinding bind(@NonNull2 View rootView) {
    // Updated before every id-based lookup, so after a break it names the first missing view among
    // line, name, shared time and time.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as rlShareLay. It cannot be missing, and no id
      // is recorded for it.
      RelativeLayout rlShareLay = (RelativeLayout) rootView;

      id = R.id.tv_shared_name;
      TextView tvSharedName = rootView.findViewById(id);
      if (tvSharedName == null) {
        break missingId;
      }

      id = R.id.tv_shared_time;
      TextView tvSharedTime = rootView.findViewById(id);
      if (tvSharedTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemRecentlySharedBinding((RelativeLayout) rootView, lineView, rlShareLay,
          tvSharedName, tvSharedTime, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
