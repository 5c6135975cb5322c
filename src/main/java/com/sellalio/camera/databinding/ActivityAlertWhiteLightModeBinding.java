/*
 * Base binding for the white light mode layout, holding three RelativeLayout rows and three
 * ImageViews that the concrete binding resolves from the view tree. It declares no bindable
 * variables, so a binding of this type only supplies view references. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind for
 * activity_alert_white_light_mode and casts the result to this type.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellalio.camera.R;

public abstract class ActivityAlertWhiteLightModeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSelect1;
    @NonNull
    public final ImageView ivSelect2;
    @NonNull
    public final ImageView ivSelect3;
    @NonNull
    public final RelativeLayout rlLay1;
    @NonNull
    public final RelativeLayout rlLay2;
    @NonNull
    public final RelativeLayout rlLay3;
    /**
     * Arguments are the three ImageViews followed by the three RelativeLayouts; the subclass
     * passes them from bindings slots 2, 4, 6 and then 1, 3, 5, so changing the order here would
     * mix up the references.
     */
    public ActivityAlertWhiteLightModeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivSelect1, ImageView ivSelect2, ImageView ivSelect3, RelativeLayout rlLay1,
                                                 RelativeLayout rlLay2, RelativeLayout rlLay3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.rlLay1 = rlLay1;
        this.rlLay2 = rlLay2;
        this.rlLay3 = rlLay3;
    }
    @NonNull
    public static ActivityAlertWhiteLightModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, returning a detached root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertWhiteLightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlertWhiteLightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The returned object is whichever binding class is registered for this layout; the cast
        // throws ClassCastException if it is a different type.
        return (ActivityAlertWhiteLightModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_white_light_mode, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAlertWhiteLightModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAlertWhiteLightModeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_white_light_mode, null, false, component);
    }

    public static ActivityAlertWhiteLightModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlertWhiteLightModeBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view of this layout that is already inflated instead of inflating a new tree.
        return (ActivityAlertWhiteLightModeBinding)bind(component, view, R.layout.activity_alert_white_light_mode);
    }
}
