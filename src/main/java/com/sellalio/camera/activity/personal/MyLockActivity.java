package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityMyLockBinding;

import app.util.AppUtil;
import app.util.MmkvUtil;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import security.SecurityUtils;

@Metadata(d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0005\u001a\u00020\u00062\b\u0010\u0007\u001a\u0004\u0018\u00010\bH\u0014J\b\u0010\t\u001a\u00020\u0006H\u0014R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\n"}, d2 = {"Lcom/sellalio/camera/activity/personal/MyLockActivity;", "Lcom/sellalio/camera/base/BaseActivity;", "()V", "bind", "Lcom/sellalio/camera/databinding/ActivityMyLockBinding;", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "onResume", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class MyLockActivity extends BaseActivity {
    private ActivityMyLockBinding bind;

    private static final void onFingerprintClick(MyLockActivity myLockActivity, View view) {
        Intrinsics.checkNotNullParameter(myLockActivity, "this$0");
        if (!AppUtil.isFastClick()) {
            myLockActivity.startActivity(new Intent(myLockActivity, MyFingerprintActivity.class));
        }
    }

    private static final void onGestureClick(MyLockActivity myLockActivity, View view) {
        Intrinsics.checkNotNullParameter(myLockActivity, "this$0");
        if (!AppUtil.isFastClick()) {
            myLockActivity.startActivity(new Intent(myLockActivity, MyGestureActivity.class));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyLockBinding inflate = ActivityMyLockBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.bind = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            inflate = null;
        }
        setView(inflate.getRoot());
        setTvTitle(getString(R.string.me_set_lock_mode_name));
        if (!SecurityUtils.isFingerprintAvailable(this)) {
            ActivityMyLockBinding activityMyLockBinding = this.bind;
            if (activityMyLockBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                activityMyLockBinding = null;
            }
            activityMyLockBinding.setFingerprintPwd.setVisibility(View.GONE);
        }
        ActivityMyLockBinding activityMyLockBinding2 = this.bind;
        ActivityMyLockBinding activityMyLockBinding3 = null;
        if (activityMyLockBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            activityMyLockBinding2 = null;
        }
        activityMyLockBinding2.setFingerprintPwd.setOnClickListener(view -> onFingerprintClick(this, view));
        ActivityMyLockBinding activityMyLockBinding4 = this.bind;
        if (activityMyLockBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
        } else {
            activityMyLockBinding3 = activityMyLockBinding4;
        }
        activityMyLockBinding3.myTouchPwd.setOnClickListener(view -> onGestureClick(this, view));
    }

    @Override
    public void onResume() {
        super.onResume();
        Boolean booleanValue = MmkvUtil.getBooleanValue("isgesturelock_key", false);
        Intrinsics.checkNotNullExpressionValue(booleanValue, "getGlobalBool(ToolLockUtils.GESTURELOCK, false)");
        ActivityMyLockBinding activityMyLockBinding = null;
        if (booleanValue.booleanValue()) {
            ActivityMyLockBinding activityMyLockBinding2 = this.bind;
            if (activityMyLockBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                activityMyLockBinding2 = null;
            }
            activityMyLockBinding2.myTouchPwdKey.setText(getString(R.string.me_set_lock_mode_useing));
        } else {
            ActivityMyLockBinding activityMyLockBinding3 = this.bind;
            if (activityMyLockBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                activityMyLockBinding3 = null;
            }
            activityMyLockBinding3.myTouchPwdKey.setText(getString(R.string.me_set_lock_mode_no_use));
        }
        Boolean booleanValue2 = MmkvUtil.getBooleanValue("phoneFingerprint", false);
        Intrinsics.checkNotNullExpressionValue(booleanValue2, "getGlobalBool(ToolLockUtils.FINGERPRINT, false)");
        if (booleanValue2.booleanValue()) {
            ActivityMyLockBinding activityMyLockBinding4 = this.bind;
            if (activityMyLockBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
            } else {
                activityMyLockBinding = activityMyLockBinding4;
            }
            activityMyLockBinding.tvFingerprintPwdKey.setText(getString(R.string.me_set_lock_mode_useing));
            return;
        }
        ActivityMyLockBinding activityMyLockBinding5 = this.bind;
        if (activityMyLockBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
        } else {
            activityMyLockBinding = activityMyLockBinding5;
        }
        activityMyLockBinding.tvFingerprintPwdKey.setText(getString(R.string.me_set_lock_mode_no_use));
    }
}
