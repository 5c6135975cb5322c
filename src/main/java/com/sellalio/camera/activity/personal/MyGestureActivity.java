/*
 * Shows and toggles the gesture app-lock setting, whose on/off state is stored in MMKV under
 * "isgesturelock_key" and mirrored in the isGesture field. Tapping the row while the lock is off
 * launches MyGestureLockActivity for a result. Only a result code of 100 from that screen turns
 * the switch on and saves the flag. Tapping the row while the lock is on turns it off at once. The
 * change row is shown only while the lock is on, and it opens MyGestureLockChangeActivity with
 * type "change".
 */
package com.sellalio.camera.activity.personal;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.util.AppUtil;
import app.util.MmkvUtil;
import app.util.ToastUtil;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityMyGestureBinding;

import org.jetbrains.annotations.Nullable;

/**
 * 手势密码界面
 */
public final class MyGestureActivity extends BaseActivity {
    private ActivityMyGestureBinding bind;
    /**
     * Cached copy of the stored flag. Every branch that changes the switch image and the change
     * row also updates this field and the MMKV value, so the three stay in step.
     */
    private boolean isGesture;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMyGestureBinding.inflate(getLayoutInflater());
        setView(bind.getRoot());
        setTvTitle(getString(R.string.me_set_lock_mode_pwd_lock_pwd));
        // The views are touched only when the flag is true, so the layout's initial images and
        // visibility stand for the off state; a missing key counts as off.
        isGesture = MmkvUtil.getBooleanValue("isgesturelock_key", false);
        if (isGesture) {
            bind.gestureSwitch.setImageResource(R.mipmap.st_switch_on);
            bind.gestureChange.setVisibility(View.VISIBLE);
        }
        bind.gestureRl.setOnClickListener(view -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            if (!isGesture) {
                // The request code is never checked on return, because onActivityResult reacts to
                // the result code alone.
                startActivityForResult(new Intent(this, MyGestureLockActivity.class), 100);
            } else {
                bind.gestureSwitch.setImageResource(R.mipmap.st_switch_off);
                bind.gestureChange.setVisibility(View.GONE);
                MmkvUtil.putBooleanValue("isgesturelock_key", false);
                isGesture = false;
                ToastUtil.showToast(getString(R.string.me_set_lock_mode_pwd_close_succ));
            }
        });
        bind.gestureChange.setOnClickListener(view -> {
            if (AppUtil.isFastClick()) {
                return;
            }
            Intent intent = new Intent(this, MyGestureLockChangeActivity.class);
            intent.putExtra("type", "change");
            startActivity(intent);
        });

    }

    /**
     * Asks for confirmation before turning the lock off, then applies the same steps as the direct
     * off branch in the row click listener.
     */
    private void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("手势");
        builder.setMessage("是否关闭手势应用锁？");
        builder.setNegativeButton("取消", (di, i) -> di.dismiss());
        builder.setPositiveButton("确定", (di, i) -> {
            bind.gestureSwitch.setImageResource(R.mipmap.st_switch_off);
            bind.gestureChange.setVisibility(View.GONE);
            MmkvUtil.putBooleanValue("isgesturelock_key", false);
            isGesture = false;
            ToastUtil.showToast(getString(R.string.me_set_lock_mode_pwd_close_succ));
            di.dismiss();
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons are looked up only after show(), because AlertDialog creates them when it is
        // shown.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 100) {
            isGesture = true;
            bind.gestureSwitch.setImageResource(R.mipmap.st_switch_on);
            bind.gestureChange.setVisibility(View.VISIBLE);
            MmkvUtil.putBooleanValue("isgesturelock_key", true);

            // Turning the gesture lock on also clears the fingerprint flag.
            MmkvUtil.putBooleanValue("phoneFingerprint", false);
            ToastUtil.showToast(getString(R.string.me_set_lock_mode_flint_set_success));
        }
    }


}
