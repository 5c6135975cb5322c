package com.sellalio.camera.activity.personal;

import android.os.Bundle;

import app.util.AppUtil;
import app.util.MmkvUtil;
import app.util.ToastUtil;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityMyFingerprintBinding;
import org.jetbrains.annotations.Nullable;

/**
 * 指纹应用锁: one switch for unlocking the app with the phone's fingerprint. MyLockActivity opens
 * it only when the phone has a fingerprint enrolled. The app lock uses one method at a time, so
 * turning the fingerprint on turns the gesture lock off.
 */
public final class MyFingerprintActivity extends BaseActivity {
    private ActivityMyFingerprintBinding bind;
    private boolean isFingerprint;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMyFingerprintBinding.inflate(getLayoutInflater());
        setView(bind.getRoot());
        setTvTitle(getString(R.string.me_set_lock_mode_fingerprint));
        isFingerprint = MmkvUtil.getBooleanValue("phoneFingerprint", false);
        showSwitch();
        bind.linkSwith.setOnClickListener(view -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            isFingerprint = !isFingerprint;
            MmkvUtil.putBooleanValue("phoneFingerprint", isFingerprint);
            if (isFingerprint) {
                MmkvUtil.putBooleanValue("isgesturelock_key", false);
                ToastUtil.showToast(getString(R.string.me_set_lock_mode_flint_set_success));
            } else {
                ToastUtil.showToast(getString(R.string.me_set_lock_mode_pwd_close_succ));
            }
            showSwitch();
        });
    }

    private void showSwitch() {
        bind.linkSwith.setImageResource(isFingerprint ? R.mipmap.st_switch_on : R.mipmap.st_switch_off);
    }
}
