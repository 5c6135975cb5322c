/*
 * Binds the attendance screen's layout views into the activity's fields and routes taps on nine of
 * them to the activity's onClick handlers, following the ButterKnife Unbinder pattern. The
 * constructor looks up each view by resource id and stores it on the target. For each clickable
 * view it also keeps a private reference and attaches a debouncing listener. unbind must run once,
 * after binding. It nulls the target's fields, then detaches every listener through the private
 * references, and throws if called again.
 */
package com.sellalio.camera.modules.attendance;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class AttendanceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private AttendanceActivity target;

  /**
   * These private View fields mirror the clickable target fields, so unbind can still reach the
   * views to detach listeners after the target's fields are cleared.
   */
  private View stickyHeaderView;

  private View stickyIconView;

  private View searchIconView;

  private View backIconView;

  private View configImageView;

  private View reloadButton;

  private View imgView;

  private View searchIconDefView;

  private View photoLayoutView;

  @UiThread
  public AttendanceActivity_ViewBinding(AttendanceActivity target) {
    // Searches the activity's whole window decor view, so the activity's content view must already
    // be set before this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceActivity_ViewBinding(final AttendanceActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws IllegalStateException naming the quoted description if the id is
    // missing or the view has the wrong type, so layout and field types must stay in step.
    target.rvStickyRecycler = Utils.findRequiredViewAsType(source, R.id.rv_sticky_example, "field 'rvStickyRecycler'", XRecyclerView.class);
    // Clickable views are looked up as plain View first and cast in a separate step, so the uncast
    // reference can be kept in a private field for later listener removal.
    view = Utils.findRequiredView(source, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView' and method 'onClick'");
    target.tvStickyHeaderView = Utils.castView(view, R.id.tv_sticky_header_view, "field 'tvStickyHeaderView'", TextView.class);
    stickyHeaderView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_sticky_icon, "field 'ivStickyIcon' and method 'onClick'");
    target.ivStickyIcon = Utils.castView(view, R.id.iv_sticky_icon, "field 'ivStickyIcon'", ImageView.class);
    stickyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tietSearchText = Utils.findRequiredViewAsType(source, R.id.tiet_search_text, "field 'tietSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search_icon, "field 'ivSearchIcon' and method 'onClick'");
    target.ivSearchIcon = Utils.castView(view, R.id.iv_search_icon, "field 'ivSearchIcon'", TextView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.headViewLay = Utils.findRequiredViewAsType(source, R.id.head_view_lay, "field 'headViewLay'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.config_image, "field 'configImage' and method 'onClick'");
    target.configImage = Utils.castView(view, R.id.config_image, "field 'configImage'", TextView.class);
    configImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attendanceTitleLay = Utils.findRequiredViewAsType(source, R.id.attendance_title_lay, "field 'attendanceTitleLay'", RelativeLayout.class);
    target.atdTvErrMsg = Utils.findRequiredViewAsType(source, R.id.adt_tv_err_msg, "field 'atdTvErrMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.adt_bt_reload, "field 'atdBtReload' and method 'onClick'");
    target.atdBtReload = Utils.castView(view, R.id.adt_bt_reload, "field 'atdBtReload'", Button.class);
    reloadButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.atdNodataLay = Utils.findRequiredViewAsType(source, R.id.atd_nodata_lay, "field 'atdNodataLay'", RelativeLayout.class);
    target.searchPersonLay = Utils.findRequiredViewAsType(source, R.id.search_person_lay, "field 'searchPersonLay'", RelativeLayout.class);
    // Bound like the other clickable views, but its listener below calls the activity's onClick
    // with no arguments, so that handler is not told which view was tapped.
    view = Utils.findRequiredView(source, R.id.img, "field 'img' and method 'onClick'");
    target.img = Utils.castView(view, R.id.img, "field 'img'", PhotoView.class);
    imgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.flAttend = Utils.findRequiredViewAsType(source, R.id.fl_attend, "field 'flAttend'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search_icon_def, "field 'ivSearchIconDef' and method 'onClick'");
    target.ivSearchIconDef = Utils.castView(view, R.id.iv_search_icon_def, "field 'ivSearchIconDef'", ImageView.class);
    searchIconDefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_photo, "field 'llPhoto' and method 'onClick'");
    target.llPhoto = Utils.castView(view, R.id.ll_photo, "field 'llPhoto'", LinearLayout.class);
    photoLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is nulled, so the remaining target fields can still be
    // cleared through it.
    AttendanceActivity target = this.target;
    // Guards against a second unbind, when every field here is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvStickyRecycler = null;
    target.tvStickyHeaderView = null;
    target.ivStickyIcon = null;
    target.tietSearchText = null;
    target.ivSearchIcon = null;
    target.headViewLay = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.configImage = null;
    target.attendanceTitleLay = null;
    target.atdTvErrMsg = null;
    target.atdBtReload = null;
    target.atdNodataLay = null;
    target.searchPersonLay = null;
    target.img = null;
    target.flAttend = null;
    target.ivSearchIconDef = null;
    target.llPhoto = null;

    // Listeners are removed after the target fields are cleared. Each private view field was set
    // in the constructor, so none is null here on the first unbind.
    stickyHeaderView.setOnClickListener(null);
    stickyHeaderView = null;
    stickyIconView.setOnClickListener(null);
    stickyIconView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    backIconView.setOnClickListener(null);
    backIconView = null;
    configImageView.setOnClickListener(null);
    configImageView = null;
    reloadButton.setOnClickListener(null);
    reloadButton = null;
    imgView.setOnClickListener(null);
    imgView = null;
    searchIconDefView.setOnClickListener(null);
    searchIconDefView = null;
    photoLayoutView.setOnClickListener(null);
    photoLayoutView = null;
  }
}
