/*
 * Declares the typed holder for the view_alert_tine_point layout: four image views and a seek bar
 * supplied by the data-binding runtime, plus two bindable variables, a time-selection listener and
 * an int time. The abstract setters leave it to a subclass to record each variable and schedule
 * rebinding, while the getters just read the fields. Every static inflate and bind overload ends
 * in the ViewDataBinding helpers with this layout id, using DataBindingUtil's default component
 * unless one is passed in.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prilalix.views.AlertTinePointView;
import com.sellalio.camera.R;

public abstract class ViewAlertTinePointBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv15sView;

  @NonNull
  public final ImageView iv30sView;

  @NonNull
  public final ImageView iv45sView;

  @NonNull
  public final ImageView iv60sView;

  @NonNull
  public final SeekBar sbSeekBar;

  /**
   * Read by the subclass at click time; null is allowed and means clicks report nothing.
   */
  @Bindable
  public AlertTinePointView.OnTimeSelectListener mPresenter;

  @Bindable
  public int mTime;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this binding; the
   * view arguments arrive already located and are stored as they are.
   */
  public ViewAlertTinePointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv15sView, ImageView iv30sView, ImageView iv45sView, ImageView iv60sView,
      SeekBar sbSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv15sView = iv15sView;
    this.iv30sView = iv30sView;
    this.iv45sView = iv45sView;
    this.iv60sView = iv60sView;
    this.sbSeekBar = sbSeekBar;
  }

  public abstract void setPresenter(@Nullable AlertTinePointView.OnTimeSelectListener presenter);

  @Nullable
  public AlertTinePointView.OnTimeSelectListener getPresenter() {
    return mPresenter;
  }

  public abstract void setTime(int time);

  public int getTime() {
    return mTime;
  }

  @NonNull
  public static ViewAlertTinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertTinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime maps to it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_alert_tine_point, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlertTinePointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlertTinePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_alert_tine_point, null, false, component);
  }

  public static ViewAlertTinePointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlertTinePointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime mapping this layout id to this binding type; bind(component,
    // view, layoutId) is ViewDataBinding's own static method.
    return (ViewAlertTinePointBinding)bind(component, view, R.layout.view_alert_tine_point);
  }
}
