/*
 * Declares the data-binding class for the activity_alert_mode layout, with four child views as
 * final fields plus a bindable presenter of type AlertModeActivity.RecordPresenter. Unlike the
 * plain view bindings, it is abstract, and inflate and bind go through ViewDataBinding, which
 * picks the concrete class for the layout. Each non-deprecated overload passes
 * DataBindingUtil.getDefaultComponent() as the binding component.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.AlertModeActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAlertModeBinding extends ViewDataBinding {
  /**
   * Null until assigned; getPresenter returns it directly.
   */
  @Bindable
  public AlertModeActivity.RecordPresenter mPresenter;

  @NonNull
  public final ImageView btnClickUpload;

  @NonNull
  public final LinearLayout llNoWarnLay;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLay;

  /**
   * Public so a concrete subclass can call it; the component, root and _localFieldCount are passed
   * unchanged to ViewDataBinding.
   */
  public ActivityAlertModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClickUpload, LinearLayout llNoWarnLay, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout refreshLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClickUpload = btnClickUpload;
    this.llNoWarnLay = llNoWarnLay;
    this.recyclerView = recyclerView;
    this.refreshLay = refreshLay;
  }

  /**
   * Left abstract, so the concrete binding class supplies the body.
   */
  public abstract void setPresenter(@Nullable AlertModeActivity.RecordPresenter presenter);

  @Nullable
  public AlertModeActivity.RecordPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ActivityAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAlertModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_alert_mode through ViewDataBinding and returns the binding
    // created for it; when attachToRoot is true, the view is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAlertModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_mode, null, false, component);
  }

  public static ActivityAlertModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAlertModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for view belongs to the activity_alert_mode layout; the
    // component argument may be null.
    return (ActivityAlertModeBinding) ViewDataBinding.bind(component, view, R.layout.activity_alert_mode);
  }
}
