/*
 * Binds PicturePreviewActivity's title bar, back button, position text and share button into its
 * fields. Taps on back and share go to its onClick, which tells them apart by id. unbind nulls
 * those fields, removes both listeners and throws if called twice.
 */
package com.sellalio.camera.modules.person.picture;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class PicturePreviewActivity_ViewBinding implements Unbinder {
    private PicturePreviewActivity target;

    private View picPreviewBackView;
    private View ivShareView;

    @UiThread
    public PicturePreviewActivity_ViewBinding(PicturePreviewActivity target) {
        // Uses the window's decor view as the lookup root, so setContentView must run before this
        // constructor. Otherwise every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PicturePreviewActivity_ViewBinding(final PicturePreviewActivity target, View source) {
        this.target = target;

        View view;
        target.picPreviewTitleLay = Utils.findRequiredViewAsType(source, R.id.pic_preview_title_lay, "field 'picPreviewTitleLay'", RelativeLayout.class);
        // Looked up once and then cast, so the same view serves the field and the listener.
        view = Utils.findRequiredView(source, R.id.pic_preview_back, "field 'picPreviewBack' and method 'onClick'");
        target.picPreviewBack = Utils.castView(view, R.id.pic_preview_back, "field 'picPreviewBack'", ImageView.class);
        picPreviewBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so onClick can branch on its id.
                target.onClick(p0);
            }
        });
        target.currentPreviewAllPosition = Utils.findRequiredViewAsType(source, R.id.current_preview_all_position, "field 'currentPreviewAllPosition'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onClick'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        ivShareView = view;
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
        PicturePreviewActivity target = this.target;
        // target is nulled right after this check, so a second unbind always throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.picPreviewTitleLay = null;
        target.picPreviewBack = null;
        target.currentPreviewAllPosition = null;
        target.ivShare = null;

        // Detaching the listeners releases the references to the activity that they capture.
        picPreviewBackView.setOnClickListener(null);
        picPreviewBackView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
