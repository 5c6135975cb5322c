/*
 * Concrete binding for the white light mode layout that locates its seven views once and exposes
 * six of them through the base class. With no variables and no expressions, each bind pass only
 * clears the dirty flags, and setVariable accepts any id without storing a value.
 */
package com.sellalio.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellalio.camera.R;

public class ActivityAlertWhiteLightModeBindingImpl extends ActivityAlertWhiteLightModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each row layout and its ImageView take adjacent slots, from rlLay1 at 1 and iv_select_1
        // at 2 up to rlLay3 at 5 and iv_select_3 at 6; slot 0 is the root, so mapBindings is asked
        // for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLay1, 1);
        sViewsWithIds.put(R.id.iv_select_1, 2);
        sViewsWithIds.put(R.id.rlLay2, 3);
        sViewsWithIds.put(R.id.iv_select_2, 4);
        sViewsWithIds.put(R.id.rlLay3, 5);
        sViewsWithIds.put(R.id.iv_select_3, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityAlertWhiteLightModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAlertWhiteLightModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[5]
            );
        // The root must be a ConstraintLayout; its tag is cleared, and setRootTag then stores this
        // binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags start with every bit set, and this call narrows them to 0x1, the single
            // bit this binding uses; hasPendingBindings reports true until executeBindings clears
            // it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and any value, and nothing is stored, since the base class has
        // no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to apply, so the pass only clears the flags under the same lock that
        // hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
