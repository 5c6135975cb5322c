/*
 * Connects a FaceRegisterActivity to its inflated layout. The constructor looks up each required
 * view by id and stores it in the activity's matching field. It also attaches debounced click
 * listeners to the save text, the name row and the back icon, and all three forward to the
 * activity's onViewClicked. The binding keeps the activity and those three clicked views so that
 * unbind, which may run only once, can null every field and detach the listeners again.
 */
package com.sellalio.camera.activity.face;

import android.view.View;
import android.widget.EditText;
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

public class FaceRegisterActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; unbind sets it to null, which is how a second unbind call is detected.
     */
    private FaceRegisterActivity target;

    /**
     * Kept only so unbind can remove the click listener from the save view; nameLayView and
     * backView below do the same for their views.
     */
    private View saveView;
    private View nameLayView;
    private View backView;

    @UiThread
    public FaceRegisterActivity_ViewBinding(FaceRegisterActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set
        // before this runs, or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FaceRegisterActivity_ViewBinding(final FaceRegisterActivity target, View source) {
        this.target = target;

        target.ivRightMore = Utils.findRequiredViewAsType(source, R.id.iv_right_more, "field 'ivRightMore'", ImageView.class);
        target.faceLay = Utils.findRequiredViewAsType(source, R.id.face_lay, "field 'faceLay'", LinearLayout.class);
        // The view is looked up once and used both for the typed field and for the listener.
        // Butter Knife's required lookups throw when the id is missing, so a layout without one of
        // these ids fails here rather than later with a null field.
        View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        saveView = view;
        // The debouncing listener drops clicks that arrive before the previous click has been
        // handled, so a quick double tap does not reach onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three clickable views forward to the same handler and pass the view itself,
                // leaving the activity to tell them apart by id.
                target.onViewClicked(clickedView);
            }
        });
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.popViewLine = Utils.findRequiredView(source, R.id.pop_view_line, "field 'popViewLine'");
        target.llBlackFloatingLay = Utils.findRequiredViewAsType(source, R.id.ll_black_floating_lay, "field 'llBlackFloatingLay'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        // The same local is reused for each clickable view, so each view must be copied into its
        // own field before the local is reassigned, or unbind could not reach the earlier view.
        view = Utils.findRequiredView(source, R.id.l_name_lay, "field 'lNameLay' and method 'onViewClicked'");
        target.lNameLay = Utils.castView(view, R.id.l_name_lay, "field 'lNameLay'", RelativeLayout.class);
        nameLayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTipImage = Utils.findRequiredViewAsType(source, R.id.tv_tipImage, "field 'tvTipImage'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The title bar field is bound from the base title layout id rather than an id named after
        // the field.
        target.llTitleLay = Utils.findRequiredViewAsType(source, R.id.activity_base_title_rl, "field 'llTitleLay'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FaceRegisterActivity target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivRightMore = null;
        target.faceLay = null;
        target.tvSave = null;
        target.viewLine = null;
        target.popViewLine = null;
        target.llBlackFloatingLay = null;
        target.tvTitle = null;
        target.tvName = null;
        target.etName = null;
        target.lNameLay = null;
        target.tvTipImage = null;
        target.recycler = null;
        target.ivBack = null;
        target.llTitleLay = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity,
        // so these views no longer reach it through their listeners.
        saveView.setOnClickListener(null);
        saveView = null;
        nameLayView.setOnClickListener(null);
        nameLayView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
