/*
 * Wraps the activity_smart_item layout, a RelativeLayout root holding a SeekBar, three text views
 * named for low, moderate and high levels, an image, a tips label and a LinearLayout. Both inflate
 * overloads build the tree and pass it to bind. bind finds the seven children by id under the
 * root, throws a NullPointerException naming the first absent one, and otherwise passes them to
 * the private constructor.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySmartItemBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addLimin;

  @NonNull
  public final ImageView addSmartSetImg;

  @NonNull
  public final TextView addSmartTips;

  /**
   * A SeekBar whose range and listener are not set here, so whoever uses the binding must
   * configure them.
   */
  @NonNull
  public final SeekBar sbSeekBar;

  /**
   * The field names follow the ids as written, so tvHeight maps to R.id.tv_height.
   */
  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvModerate;

  private ActivitySmartItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addLimin, @NonNull ImageView addSmartSetImg,
      @NonNull TextView addSmartTips, @NonNull SeekBar sbSeekBar, @NonNull TextView tvHeight,
      @NonNull TextView tvLow, @NonNull TextView tvModerate) {
    this.rootView = rootView;
    this.addLimin = addLimin;
    this.addSmartSetImg = addSmartSetImg;
    this.addSmartTips = addSmartTips;
    this.sbSeekBar = sbSeekBar;
    this.tvHeight = tvHeight;
    this.tvLow = tvLow;
    this.tvModerate = tvModerate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the result is a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached regardless of the flag, so bind always gets the layout root. Attaching,
    // when requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_smart_item, parent, false);
    // The flag set to true depends on parent being non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order of checks matches the fields, from add_limin to tv_moderate, and only the first
    // failure is reported.
    missingId: {
      id = R.id.add_limin;
      LinearLayout addLimin = rootView.findViewById(id);
      if (addLimin == null) {
        break missingId;
      }

      id = R.id.add_smart_set_img;
      ImageView addSmartSetImg = rootView.findViewById(id);
      if (addSmartSetImg == null) {
        break missingId;
      }

      id = R.id.add_smart_tips;
      TextView addSmartTips = rootView.findViewById(id);
      if (addSmartTips == null) {
        break missingId;
      }

      // The id sb_seekBar has mixed case, unlike the other ids in this layout, so it must be
      // written exactly that way.
      id = R.id.sb_seekBar;
      SeekBar sbSeekBar = rootView.findViewById(id);
      if (sbSeekBar == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = rootView.findViewById(id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tv_moderate;
      TextView tvModerate = rootView.findViewById(id);
      if (tvModerate == null) {
        break missingId;
      }

      // The cast assumes the root handed to bind is a RelativeLayout.
      return new ActivitySmartItemBinding((RelativeLayout) rootView, addLimin, addSmartSetImg,
          addSmartTips, sbSeekBar, tvHeight, tvLow, tvModerate);
    }
    // Builds the message from the resource name of the id that broke out of the block.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
