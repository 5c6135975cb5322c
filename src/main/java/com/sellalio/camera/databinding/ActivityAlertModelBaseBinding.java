/*
 * Declares the base binding for the alert model settings layout: final references to the setting
 * rows, slider, divider and two labels, plus two bindable variables, a smart-alert flag and a
 * presenter. Each static inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind for activity_alert_model_base and casts the result. The binding class actually created for
 * that layout implements the abstract setters, so whether a variable change schedules a rebind is
 * decided there, not here.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalix.views.SegmentSlidButton;
import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import app.alert.AlertSettingsView;

public abstract class ActivityAlertModelBaseBinding extends ViewDataBinding {
    @NonNull
    public final SettingItemView devModelEye;
    @NonNull
    public final SettingItemSwitch sisAlartWarn;
    @NonNull
    public final SettingItemView sisLightSwitch;
    @NonNull
    public final SettingItemSwitch sisLightSwitchOld;
    @NonNull
    public final View sisLine;
    @NonNull
    public final SettingItemSwitch sisSmartAlart;
    @NonNull
    public final SettingItemView sivCustomAlart;
    @NonNull
    public final SettingItemView sivRedblueMode;
    @NonNull
    public final SegmentSlidButton sslidButton;
    @NonNull
    public final TextView tvCustomDuration;
    @NonNull
    public final TextView tvLeft;
    /**
     * Backing field for the smart-alert flag; subclasses write it and getIsSmartAlertOn returns it
     * directly, with no change notification of its own.
     */
    @Bindable
    public boolean mIsSmartAlertOn;
    @Bindable
    public AlertSettingsView mPresenter;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
     * arrive already cast from the subclass's bindings array and are stored as given, so their
     * order must match the subclass's call.
     */
    public ActivityAlertModelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SettingItemView devModelEye, SettingItemSwitch sisAlartWarn, SettingItemView sisLightSwitch,
                                            SettingItemSwitch sisLightSwitchOld, View sisLine, SettingItemSwitch sisSmartAlart, SettingItemView sivCustomAlart, SettingItemView sivRedblueMode, SegmentSlidButton sslidButton, TextView tvCustomDuration, TextView tvLeft
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.devModelEye = devModelEye;
        this.sisAlartWarn = sisAlartWarn;
        this.sisLightSwitch = sisLightSwitch;
        this.sisLightSwitchOld = sisLightSwitchOld;
        this.sisLine = sisLine;
        this.sisSmartAlart = sisSmartAlart;
        this.sivCustomAlart = sivCustomAlart;
        this.sivRedblueMode = sivRedblueMode;
        this.sslidButton = sslidButton;
        this.tvCustomDuration = tvCustomDuration;
        this.tvLeft = tvLeft;
    }

    /**
     * Abstract so the concrete binding decides whether storing the flag also marks views dirty and
     * schedules a rebind.
     */
    public abstract void setIsSmartAlertOn(boolean IsSmartAlertOn);
    public boolean getIsSmartAlertOn() {
        return mIsSmartAlertOn;
    }

    public abstract void setPresenter(@Nullable AlertSettingsView Presenter);
    @Nullable
    public AlertSettingsView getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityAlertModelBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent and goes through the two-argument overload, which
        // passes no parent, so the returned root is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertModelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityAlertModelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns whichever binding class is registered
        // for it; the cast throws ClassCastException if that is not this type.
        return (ActivityAlertModelBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_model_base, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityAlertModelBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with a null parent and no attach, so the root element's layout params are
        // not resolved against any parent.
        return (ActivityAlertModelBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_model_base, null, false, component);
    }

    public static ActivityAlertModelBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlertModelBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding for a view of this layout that already exists instead of inflating a
        // new tree.
        return (ActivityAlertModelBaseBinding)bind(component, view, R.layout.activity_alert_model_base);
    }
}
