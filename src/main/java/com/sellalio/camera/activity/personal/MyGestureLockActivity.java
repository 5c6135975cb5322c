/*
 * Records a new gesture pattern that must be drawn twice on a grid set to dot count 3.
 * GestureLockLayout reports back through OnLockResetListener. The first drawing is copied into the
 * small display grid, and a drawing that is too short asks for at least the minimum count. A
 * matching second drawing is saved to MMKV under "gesturelock_key", and the activity then finishes
 * with result code 100, which MyGestureActivity uses to switch the lock on. A mismatch vibrates,
 * shakes the hint and the grid, and lets the user try again.
 */
package com.sellalio.camera.activity.personal;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.util.MmkvUtil;
import app.util.VibrateUtils;

import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.gesture.GestureLockLayout;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.databinding.ActivityMyGestureLockBinding;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 手势密码界面
 */
public final class MyGestureLockActivity extends BaseActivity {
    private ActivityMyGestureLockBinding bind;
    @Nullable
    private Animation animation;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActivityMyGestureLockBinding.inflate(getLayoutInflater());
        setView(bind.getRoot());
        setTvTitle(getString(R.string.me_set_lock_mode_pwd_set_fling));
        // 上面圆点初始化
        bind.displayView.setDotCount(3);
        bind.displayView.setDotSelectedColor(Color.parseColor("#4287FA"));
        bind.displayView.setDotUnSelectedColor(Color.parseColor("#D7DBE6"));
        bind.gestureView.setDotCount(3);
        // This minimum is the mincount value that onTooFewDots shows in the retry hint.
        bind.gestureView.setMinCount(4);
        bind.gestureView.setMode(0);
        animation = AnimationUtils.loadAnimation(this, R.anim.shake);
        initEvents();
    }


    private void initEvents() {
        bind.gestureView.setOnLockResetListener(new GestureLockLayout.OnLockResetListener() {
            @Override
            public void onFirstInput(@Nullable List<Integer> list) {
                bind.settingHint.setText(getString(R.string.me_set_lock_mode_pwd_again));
                //保存或是显示第一次的结果
                bind.displayView.setAnswer(list);
                resetGesture();
            }

            @Override
            public void onTooFewDots(int len, int mincount) {
                bind.settingHint.setText(getString(R.string.me_set_lock_mode_pwd_atlast_connect) + mincount + getString(R.string.me_set_lock_mode_pwd_re_input));
                resetGesture();
            }

            @Override
            public void onComplete(boolean success, @Nullable List<Integer> ans) {
                if (success) {
                    // Stores the list's string form, for example [0, 1, 2, 5] for a standard
                    // java.util list, so any code that reads this key must parse the same format.
                    MmkvUtil.putString2("gesturelock_key", String.valueOf(ans));
                    // Result code 100 is the value MyGestureActivity.onActivityResult checks
                    // before turning the lock on.
                    setResult(100);
                    finish();
                } else {
                    bind.hintTV.setVisibility(View.VISIBLE);
                    VibrateUtils.vibrate(MyGestureLockActivity.this, 300L);
                    bind.hintTV.startAnimation(animation);
                    bind.gestureView.startAnimation(animation);
                    resetGesture();
                }
            }
        });
    }

    /**
     * 延迟300毫秒后重置手势
     */
    private void resetGesture() {
        // The 300 ms delay keeps the drawn or failed pattern on screen briefly before the grid is
        // cleared. The Handler posts to the calling thread's looper, which here is the main
        // thread.
        new Handler().postDelayed(() -> {
            //恢复到初始状态
            bind.gestureView.resetGesture();
        }, 300);
    }
}
