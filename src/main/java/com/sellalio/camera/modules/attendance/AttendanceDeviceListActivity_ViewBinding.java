/*
 * Binds the two views of AttendanceDeviceListActivity through ButterKnife's Unbinder contract. The
 * constructor looks up the recycler and the swipe-refresh layout by id in a source view and stores
 * them in the activity's fields, and unbind() later sets them back to null.
 */
package com.sellalio.camera.modules.attendance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AttendanceDeviceListActivity_ViewBinding implements Unbinder {
  private AttendanceDeviceListActivity activity;

  @UiThread
  public AttendanceDeviceListActivity_ViewBinding(AttendanceDeviceListActivity activity) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public AttendanceDeviceListActivity_ViewBinding(AttendanceDeviceListActivity activity,
      View source) {
    this.activity = activity;

    // findRequiredViewAsType throws, naming the quoted field, if the id is absent from the source
    // view or the view has another type.
    activity.attendanceRecycler = Utils.findRequiredViewAsType(source, R.id.attendance_recycler, "field 'attendanceRecycler'", RecyclerView.class);
    activity.srlRefreshLay = Utils.findRequiredViewAsType(source, R.id.srl_refresh_lay, "field 'srlRefreshLay'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendanceDeviceListActivity activity = this.activity;
    // A second call throws here, because the first call has already set the activity reference to
    // null.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.attendanceRecycler = null;
    activity.srlRefreshLay = null;
  }
}
