/*
 * Gives typed access to the views of the activity_multi_screen_v layout. Under a FrameLayout root
 * it holds four numbered groups, each made of a RelativeLayout, a PrilaLixPlayControl and a
 * TextView, plus a separate translation group, one RecyclerView, four ImageViews and two plain
 * Views. The inflate overloads create the view tree and hand its root to bind. bind checks every
 * required child ID in a fixed order, stops at the first one missing, and otherwise builds the
 * binding through the private constructor. The object only stores these references.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilalix.player.PrilaLixPlayControl;
import com.sellalio.camera.R;

import androidx.viewbinding.ViewBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityMultiScreenVBinding implements ViewBinding {
  /**
   * Same object as flMainLay; getRoot returns this field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same FrameLayout instance as rootView, not a child of it.
   */
  @NonNull
  public final FrameLayout flMainLay;

  /**
   * Typed as plain View, so bind accepts any view class under h_view_line; the same holds for
   * vViewLine.
   */
  @NonNull
  public final View hViewLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivScreenTouch;

  @NonNull
  public final ImageView ivShrink;

  @NonNull
  public final RecyclerView mRecycler;

  /**
   * Each of the numbered controls 1 to 4 is looked up by its own ID; the binding links none of
   * them to the matching rlChannel or tvDevName fields.
   */
  @NonNull
  public final PrilaLixPlayControl mnPlayControl1;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl2;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl3;

  @NonNull
  public final PrilaLixPlayControl mnPlayControl4;

  @NonNull
  public final PrilaLixPlayControl mnTranslationPlayControl;

  @NonNull
  public final RelativeLayout parentLay;

  @NonNull
  public final RelativeLayout rlChannel1;

  @NonNull
  public final RelativeLayout rlChannel2;

  @NonNull
  public final RelativeLayout rlChannel3;

  @NonNull
  public final RelativeLayout rlChannel4;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlMoreDevLay;

  @NonNull
  public final RelativeLayout rlTranslationLay;

  @NonNull
  public final TextView tvDevName1;

  @NonNull
  public final TextView tvDevName2;

  @NonNull
  public final TextView tvDevName3;

  @NonNull
  public final TextView tvDevName4;

  @NonNull
  public final TextView tvTranslationDevname;

  @NonNull
  public final View vViewLine;

  /**
   * Private so that instances come only from bind. After the root, the arguments follow the
   * alphabetical field order, and a swapped pair of same-typed arguments would still compile but
   * bind the wrong views.
   */
  private ActivityMultiScreenVBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flMainLay, @NonNull View hViewLine, @NonNull ImageView ivBack,
      @NonNull ImageView ivExpand, @NonNull ImageView ivScreenTouch,
      @NonNull ImageView ivShrink, @NonNull RecyclerView mRecycler,
      @NonNull PrilaLixPlayControl mnPlayControl1, @NonNull PrilaLixPlayControl mnPlayControl2,
      @NonNull PrilaLixPlayControl mnPlayControl3, @NonNull PrilaLixPlayControl mnPlayControl4,
      @NonNull PrilaLixPlayControl mnTranslationPlayControl, @NonNull RelativeLayout parentLay,
      @NonNull RelativeLayout rlChannel1, @NonNull RelativeLayout rlChannel2,
      @NonNull RelativeLayout rlChannel3, @NonNull RelativeLayout rlChannel4,
      @NonNull RelativeLayout rlLayout, @NonNull RelativeLayout rlMoreDevLay,
      @NonNull RelativeLayout rlTranslationLay, @NonNull TextView tvDevName1,
      @NonNull TextView tvDevName2, @NonNull TextView tvDevName3, @NonNull TextView tvDevName4,
      @NonNull TextView tvTranslationDevname, @NonNull View vViewLine) {
    this.rootView = rootView;
    this.flMainLay = flMainLay;
    this.hViewLine = hViewLine;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.ivScreenTouch = ivScreenTouch;
    this.ivShrink = ivShrink;
    this.mRecycler = mRecycler;
    this.mnPlayControl1 = mnPlayControl1;
    this.mnPlayControl2 = mnPlayControl2;
    this.mnPlayControl3 = mnPlayControl3;
    this.mnPlayControl4 = mnPlayControl4;
    this.mnTranslationPlayControl = mnTranslationPlayControl;
    this.parentLay = parentLay;
    this.rlChannel1 = rlChannel1;
    this.rlChannel2 = rlChannel2;
    this.rlChannel3 = rlChannel3;
    this.rlChannel4 = rlChannel4;
    this.rlLayout = rlLayout;
    this.rlMoreDevLay = rlMoreDevLay;
    this.rlTranslationLay = rlTranslationLay;
    this.tvDevName1 = tvDevName1;
    this.tvDevName2 = tvDevName2;
    this.tvDevName3 = tvDevName3;
    this.tvDevName4 = tvDevName4;
    this.tvTranslationDevname = tvTranslationDevname;
    this.vViewLine = vViewLine;
  }

  /**
   * Returns the FrameLayout type rather than the interface's View, so callers get the concrete
   * root class without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiScreenVBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiScreenVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root instead of the parent, while
    // still using the parent's layout params. Attachment is then done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multi_screen_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiScreenVBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception below, with id still
    // holding the ID that was being searched.
    missingId: {
      // The root view itself serves as the main layout
      FrameLayout flMainLay = (FrameLayout) rootView;

      // The root cast above runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing ID can be reported.
      id = R.id.h_view_line;
      View hViewLine = rootView.findViewById(id);
      if (hViewLine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = rootView.findViewById(id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_screen_touch;
      ImageView ivScreenTouch = rootView.findViewById(id);
      if (ivScreenTouch == null) {
        break missingId;
      }

      id = R.id.iv_shrink;
      ImageView ivShrink = rootView.findViewById(id);
      if (ivShrink == null) {
        break missingId;
      }

      id = R.id.m_recycler;
      RecyclerView mRecycler = rootView.findViewById(id);
      if (mRecycler == null) {
        break missingId;
      }

      id = R.id.mn_play_control_1;
      // findViewById infers PrilaLixPlayControl from the assignment, so a view of another class
      // under this ID causes a ClassCastException here instead of the missing-view exception.
      PrilaLixPlayControl mnPlayControl1 = rootView.findViewById(id);
      if (mnPlayControl1 == null) {
        break missingId;
      }

      id = R.id.mn_play_control_2;
      PrilaLixPlayControl mnPlayControl2 = rootView.findViewById(id);
      if (mnPlayControl2 == null) {
        break missingId;
      }

      id = R.id.mn_play_control_3;
      PrilaLixPlayControl mnPlayControl3 = rootView.findViewById(id);
      if (mnPlayControl3 == null) {
        break missingId;
      }

      id = R.id.mn_play_control_4;
      PrilaLixPlayControl mnPlayControl4 = rootView.findViewById(id);
      if (mnPlayControl4 == null) {
        break missingId;
      }

      id = R.id.mn_translation_play_control;
      PrilaLixPlayControl mnTranslationPlayControl = rootView.findViewById(id);
      if (mnTranslationPlayControl == null) {
        break missingId;
      }

      id = R.id.parent_lay;
      RelativeLayout parentLay = rootView.findViewById(id);
      if (parentLay == null) {
        break missingId;
      }

      id = R.id.rl_channel_1;
      RelativeLayout rlChannel1 = rootView.findViewById(id);
      if (rlChannel1 == null) {
        break missingId;
      }

      id = R.id.rl_channel_2;
      RelativeLayout rlChannel2 = rootView.findViewById(id);
      if (rlChannel2 == null) {
        break missingId;
      }

      id = R.id.rl_channel_3;
      RelativeLayout rlChannel3 = rootView.findViewById(id);
      if (rlChannel3 == null) {
        break missingId;
      }

      id = R.id.rl_channel_4;
      RelativeLayout rlChannel4 = rootView.findViewById(id);
      if (rlChannel4 == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = rootView.findViewById(id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rl_more_dev_lay;
      RelativeLayout rlMoreDevLay = rootView.findViewById(id);
      if (rlMoreDevLay == null) {
        break missingId;
      }

      id = R.id.rl_translation_lay;
      RelativeLayout rlTranslationLay = rootView.findViewById(id);
      if (rlTranslationLay == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name. If tv_dev_name_1 and tv_dev_name_3 are both
      // absent, the message names only tv_dev_name_1.
      id = R.id.tv_dev_name_1;
      TextView tvDevName1 = rootView.findViewById(id);
      if (tvDevName1 == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_2;
      TextView tvDevName2 = rootView.findViewById(id);
      if (tvDevName2 == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_3;
      TextView tvDevName3 = rootView.findViewById(id);
      if (tvDevName3 == null) {
        break missingId;
      }

      id = R.id.tv_dev_name_4;
      TextView tvDevName4 = rootView.findViewById(id);
      if (tvDevName4 == null) {
        break missingId;
      }

      id = R.id.tv_translation_devname;
      TextView tvTranslationDevname = rootView.findViewById(id);
      if (tvTranslationDevname == null) {
        break missingId;
      }

      id = R.id.v_view_line;
      View vViewLine = rootView.findViewById(id);
      if (vViewLine == null) {
        break missingId;
      }

      // Passes rootView twice, once as the root and once as flMainLay, so both fields point at the
      // same FrameLayout.
      return new ActivityMultiScreenVBinding((FrameLayout) rootView, flMainLay, hViewLine, ivBack,
          ivExpand, ivScreenTouch, ivShrink, mRecycler, mnPlayControl1, mnPlayControl2,
          mnPlayControl3, mnPlayControl4, mnTranslationPlayControl, parentLay, rlChannel1,
          rlChannel2, rlChannel3, rlChannel4, rlLayout, rlMoreDevLay, rlTranslationLay, tvDevName1,
          tvDevName2, tvDevName3, tvDevName4, tvTranslationDevname, vViewLine);
    }
    // getResourceName turns the numeric ID into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
