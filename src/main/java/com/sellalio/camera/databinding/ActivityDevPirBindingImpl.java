/*
 * Binds the PIR settings screen. A static table gives each of six view ids a slot in a seven-entry
 * array, and mapBindings fills that array from the inflated root. The private constructor then
 * passes three image views and three relative layouts to the superclass, picking each by slot. The
 * layout has no variables, so the dirty flag only records whether a rebind is pending.
 * invalidateAll sets the flag, hasPendingBindings reads it and executeBindings clears it, each
 * while holding the object's lock.
 */
package com.sellalio.camera.databinding;

import com.sellalio.camera.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.DataBindingComponent;

public class ActivityDevPirBindingImpl extends ActivityDevPirBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so six ids take slots 1 to 6 and mapBindings is sized 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlLay1, 1);
        sViewsWithIds.put(R.id.iv_select_1, 2);
        sViewsWithIds.put(R.id.rlLay2, 3);
        sViewsWithIds.put(R.id.iv_select_2, 4);
        sViewsWithIds.put(R.id.rlLay3, 5);
        sViewsWithIds.put(R.id.iv_select_3, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityDevPirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityDevPirBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. The casts must follow the superclass parameter
        // order, not slot order: slot 2 is the first image view, while slot 1 is the first
        // relative layout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
