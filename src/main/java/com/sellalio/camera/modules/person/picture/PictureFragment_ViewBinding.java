/*
 * Binds PictureFragment's list, placeholder layout, message text, count text, image and pop layout
 * into its fields. Taps on the delete and select-all buttons are routed to its onClick, and unbind
 * undoes both. The two buttons are kept only here, as the views whose listeners unbind must
 * remove.
 */
package com.sellalio.camera.modules.person.picture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class PictureFragment_ViewBinding implements Unbinder {
    private PictureFragment target;

    private View deleteBtnView;
    private View selectAllBtnView;

    @UiThread
    public PictureFragment_ViewBinding(PictureFragment target, View source) {
        this.target = target;

        View view;
        target.mListView = Utils.findRequiredViewAsType(source, R.id.mpic_list, "field 'mListView'", RecyclerView.class);
        target.mPopShowAbove = Utils.findRequiredViewAsType(source, R.id.pop_show_above, "field 'mPopShowAbove'", RelativeLayout.class);
        target.mLocalImgLay = Utils.findRequiredViewAsType(source, R.id.local_image_lay, "field 'mLocalImgLay'", RelativeLayout.class);
        target.mToastMsg = Utils.findRequiredViewAsType(source, R.id.toast_msg, "field 'mToastMsg'", TextView.class);
        target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
        target.ivNoshare = Utils.findRequiredViewAsType(source, R.id.iv_noshare, "field 'ivNoshare'", ImageView.class);
        // The buttons are not stored on the fragment. Only their click method needs them, so a
        // missing id still throws, with the method named in the message.
        view = Utils.findRequiredView(source, R.id.delete_btn, "method 'onClick'");
        deleteBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Both buttons share one handler, which switches on the clicked view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.select_all_btn, "method 'onClick'");
        selectAllBtnView = view;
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
        PictureFragment target = this.target;
        // A second unbind throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mListView = null;
        target.mPopShowAbove = null;
        target.mLocalImgLay = null;
        target.mToastMsg = null;
        target.tvSelectNum = null;
        target.ivNoshare = null;

        // Removing the listeners drops the references to the fragment that they capture.
        deleteBtnView.setOnClickListener(null);
        deleteBtnView = null;
        selectAllBtnView.setOnClickListener(null);
        selectAllBtnView = null;
    }
}
