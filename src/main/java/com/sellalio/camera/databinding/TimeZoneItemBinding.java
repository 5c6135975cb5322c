/*
 * Binds the time_zone_item layout. bind finds one image and two text views by id inside the root,
 * and it also exposes the root itself under a second name, zone. inflate creates the tree
 * detached, optionally adds it to the parent, then binds it.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TimeZoneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZoneImg;

  @NonNull
  public final TextView tvLocaltion;

  @NonNull
  public final TextView tvZoneText;

  @NonNull
  public final RelativeLayout zone;

  private TimeZoneItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZoneImg,
      @NonNull TextView tvLocaltion, @NonNull TextView tvZoneText,
      @NonNull RelativeLayout zone) {
    this.rootView = rootView;
    this.ivZoneImg = ivZoneImg;
    this.tvLocaltion = tvLocaltion;
    this.tvZoneText = tvZoneText;
    this.zone = zone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, a null parent fails at addView, so callers that attach must pass
    // one.
    View root = inflater.inflate(R.layout.time_zone_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeZoneItemBinding bind(@NonNull View view) {
    int id;
    // Three id lookups run in order. On the first null, the block is left with id naming that
    // view, and getResourceName turns it into a full resource name for the exception message.
    missingId: {
      id = R.id.iv_zoneImg;
      ImageView ivZoneImg = (ImageView) view.findViewById(R.id.iv_zoneImg);
      if (ivZoneImg == null) {
        break missingId;
      }

      id = R.id.tv_localtion;
      TextView tvLocaltion = (TextView) view.findViewById(R.id.tv_localtion);
      if (tvLocaltion == null) {
        break missingId;
      }

      id = R.id.tv_zoneText;
      TextView tvZoneText = (TextView) view.findViewById(R.id.tv_zoneText);
      if (tvZoneText == null) {
        break missingId;
      }

      // The zone layout is the root view itself
      RelativeLayout zone = (RelativeLayout) view;

      // rootView and zone are the same object, so getRoot() and zone can be used interchangeably.
      // No id is looked up for zone, so it cannot be reported missing.
      return new TimeZoneItemBinding((RelativeLayout) view, ivZoneImg, tvLocaltion, tvZoneText,
          zone);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
