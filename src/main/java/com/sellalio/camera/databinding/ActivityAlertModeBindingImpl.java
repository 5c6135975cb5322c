/*
 * Binds the alert-mode screen's layout by locating the SwipeRefreshLayout, SwipeRecyclerView,
 * LinearLayout and ImageView listed in the id table once, passing them to
 * ActivityAlertModeBinding, and keeping a presenter reference. Construction maps the view tree
 * into a five-slot array, reads the typed views from it, then marks the binding dirty so a first
 * bind pass is scheduled. That pass only clears the flags, since executeBindings reads no variable
 * and sets no view property.
 */
package com.sellalio.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.AlertModeActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ActivityAlertModeBindingImpl extends ActivityAlertModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is read as the
     * root, so ids take slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLay, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.ll_no_warn_lay, 3);
        sViewsWithIds.put(R.id.btn_click_upload, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAlertModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed to mapBindings is one more than the highest slot index, 4, so every slot
        // the constructor reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAlertModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (SwipeRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so
        // DataBindingUtil can find it from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The field starts with every bit set; this call, made at the end of construction,
            // narrows it to exactly 0x2, the only bit this binding sets, and hasPendingBindings
            // reports true until executeBindings clears it.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 2 is the presenter; any other id returns false so the caller knows nothing
        // was applied, and a value of another type fails the cast with ClassCastException.
        if (2 == variableId) {
            setPresenter((AlertModeActivity.RecordPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable AlertModeActivity.RecordPresenter Presenter) {
        // Only stores the presenter: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it either.
        this.mPresenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to apply, so the pass only clears the flags under the same lock that
            // hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
