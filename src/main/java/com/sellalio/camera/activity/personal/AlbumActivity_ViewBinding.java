/*
 * Wires AlbumActivity to its layout with Butter Knife. The constructor looks up fifteen views in
 * the given root, checks each against the type of the matching field on the target, and assigns
 * it. Four of them get debounced click listeners that all call the activity's onViewClicked. The
 * target and those four views are kept here so unbind can null every view field and detach each
 * listener. The binding can be used once: a second unbind throws.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prilalix.views.HistogramView;
import com.sellalio.camera.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private AlbumActivity target;

  /**
   * Each of these four fields holds one clickable view so unbind can still remove its listener
   * after the activity's matching field has been nulled.
   */
  private View ivBackView;

  private View tvSelectView;

  private View selectAllBtnView;

  private View deleteBtnView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist in the
    // activity's view hierarchy when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debounced so rapid repeat taps are dropped. All four listeners pass the clicked view to the
    // same onViewClicked, so the view itself is the only thing that tells them apart there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
    target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitleLay = Utils.findRequiredViewAsType(source, R.id.rl_title_lay, "field 'rlTitleLay'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNoAlbum = Utils.findRequiredViewAsType(source, R.id.tv_no_album, "field 'tvNoAlbum'", TextView.class);
    target.rlNoAlbumLay = Utils.findRequiredViewAsType(source, R.id.rl_no_album_lay, "field 'rlNoAlbumLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.select_all_btn, "field 'selectAllBtn' and method 'onViewClicked'");
    target.selectAllBtn = Utils.castView(view, R.id.select_all_btn, "field 'selectAllBtn'", TextView.class);
    selectAllBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.delete_btn, "field 'deleteBtn' and method 'onViewClicked'");
    target.deleteBtn = Utils.castView(view, R.id.delete_btn, "field 'deleteBtn'", TextView.class);
    deleteBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSelectLay = Utils.findRequiredViewAsType(source, R.id.rl_select_lay, "field 'rlSelectLay'", RelativeLayout.class);
    // hvSdSize is typed as HistogramView, so a view with this id of any other class makes binding
    // fail.
    target.hvSdSize = Utils.findRequiredViewAsType(source, R.id.hv_sd_size, "field 'hvSdSize'", HistogramView.class);
    target.tvSdSize = Utils.findRequiredViewAsType(source, R.id.tv_sd_size, "field 'tvSdSize'", TextView.class);
    target.llSdsizeLay = Utils.findRequiredViewAsType(source, R.id.ll_sdsize_lay, "field 'llSdsizeLay'", FrameLayout.class);
    target.llBottomLay = Utils.findRequiredViewAsType(source, R.id.ll_bottom_lay, "field 'llBottomLay'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // A second call to unbind fails here before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.rlTitleLay = null;
    target.recyclerView = null;
    target.tvNoAlbum = null;
    target.rlNoAlbumLay = null;
    target.selectAllBtn = null;
    target.tvSelectNum = null;
    target.deleteBtn = null;
    target.rlSelectLay = null;
    target.hvSdSize = null;
    target.tvSdSize = null;
    target.llSdsizeLay = null;
    target.llBottomLay = null;

    // The saved view references are used because target.ivBack and the other fields were nulled
    // just above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    selectAllBtnView.setOnClickListener(null);
    selectAllBtnView = null;
    deleteBtnView.setOnClickListener(null);
    deleteBtnView = null;
  }
}
