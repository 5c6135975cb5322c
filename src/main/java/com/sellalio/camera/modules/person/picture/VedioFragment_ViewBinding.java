/*
 * Connects VedioFragment's six view fields and its two action buttons in ButterKnife's binding
 * style. The constructor looks up each required view by id in the given root and assigns it to the
 * fragment's public fields. Both the delete and select-all buttons forward clicks to the
 * fragment's single onClick, which switches on the view id. unbind clears the fields and listeners
 * and may only run once per binding; the fragment creates a new binding on each onCreateView.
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

public class VedioFragment_ViewBinding implements Unbinder {
    private VedioFragment fragment;

    private View deleteButton;
    private View selectAllButton;

    @UiThread
    public VedioFragment_ViewBinding(VedioFragment fragment, View rootView) {
        this.fragment = fragment;

        fragment.mListView = Utils.findRequiredViewAsType(rootView, R.id.mpic_list,
                "field 'mListView'", RecyclerView.class);
        fragment.mPopShowAbove = Utils.findRequiredViewAsType(rootView, R.id.pop_show_above,
                "field 'mPopShowAbove'", RelativeLayout.class);
        fragment.mLocalImgLay = Utils.findRequiredViewAsType(rootView, R.id.local_image_lay,
                "field 'mLocalImgLay'", RelativeLayout.class);
        fragment.mToastMsg = Utils.findRequiredViewAsType(rootView, R.id.toast_msg,
                "field 'mToastMsg'", TextView.class);
        fragment.tvSelectNum = Utils.findRequiredViewAsType(rootView, R.id.tv_select_num,
                "field 'tvSelectNum'", TextView.class);
        fragment.ivNoshare = Utils.findRequiredViewAsType(rootView, R.id.iv_noshare,
                "field 'ivNoshare'", ImageView.class);

        deleteButton = Utils.findRequiredView(rootView, R.id.delete_btn,
                "method 'onClick'");
        // Clicks are debounced before reaching onClick, so a rapid double tap on delete opens one
        // confirmation dialog.
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });

        selectAllButton = Utils.findRequiredView(rootView, R.id.select_all_btn,
                "method 'onClick'");
        selectAllButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        VedioFragment target = fragment;
        // Calling unbind twice throws because the fragment reference is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;

        target.mListView = null;
        target.mPopShowAbove = null;
        target.mLocalImgLay = null;
        target.mToastMsg = null;
        target.tvSelectNum = null;
        target.ivNoshare = null;

        // Clearing the listeners stops the cached, reused root view's buttons from calling into
        // the fragment through a stale binding.
        deleteButton.setOnClickListener(null);
        deleteButton = null;
        selectAllButton.setOnClickListener(null);
        selectAllButton = null;
    }
}
