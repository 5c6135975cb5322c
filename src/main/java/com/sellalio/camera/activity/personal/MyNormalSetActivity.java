package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;

import app.util.AppUtil;
import app.util.MmkvUtil;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.mivaro.CustomizeBackgroundActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityMyNormalSetBinding;
import org.jetbrains.annotations.Nullable;

/**
 * 设置 (the "settings" row of the personal page): push management, the app lock with the lock
 * method in use, and the personalized background. Each row opens its screen.
 */
public final class MyNormalSetActivity extends BaseActivity {
    private ActivityMyNormalSetBinding bind;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMyNormalSetBinding.inflate(getLayoutInflater());
        setView(bind.getRoot());
        setTvTitle(getString(R.string.normal_set_title));
        bind.pushManagerLay.setOnClickListener(view -> open(SetPriActivity.class));
        bind.setNewSafe.setOnClickListener(view -> open(MyLockActivity.class));
        bind.sivPersonalizedBackground.setOnClickListener(view -> open(CustomizeBackgroundActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The lock method may have changed in MyLockActivity.
        if (MmkvUtil.getBooleanValue("isgesturelock_key", false)) {
            bind.tvModeContent.setText(getString(R.string.me_set_lock_mode_pwd_lock_pwd));
        } else if (MmkvUtil.getBooleanValue("phoneFingerprint", false)) {
            bind.tvModeContent.setText(getString(R.string.me_set_lock_mode_fingerprint));
        } else {
            bind.tvModeContent.setText(getString(R.string.me_set_lock_mode_no_use));
        }
    }

    private void open(Class<?> screen) {
        if (!AppUtil.isFastClick()) {
            startActivity(new Intent(this, screen));
        }
    }
}
