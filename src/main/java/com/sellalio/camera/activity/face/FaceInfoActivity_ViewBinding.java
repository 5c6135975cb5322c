/*
 * Finds the seven views that FaceInfoActivity needs by id under a root view and stores them in its
 * public fields, then sets those fields back to null in unbind.
 */
package com.sellalio.camera.activity.face;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prilalix.views.ClearEditText;
import com.prilalix.views.WaveSideView;
import com.sellalio.camera.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class FaceInfoActivity_ViewBinding implements Unbinder {
    private FaceInfoActivity target;

    @UiThread
    public FaceInfoActivity_ViewBinding(FaceInfoActivity target) {
        // Uses the activity window's decor view as the root for the search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceInfoActivity_ViewBinding(FaceInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted text names the field in that error.
        target.filterLay = Utils.findRequiredViewAsType(source, R.id.filter_lay, "field 'filterLay'", LinearLayout.class);
        target.mainFrameLay = Utils.findRequiredViewAsType(source, R.id.main_frame_lay, "field 'mainFrameLay'", FrameLayout.class);
        target.filterEdit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filterEdit'", ClearEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.sideBar, "field 'sideBar'", WaveSideView.class);
        target.noFaceLay = Utils.findRequiredViewAsType(source, R.id.no_face_lay, "field 'noFaceLay'", TextView.class);
        target.refreshLay = Utils.findRequiredViewAsType(source, R.id.refreshLay, "field 'refreshLay'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceInfoActivity target = this.target;
        // A second unbind throws; target is cleared first so the binding no longer holds the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity drops its view references.
        target.filterLay = null;
        target.mainFrameLay = null;
        target.filterEdit = null;
        target.recyclerView = null;
        target.sideBar = null;
        target.noFaceLay = null;
        target.refreshLay = null;
    }
}
