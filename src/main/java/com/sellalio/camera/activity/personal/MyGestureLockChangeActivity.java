package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.personal.gesture.GestureLockLayout;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PushInfoBean;
import com.sellalio.camera.databinding.ActivityMyGestureLockChangeBinding;

import app.dialog.RuleDialog;

import app.util.AppConfig;
import app.util.AppUtil;
import app.util.MmkvUtil;
import app.util.SpUtils;
import app.util.ToastUtil;
import app.util.VibrateUtils;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import login2.LoginPageManager;

import org.jetbrains.annotations.Nullable;

@Metadata(d1 = {"\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0003\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0014J\b\u0010\u0018\u001a\u00020\u0015H\u0002J\b\u0010\u0019\u001a\u00020\u0015H\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0007\u001a\u0004\u0018\u00010\bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000b\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\nX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\u000eX\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0012X\u0082\u000e\u00a2\u0006\u0002\n\0R\u0010\u0010\u0013\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001a"}, d2 = {"Lcom/sellalio/camera/activity/personal/MyGestureLockChangeActivity;", "Lcom/sellalio/camera/base/BaseActivity;", "()V", "animation", "Landroid/view/animation/Animation;", "bind", "Lcom/sellalio/camera/databinding/ActivityMyGestureLockChangeBinding;", "devicesBean", "Lcom/sellalio/camera/base/DevicesBean;", "feedback", "", "isFromRingActivity", "isGesture", "mNumber", "", "pushState", "", "push_info", "Lcom/sellalio/camera/bean/PushInfoBean;", "stringExtra", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "resetGesture", "setGestureListener", "SuperGuarder_20230324161457-v5.7.3_release"}, k = 1, mv = {1, 6, 0}, xi = 48)
public final class MyGestureLockChangeActivity extends BaseActivity {
    private Animation animation;
    private ActivityMyGestureLockChangeBinding bind;
    private @Nullable DevicesBean devicesBean;
    private boolean feedback;
    private boolean isFromRingActivity;
    private boolean isGesture;
    private int mNumber = 3;
    private @Nullable String pushState;
    private @Nullable PushInfoBean push_info;
    private @Nullable String stringExtra;

    private static final void onOtherLoginClick(MyGestureLockChangeActivity myGestureLockChangeActivity, View view) {
        Intrinsics.checkNotNullParameter(myGestureLockChangeActivity, "this$0");
        if (AppUtil.isFastClick()) {
            return;
        }
        String read = SpUtils.readString(AppConfig.PREF_NAME, "logincode", AppConfig.DEFAULT_VALUE);
        Intrinsics.checkNotNullExpressionValue(read, "read(\n                  \u2026.NC\n                    )");
        myGestureLockChangeActivity.startActivity(LoginPageManager.goLoginPage(read, myGestureLockChangeActivity, 0));
        myGestureLockChangeActivity.finish();
    }

    private final void resetGesture() {
        new Handler().postDelayed(() -> resetGestureLock(this), 300L);
    }

    private static final void resetGestureLock(MyGestureLockChangeActivity myGestureLockChangeActivity) {
        Intrinsics.checkNotNullParameter(myGestureLockChangeActivity, "this$0");
        ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding = myGestureLockChangeActivity.bind;
        if (activityMyGestureLockChangeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            activityMyGestureLockChangeBinding = null;
        }
        activityMyGestureLockChangeBinding.gestureLock.reset();
    }

    private static final void openHome(MyGestureLockChangeActivity myGestureLockChangeActivity) {
        Intrinsics.checkNotNullParameter(myGestureLockChangeActivity, "this$0");
        Intent intent = new Intent(myGestureLockChangeActivity, HomeActivity.class);
        intent.putExtra("feedback", myGestureLockChangeActivity.feedback);
        intent.putExtra("push_info", myGestureLockChangeActivity.push_info);
        intent.putExtra("push_state", myGestureLockChangeActivity.pushState);
        intent.putExtra("play_ring", myGestureLockChangeActivity.isFromRingActivity);
        intent.putExtra("device_info", myGestureLockChangeActivity.devicesBean);
        myGestureLockChangeActivity.startActivity(intent);
        myGestureLockChangeActivity.finish();
    }

    private static final void onReloginClick(MyGestureLockChangeActivity myGestureLockChangeActivity, View view) {
        Intrinsics.checkNotNullParameter(myGestureLockChangeActivity, "this$0");
        String read = SpUtils.readString(AppConfig.PREF_NAME, "logincode", AppConfig.DEFAULT_VALUE);
        Intrinsics.checkNotNullExpressionValue(read, "read(\n                  \u2026                        )");
        myGestureLockChangeActivity.startActivity(LoginPageManager.goLoginPage(read, myGestureLockChangeActivity, 5));
        myGestureLockChangeActivity.finish();
    }

    private static final void onRetryCancelClick(MyGestureLockChangeActivity myGestureLockChangeActivity, View view) {
        Intrinsics.checkNotNullParameter(myGestureLockChangeActivity, "this$0");
        // The pattern stays locked until the user logs in again
    }

    private static final void onReloginCloseModeClick(MyGestureLockChangeActivity myGestureLockChangeActivity, View view) {
        Intrinsics.checkNotNullParameter(myGestureLockChangeActivity, "this$0");
        String read = SpUtils.readString(AppConfig.PREF_NAME, "logincode", AppConfig.DEFAULT_VALUE);
        Intrinsics.checkNotNullExpressionValue(read, "read(\n                  \u2026                        )");
        myGestureLockChangeActivity.startActivity(LoginPageManager.goLoginPage(read, myGestureLockChangeActivity, 0));
        myGestureLockChangeActivity.finish();
    }

    private final void setGestureListener() {
        String savedGesture = MmkvUtil.getString3("gesturelock_key", "");
        if (!TextUtils.isEmpty(savedGesture)) {
            ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding = this.bind;
            if (activityMyGestureLockChangeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                activityMyGestureLockChangeBinding = null;
            }
            activityMyGestureLockChangeBinding.gestureLock.setAnswer(savedGesture);
        } else {
            ToastUtil.showToast(getString(R.string.me_set_lock_mode_pwd_no_set));
        }
        ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding2 = this.bind;
        if (activityMyGestureLockChangeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            activityMyGestureLockChangeBinding2 = null;
        }
        activityMyGestureLockChangeBinding2.gestureLock.setDotCount(3);
        ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding3 = this.bind;
        if (activityMyGestureLockChangeBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            activityMyGestureLockChangeBinding3 = null;
        }
        activityMyGestureLockChangeBinding3.gestureLock.setMode(1);
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.shake);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation(this, R.anim.shake)");
        this.animation = loadAnimation;
        ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding4 = this.bind;
        if (activityMyGestureLockChangeBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            activityMyGestureLockChangeBinding4 = null;
        }
        activityMyGestureLockChangeBinding4.gestureLock.setOnLockVerifyListener(new GestureLockLayout.OnLockVerifyListener() {
            @Override
            public void onGestureFinished(boolean matched) {
                if (matched) {
                    if (Intrinsics.areEqual("change", MyGestureLockChangeActivity.this.stringExtra)) {
                        MyGestureLockChangeActivity.this.startActivity(new Intent(MyGestureLockChangeActivity.this,
                                MyGestureLockActivity.class));
                        MyGestureLockChangeActivity.this.finish();
                    } else if (Intrinsics.areEqual("login", MyGestureLockChangeActivity.this.stringExtra)) {
                        ToastUtil.showToast(MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_succ));
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(() -> openHome(MyGestureLockChangeActivity.this), 100L);
                    }
                } else {
                    if (Intrinsics.areEqual("login", MyGestureLockChangeActivity.this.stringExtra)) {
                        MyGestureLockChangeActivity.this.mNumber = MyGestureLockChangeActivity.this.mNumber - 1;
                    }
                    ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding5 = MyGestureLockChangeActivity.this.bind;
                    if (activityMyGestureLockChangeBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        activityMyGestureLockChangeBinding5 = null;
                    }
                    activityMyGestureLockChangeBinding5.hintTV.setVisibility(View.VISIBLE);
                    ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding6 = MyGestureLockChangeActivity.this.bind;
                    if (activityMyGestureLockChangeBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        activityMyGestureLockChangeBinding6 = null;
                    }
                    activityMyGestureLockChangeBinding6.hintTV.setText(MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_error));
                    VibrateUtils.vibrate(MyGestureLockChangeActivity.this, 300L);
                    ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding7 = MyGestureLockChangeActivity.this.bind;
                    if (activityMyGestureLockChangeBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        activityMyGestureLockChangeBinding7 = null;
                    }
                    TextView hintTV = activityMyGestureLockChangeBinding7.hintTV;
                    Animation hintAnimation = MyGestureLockChangeActivity.this.animation;
                    if (hintAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animation");
                        hintAnimation = null;
                    }
                    hintTV.startAnimation(hintAnimation);
                    ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding8 = MyGestureLockChangeActivity.this.bind;
                    if (activityMyGestureLockChangeBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("bind");
                        activityMyGestureLockChangeBinding8 = null;
                    }
                    RelativeLayout gestureLock = activityMyGestureLockChangeBinding8.gestureLock;
                    Animation lockAnimation = MyGestureLockChangeActivity.this.animation;
                    if (lockAnimation == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("animation");
                        lockAnimation = null;
                    }
                    gestureLock.startAnimation(lockAnimation);
                    // Out of attempts: lock the pattern and offer to log in again
                    if (MyGestureLockChangeActivity.this.mNumber <= 0) {
                        activityMyGestureLockChangeBinding8.gestureLock.setTouchable(false);
                        RuleDialog ruleDialog = new RuleDialog(MyGestureLockChangeActivity.this).create().setCancelable(false)
                                .setTitle(MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_open_faied))
                                .setTitleGravity(3)
                                .setMessage("\u8bf7\u91cd\u65b0\u767b\u5f55APP,\u767b\u5f55\u6210\u529f\u540e\u4f1a\u5173\u95ed\u5e94\u7528\u9501\u4fdd\u62a4")
                                .setMessageGravity(3);
                        String relogin = MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_relogin);
                        RuleDialog ruleDialog2 = ruleDialog.setPositiveButton(relogin, view -> onReloginClick(MyGestureLockChangeActivity.this, view));
                        String cancel = MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_cancel);
                        ruleDialog2.setNegativeButton(cancel, view -> onRetryCancelClick(MyGestureLockChangeActivity.this, view)).show();
                    }
                }
                MyGestureLockChangeActivity.this.resetGesture();
            }

            @Override
            public void onTryTimesExceeded() {
                ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding5 = MyGestureLockChangeActivity.this.bind;
                if (activityMyGestureLockChangeBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    activityMyGestureLockChangeBinding5 = null;
                }
                activityMyGestureLockChangeBinding5.gestureLock.setTouchable(false);
                if (Intrinsics.areEqual("login", MyGestureLockChangeActivity.this.stringExtra)) {
                    String string = MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_open_faied);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.me_se\u2026lock_mode_pwd_open_faied)");
                    String string2 = MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_relogin_close_mode);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.me_se\u2026e_pwd_relogin_close_mode)");
                    RuleDialog ruleDialog = new RuleDialog(MyGestureLockChangeActivity.this).create().setCancelable(false).setTitle(string).setTitleGravity(3).setMessage(string2).setMessageGravity(3);
                    String relogin = MyGestureLockChangeActivity.this.getString(R.string.me_set_lock_mode_pwd_relogin);
                    ruleDialog.setPositiveButton(relogin, view -> onReloginCloseModeClick(MyGestureLockChangeActivity.this, view)).setNegativeButton(null, (View.OnClickListener) null).show();
                }
            }

            @Override
            public void onGestureSelected(int count) {}
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMyGestureLockChangeBinding inflate = ActivityMyGestureLockChangeBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.bind = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            inflate = null;
        }
        setView(inflate.getRoot());
        this.stringExtra = getIntent().getStringExtra("type");
        Boolean booleanValue = MmkvUtil.getBooleanValue("isgesturelock_key", false);
        Intrinsics.checkNotNullExpressionValue(booleanValue, "getGlobalBool(ToolLockUtils.GESTURELOCK, false)");
        boolean gestureLockOn = booleanValue.booleanValue();
        this.isGesture = gestureLockOn;
        if (gestureLockOn) {
            ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding = this.bind;
            if (activityMyGestureLockChangeBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                activityMyGestureLockChangeBinding = null;
            }
            activityMyGestureLockChangeBinding.group.setVisibility(View.VISIBLE);
            setGestureListener();
        }
        if (Intrinsics.areEqual("login", this.stringExtra)) {
            this.feedback = getIntent().getBooleanExtra("feedback", false);
            this.push_info = (PushInfoBean) getIntent().getSerializableExtra("push_info");
            this.devicesBean = (DevicesBean) getIntent().getSerializableExtra("device_info");
            this.pushState = getIntent().getStringExtra("push_state");
            this.isFromRingActivity = getIntent().getBooleanExtra("play_ring", false);
            setTvTitle(getString(R.string.me_set_lock_mode_pwd_open));
            setBackBtnVisibility(View.GONE);
            Boolean booleanValue3 = MmkvUtil.getBooleanValue("phoneFingerprint", false);
            Intrinsics.checkNotNullExpressionValue(booleanValue3, "getGlobalBool(ToolLockUtils.FINGERPRINT, false)");
            if (!booleanValue3.booleanValue()) {
                ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding2 = this.bind;
                if (activityMyGestureLockChangeBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("bind");
                    activityMyGestureLockChangeBinding2 = null;
                }
                activityMyGestureLockChangeBinding2.gestureLock.setTryTimes(10000);
            }
            ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding3 = this.bind;
            if (activityMyGestureLockChangeBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                activityMyGestureLockChangeBinding3 = null;
            }
            activityMyGestureLockChangeBinding3.name.setText(getString(R.string.me_set_lock_mode_pwd_ser));
            ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding4 = this.bind;
            if (activityMyGestureLockChangeBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bind");
                activityMyGestureLockChangeBinding4 = null;
            }
            activityMyGestureLockChangeBinding4.otherLogin.setOnClickListener(view -> onOtherLoginClick(this, view));
            return;
        }
        ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding5 = this.bind;
        if (activityMyGestureLockChangeBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            activityMyGestureLockChangeBinding5 = null;
        }
        activityMyGestureLockChangeBinding5.gestureLock.setTryTimes(1000);
        setTvTitle(getString(R.string.me_set_lock_mode_pwd_change));
        ActivityMyGestureLockChangeBinding activityMyGestureLockChangeBinding6 = this.bind;
        if (activityMyGestureLockChangeBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bind");
            activityMyGestureLockChangeBinding6 = null;
        }
        activityMyGestureLockChangeBinding6.name.setText(getString(R.string.me_set_lock_mode_pwd_ori));
    }
}
