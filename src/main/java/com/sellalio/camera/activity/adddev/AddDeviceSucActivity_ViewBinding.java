/*
 * Binds the views of the AddDeviceSucActivity layout to the activity's fields and sends clicks on
 * the home button and the clear icon to its onClick, then undoes all of it in unbind. The
 * constructor looks up each id under the source view, and ButterKnife's Utils throws if a required
 * view is missing or has the wrong type. The two clickable views are also kept in this object so
 * that unbind can detach their listeners after the target's fields are gone. unbind may run once;
 * a second call throws.
 */
package com.sellalio.camera.activity.adddev;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sellalio.camera.R;

public class AddDeviceSucActivity_ViewBinding implements Unbinder {
    private AddDeviceSucActivity target;

    /**
     * Held here rather than read back from the target, because unbind nulls the target's fields
     * before it clears the listeners.
     */
    private View goHomeBtnView;
    private View ivClearView;

    @UiThread
    public AddDeviceSucActivity_ViewBinding(AddDeviceSucActivity target) {
        // Searches the window's decor view, so this constructor works only after the activity has
        // set its content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddDeviceSucActivity_ViewBinding(final AddDeviceSucActivity target, View source) {
        this.target = target;

        target.receiveTop = Utils.findRequiredViewAsType(source, R.id.receive_top, "field 'receiveTop'", RelativeLayout.class);
        target.addSuccEdit = Utils.findRequiredViewAsType(source, R.id.add_succ_edit, "field 'addSuccEdit'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.goHomeBtn, "field 'goHomeBtn' and method 'onClick'");
        target.goHomeBtn = Utils.castView(view, R.id.goHomeBtn, "field 'goHomeBtn'", Button.class);
        goHomeBtnView = view;
        // ButterKnife's debouncing listener suppresses rapid repeated clicks, so a double tap
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.addSuccRv = Utils.findRequiredViewAsType(source, R.id.add_succ_rv, "field 'addSuccRv'", RecyclerView.class);
        target.addSucOkIcon = Utils.findRequiredViewAsType(source, R.id.add_suc_ok_icon, "field 'addSucOkIcon'", ImageView.class);
        // Both clickable views call the same onClick(View), which has to tell them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onClick'");
        target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
        ivClearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddDeviceSucActivity target = this.target;
        // this.target is nulled right after this check, so a repeated unbind throws here instead
        // of clearing fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.receiveTop = null;
        target.addSuccEdit = null;
        target.goHomeBtn = null;
        target.addSuccRv = null;
        target.addSucOkIcon = null;
        target.ivClear = null;

        // Removing the listeners drops the anonymous classes' captured reference to the activity.
        goHomeBtnView.setOnClickListener(null);
        goHomeBtnView = null;
        ivClearView.setOnClickListener(null);
        ivClearView = null;
    }
}
