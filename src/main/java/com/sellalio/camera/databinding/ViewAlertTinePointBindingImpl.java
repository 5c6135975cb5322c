/*
 * Concrete binding for view_alert_tine_point: it fills the superclass fields and five more views
 * from a ten-slot array, wires eight click listeners, and turns each click into a presenter call
 * with 15, 30, 45 or 60. The constructor ends with invalidateAll, which sets the 0x4 dirty bit and
 * asks for a rebind. The next executeBindings takes a snapshot of mDirtyFlags, clears it, and on
 * seeing 0x4 attaches the listeners. Clicks then reach _internalCallbackOnClick with the number
 * given to that listener, and mPresenter is read at click time, so a presenter set later still
 * takes effect.
 */
package com.sellalio.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.click.PositionClickListener;

import com.prilalix.views.AlertTinePointView;
import com.sellalio.camera.R;

public class ViewAlertTinePointBindingImpl extends ViewAlertTinePointBinding implements PositionClickListener.ClickCallback {

    /**
     * Null because the layout includes no other layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the seek bar is located by id, into slot 9; mapBindings places the root (slot 0),
        // the image views (1–4) and the text views (5–8) from their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_seekBar, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ViewAlertTinePointBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each index 0–9 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ViewAlertTinePointBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange just
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.SeekBar) bindings[9]
            );
        // Clears the binding tags once the views are mapped; setRootTag then tags the root so the
        // runtime can find this binding from the root view.
        this.iv15sView.setTag(null);
        this.iv30sView.setTag(null);
        this.iv45sView.setTag(null);
        this.iv60sView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new PositionClickListener(this, 8);
        mCallback12 = new PositionClickListener(this, 6);
        mCallback13 = new PositionClickListener(this, 7);
        mCallback10 = new PositionClickListener(this, 4);
        mCallback11 = new PositionClickListener(this, 5);
        mCallback9 = new PositionClickListener(this, 3);
        mCallback7 = new PositionClickListener(this, 1);
        mCallback8 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is dropped; that loses
                // nothing, because 0x4 alone makes executeBindings do all its work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 and 3 are the variable ids for presenter and time; any other id returns false so the
        // caller knows nothing was set. For id 3 the cast unboxes an Integer, so null throws
        // NullPointerException and any other type throws ClassCastException.
        if (2 == variableId) {
            setPresenter((com.prilalix.views.AlertTinePointView.OnTimeSelectListener) variable);
        }
        else if (3 == variableId) {
            setTime((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.prilalix.views.AlertTinePointView.OnTimeSelectListener Presenter) {
        // Sets bit 0x1, notifies property 2 and requests a rebind. executeBindings does nothing
        // for 0x1 alone, and clicks read mPresenter directly, so the new presenter is used from
        // the next click.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTime(int Time) {
        // Only stores the value: no dirty bit, notification or rebind follows, and no click path
        // here reads mTime.
        this.mTime = Time;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The snapshot and reset happen under the lock, so a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, dirtyFlags 0x1 from
        // setPresenter skips this block, while 0x4 or 0x5 runs it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iv15sView.setOnClickListener(mCallback7);
            this.iv30sView.setOnClickListener(mCallback8);
            this.iv45sView.setOnClickListener(mCallback9);
            this.iv60sView.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.mboundView7.setOnClickListener(mCallback13);
            this.mboundView8.setOnClickListener(mCallback14);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean presenterJavaLangObjectNull = false;
        com.prilalix.views.AlertTinePointView.OnTimeSelectListener presenter = mPresenter;


        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(15);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(30);
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(45);
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(60);
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(15);
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(30);
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(45);
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null
                if (presenterJavaLangObjectNull) {



                    presenter.onTimeSelected(60);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
