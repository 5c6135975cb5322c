/*
 * Concrete binding for the alert model settings layout that turns taps on six rows into presenter
 * calls. The constructor reads twelve views from the mapped array, resets their tags, builds one
 * PositionClickListener per clickable row with its own source id, and schedules the first bind.
 * executeBindings attaches those listeners only when the full-refresh bit is set, and each tap
 * comes back through _internalCallbackOnClick. That method reads mPresenter at tap time and
 * dispatches on the source id, so setPresenter may be called before or after binding without
 * re-attaching anything.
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

import com.prilalix.views.SegmentSlidButton;
import com.prilalix.views.SettingItemSwitch;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.R;

import app.alert.AlertSettingsView;
import app.ui.click.PositionClickListener;

public class ActivityAlertModelBaseBindingImpl extends ActivityAlertModelBaseBinding implements PositionClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 7 to 11 are resolved by id here, while the constructor reads slots 0 to 11 from
     * the same array, so mapBindings is asked for 12 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sis_line, 7);
        sViewsWithIds.put(R.id.tv_left, 8);
        sViewsWithIds.put(R.id.siv_redblue_mode, 9);
        sViewsWithIds.put(R.id.tv_custom_duration, 10);
        sViewsWithIds.put(R.id.sslidButton, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityAlertModelBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAlertModelBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 hold the six clickable rows and line up with the listener source ids: 1
        // sisSmartAlart, 2 devModelEye, 3 sisLightSwitch, 4 sisLightSwitchOld, 5 sisAlartWarn, 6
        // sivCustomAlart.
        super(bindingComponent, root, 0
            , (SettingItemView) bindings[2]
            , (SettingItemSwitch) bindings[5]
            , (SettingItemView) bindings[3]
            , (SettingItemSwitch) bindings[4]
            , (View) bindings[7]
            , (SettingItemSwitch) bindings[1]
            , (SettingItemView) bindings[6]
            , (SettingItemView) bindings[9]
            , (SegmentSlidButton) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.devModelEye.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The four switch rows are left tagged with the string "off" instead of null, so code
        // reading these views' tags after construction sees that value.
        this.sisAlartWarn.setTag("off");
        this.sisLightSwitch.setTag("off");
        this.sisLightSwitchOld.setTag("off");
        this.sisSmartAlart.setTag("off");
        this.sivCustomAlart.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 5);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        // Runs after all six listeners exist, each holding its own source id, so the first
        // executeBindings pass has them ready to attach; the source id, not the listener object,
        // decides which presenter method runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags start with every bit set, and this call narrows them to exactly 0x4, the
            // full-refresh bit and the only one that makes executeBindings attach listeners.
            mDirtyFlags = 0x4L;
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
        // Id 1 is unboxed to boolean, so a null value throws NullPointerException; id 2 must be an
        // AlertSettingsView; any other id returns false.
        if (1 == variableId) {
            setIsSmartAlertOn((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setPresenter((AlertSettingsView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSmartAlertOn(boolean IsSmartAlertOn) {
        // Stores the flag only: no dirty bit or rebind follows, and executeBindings does not read
        // it.
        this.mIsSmartAlertOn = IsSmartAlertOn;
    }

    @Override
    public void setPresenter(@Nullable AlertSettingsView Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 records the presenter change, but executeBindings acts only on 0x4, so a
            // presenter change alone attaches nothing; taps still reach the new presenter because
            // the callback reads mPresenter when it runs.
            mDirtyFlags |= 0x2L;
        }
        // Tells registered property-change callbacks that bindable id 2 changed, then schedules a
        // bind pass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being updated sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, so all six listeners are set; after
        // a later setPresenter alone they are 0x2 and this block is skipped. If setPresenter runs
        // before the first pass, the flags are 0x6 and the listeners are still attached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.devModelEye.setOnClickListener(mCallback2);
            this.sisAlartWarn.setOnClickListener(mCallback5);
            this.sisLightSwitch.setOnClickListener(mCallback3);
            this.sisLightSwitchOld.setOnClickListener(mCallback4);
            this.sisSmartAlart.setOnClickListener(mCallback1);
            this.sivCustomAlart.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Trace: tapping sisLightSwitchOld fires mCallback4, which arrives here with sourceId 4
        // and calls setWhiteLightSwitch, the same method as sourceId 3. An id outside 1 to 6 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // mPresenter is read into a local once, so the null check and the call use the
                // same object; while no presenter is set, the tap is ignored.
                AlertSettingsView presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setSmartAlertSwitch();
                }
                break;
            }
            case 2: {
                AlertSettingsView presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlertPlanSetting();
                }
                break;
            }
            case 3: {
                AlertSettingsView presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setWhiteLightSwitch();
                }
                break;
            }
            case 4: {
                AlertSettingsView presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setWhiteLightSwitch();
                }
                break;
            }
            case 5: {
                AlertSettingsView presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setAlertSoundSetting();
                }
                break;
            }
            case 6: {
                AlertSettingsView presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.setCustomAlertSound();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
