/*
 * Connects RegisterFamilyActivity's annotated fields to the views in a given root and routes
 * clicks on the save button, name row and back button to onViewClicked. The constructor looks up
 * each required view by id, checks its type, and stores it in the activity's public field. unbind
 * later nulls those fields and detaches the listeners.
 */
package com.sellalio.camera.activity.family;

import android.view.View;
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

import com.sellalio.camera.R;

public class RegisterFamilyActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private RegisterFamilyActivity target;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    private View viewTvSave;
    private View viewLNameLay;
    private View viewIvBack;

    @UiThread
    public RegisterFamilyActivity_ViewBinding(RegisterFamilyActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterFamilyActivity_ViewBinding(final RegisterFamilyActivity target, View source) {
        this.target = target;

        View view;
        target.ivRightMore = Utils.findRequiredViewAsType(source, R.id.iv_right_more, "field 'ivRightMore'", ImageView.class);
        target.faceLay = Utils.findRequiredViewAsType(source, R.id.face_lay, "field 'faceLay'", LinearLayout.class);
        // A missing view or a wrong type throws, and the message names the field and handler.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        // Repeated fast clicks are filtered out before onViewClicked runs; the activity tells the
        // three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.popViewLine = Utils.findRequiredView(source, R.id.pop_view_line, "field 'popViewLine'");
        target.llBlackFloatingLay = Utils.findRequiredViewAsType(source, R.id.ll_black_floating_lay, "field 'llBlackFloatingLay'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.l_name_lay, "field 'lNameLay' and method 'onViewClicked'");
        target.lNameLay = Utils.castView(view, R.id.l_name_lay, "field 'lNameLay'", RelativeLayout.class);
        viewLNameLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTipImage = Utils.findRequiredViewAsType(source, R.id.tv_tipImage, "field 'tvTipImage'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTitleLay = Utils.findRequiredViewAsType(source, R.id.activity_base_title_rl, "field 'llTitleLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterFamilyActivity target = this.target;
        // A second call throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRightMore = null;
        target.faceLay = null;
        target.tvSave = null;
        target.viewLine = null;
        target.popViewLine = null;
        target.llBlackFloatingLay = null;
        target.tvTitle = null;
        target.etName = null;
        target.lNameLay = null;
        target.tvTipImage = null;
        target.recycler = null;
        target.ivBack = null;
        target.llTitleLay = null;

        // Listeners are removed so the views no longer call into the activity.
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
        viewLNameLay.setOnClickListener(null);
        viewLNameLay = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
