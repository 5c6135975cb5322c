/*
 * Declares the data-binding type for the activity_dev_pir layout, with three ImageView and three
 * RelativeLayout fields set by its constructor. The inflate methods delegate to
 * ViewDataBinding.inflateInternal with that layout id, and bind delegates to ViewDataBinding's
 * static bind, each casting the result to this type. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent(). Because the class is abstract, the object these
 * factories return must belong to a subclass.
 */
package com.sellalio.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.sellalio.camera.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingUtil;

public abstract class ActivityDevPirBinding extends ViewDataBinding {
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
   * The binding component, root and local field count go unchanged to ViewDataBinding; the six
   * views are stored as passed.
   */
  public ActivityDevPirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect1, ImageView ivSelect2, ImageView ivSelect3, RelativeLayout rlLay1,
      RelativeLayout rlLay2, RelativeLayout rlLay3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect1 = ivSelect1;
    this.ivSelect2 = ivSelect2;
    this.ivSelect3 = ivSelect3;
    this.rlLay1 = rlLay1;
    this.rlLay2 = rlLay2;
    this.rlLay3 = rlLay3;
  }

  @NonNull
  public static ActivityDevPirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDevPirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as ViewDataBinding, so the
    // cast narrows it to this class.
    return (ActivityDevPirBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dev_pir, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDevPirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityDevPirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, matching the one-argument inflate above.
    return (ActivityDevPirBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_dev_pir, null, false, component);
  }

  public static ActivityDevPirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ActivityDevPirBinding bind(@NonNull View view, @Nullable Object component) {
    // This unqualified call resolves to the inherited static ViewDataBinding.bind(Object, View,
    // int), because its argument list differs from this method's.
    return (ActivityDevPirBinding)bind(component, view, R.layout.activity_dev_pir);
  }
}
