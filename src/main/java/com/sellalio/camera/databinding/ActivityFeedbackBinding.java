/*
 * Binds the activity_feedback layout to typed view references. inflate builds the layout and
 * passes its root to bind, which looks up four required children by id and throws on the first one
 * absent, naming it. The root is exposed twice, through getRoot and as the activityFeedback field,
 * and both refer to the same RelativeLayout.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityFeedbackBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityFeedback;

  @NonNull
  public final ImageView cancelFee;

  @NonNull
  public final Button feedGo;

  @NonNull
  public final LinearLayout feedTip;

  @NonNull
  public final EditText feedWrite;

  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFeedback, @NonNull ImageView cancelFee,
      @NonNull Button feedGo, @NonNull LinearLayout feedTip, @NonNull EditText feedWrite) {
    this.rootView = rootView;
    this.activityFeedback = activityFeedback;
    this.cancelFee = cancelFee;
    this.feedGo = feedGo;
    this.feedTip = feedTip;
    this.feedWrite = feedWrite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. Attachment, if requested,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself serves as activityFeedback, so there is no lookup and no break here; id is
      // not assigned yet. A root of another type fails with ClassCastException before any
      // missing-view check runs.
      RelativeLayout activityFeedback = (RelativeLayout) rootView;

      id = R.id.cancel_fee;
      ImageView cancelFee = rootView.findViewById(R.id.cancel_fee);
      if (cancelFee == null) {
        break missingId;
      }

      id = R.id.feed_go;
      Button feedGo = rootView.findViewById(R.id.feed_go);
      if (feedGo == null) {
        break missingId;
      }

      id = R.id.feed_tip;
      LinearLayout feedTip = rootView.findViewById(R.id.feed_tip);
      if (feedTip == null) {
        break missingId;
      }

      id = R.id.feed_write;
      EditText feedWrite = rootView.findViewById(R.id.feed_write);
      if (feedWrite == null) {
        break missingId;
      }

      // Passes the same object twice, as rootView and as activityFeedback. This second cast
      // repeats the first one and cannot fail at this point.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, activityFeedback, cancelFee,
          feedGo, feedTip, feedWrite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
