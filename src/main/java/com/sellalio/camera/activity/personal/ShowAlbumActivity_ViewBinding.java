/*
 * Connects ShowAlbumActivity to its layout: each annotated field is filled with the view of
 * matching id found under a root view, and taps on the back and share views are forwarded to the
 * activity's onViewClicked. The one-argument constructor searches the whole window through its
 * decor view. unbind reverses the work by nulling the activity's fields and detaching both click
 * listeners, and may run only once.
 */
package com.sellalio.camera.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class ShowAlbumActivity_ViewBinding implements Unbinder {
    private ShowAlbumActivity target;

    /**
     * Kept so unbind can detach this view's listener after the activity field is cleared.
     */
    private View picPreviewBackView;

    private View ivShareView;

    @UiThread
    public ShowAlbumActivity_ViewBinding(ShowAlbumActivity target) {
        // The decor view is the window root, so every view in the activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShowAlbumActivity_ViewBinding(final ShowAlbumActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is absent or the view has another type; the quoted text names the
        // field in that error.
        target.currentAllPosition = Utils.findRequiredViewAsType(source, R.id.current_all_position, "field 'currentAllPosition'", TextView.class);
        target.ivShowImage = Utils.findRequiredViewAsType(source, R.id.iv_show_image, "field 'ivShowImage'", ImageView.class);
        // Looked up as a plain view first so the same object can be stored as the field and given
        // a click listener.
        view = Utils.findRequiredView(source, R.id.pic_preview_back, "field 'picPreviewBack' and method 'onViewClicked'");
        target.picPreviewBack = Utils.castView(view, R.id.pic_preview_back, "field 'picPreviewBack'", ImageView.class);
        picPreviewBackView = view;
        // The debouncing listener ignores repeat clicks that arrive in quick succession before
        // handing the view on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.picPreviewTitle = Utils.findRequiredViewAsType(source, R.id.pic_preview_title, "field 'picPreviewTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.picPreviewTitleLay = Utils.findRequiredViewAsType(source, R.id.pic_preview_title_lay, "field 'picPreviewTitleLay'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShowAlbumActivity target = this.target;
        // A second unbind throws instead of failing on the listener views it already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.currentAllPosition = null;
        target.ivShowImage = null;
        target.picPreviewBack = null;
        target.picPreviewTitle = null;
        target.ivShare = null;
        target.picPreviewTitleLay = null;
        target.mViewPager = null;

        // Uses the binding's own references, since the activity fields were nulled just above.
        picPreviewBackView.setOnClickListener(null);
        picPreviewBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
