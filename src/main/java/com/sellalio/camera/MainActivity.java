package com.sellalio.camera;

import MNSDK.MNJni;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.prilalix.views.PrivacyPolicyDlg;
import com.sellalio.camera.activity.enter.GuidePageActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.personal.MyGestureLockChangeActivity;
import com.sellalio.camera.databinding.ActivitySplashBinding;

import java.io.File;

import app.api3.SplashGuideManager;
import app.push.AppProcessHelper;
import app.util.AppConfig;
import app.util.MmkvUtil;
import app.util.SpUtils;
import login2.LoginPageManager;

/**
 * The launcher. Shows the splash (with the cached splash advert, which its button skips), has the
 * splash guide fetched for the next start, asks for consent to the privacy policy until it is given
 * (third-party SDKs start only then; a refusal closes the app), then opens the guide on the first
 * run, sign-in when no session is stored, or the home screen with the stored session (through the
 * app lock's screen when a lock is set), handing it the extras of the push that started the app
 * (RingActivity and PushNavigator start this screen on a cold start).
 */
public class MainActivity extends AppCompatActivity {

    /** True when no SIM is ready, so the one-click phone sign-in can't be offered (LoginPageManager). */
    public static boolean isSimError;

    private static final long SPLASH_MILLIS = 2000;
    private static final long ADVERT_MILLIS = 3000;

    private ActivitySplashBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = this::goNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        isSimError = telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY;

        String key = SpUtils.getString(SplashGuideManager.getPrefName(), "appLoadingKey", "");
        String advert = TextUtils.isEmpty(key) ? "" : SpUtils.getString(SplashGuideManager.getPrefName(), key, "");
        boolean hasAdvert = !TextUtils.isEmpty(advert) && new File(advert).exists();
        if (hasAdvert) {
            binding.spGuide.setImageBitmap(BitmapFactory.decodeFile(advert));
            binding.sgGuideBtn.setOnClickListener(v -> goNext());
        }
        binding.spGuide.setVisibility(hasAdvert ? View.VISIBLE : View.GONE);
        binding.sgGuideBtn.setVisibility(hasAdvert ? View.VISIBLE : View.GONE);

        new SplashGuideManager().loadSplashGuide();
        long delay = hasAdvert ? ADVERT_MILLIS : SPLASH_MILLIS;
        if (AppProcessHelper.getInstance(this).isPrivacyAgreed()) {
            handler.postDelayed(next, delay);
        } else {
            askConsent(delay);
        }
    }

    private void askConsent(long delay) {
        new PrivacyPolicyDlg(this).setCallback(new PrivacyPolicyDlg.PolicyCallback() {
            @Override
            public void onAgree() {
                AppProcessHelper.getInstance(MainActivity.this).setPrivacyAgreed(true);
                BaseApplication.getInstance().initThirdPartySdks();
                handler.postDelayed(next, delay);
            }

            @Override
            public void onRefuse() {
                finish();
            }

            @Override
            public void onUserAgreementClick() {
                ShopH5Activity.gotoTermsOfService(MainActivity.this);
            }

            @Override
            public void onPrivacyPolicyClick() {
                ShopH5Activity.gotoPrivacyPolicy(MainActivity.this);
            }
        }).show();
    }

    private void goNext() {
        handler.removeCallbacks(next);
        if (isFinishing()) {
            return;
        }
        Intent intent;
        String accessToken = SpUtils.getString(AppConfig.LOGIN_FILE, "access_token", "");
        if (TextUtils.isEmpty(accessToken) && SpUtils.getBoolean("isFirst", "isNewFirst", true)) {
            intent = new Intent(this, GuidePageActivity.class);
        } else if (TextUtils.isEmpty(accessToken)) {
            intent = LoginPageManager.goLoginPage(SpUtils.getString(AppConfig.LOGIN_FILE, "logincode", AppConfig.defaultLoginCode), this, 1);
        } else {
            AppConfig.accessToken = accessToken;
            AppConfig.idmToken = SpUtils.getString(AppConfig.LOGIN_FILE, "idm_token", "");
            AppConfig.userId = SpUtils.getString(AppConfig.LOGIN_FILE, "user_id", "");
            AppConfig.userName = SpUtils.getString(AppConfig.LOGIN_FILE, "user0", "");
            new Thread(() -> MNJni.Login(AppConfig.userId, AppConfig.idmToken,
                    SpUtils.getString(AppConfig.LOGIN_FILE, "logincounty", AppConfig.defaultDomain),
                    SpUtils.getString(AppConfig.LOGIN_FILE, "logincode", AppConfig.defaultLoginCode))).start();
            // With an app lock set, its lock screen ("login" mode) checks it and hands the extras to home
            boolean locked = MmkvUtil.getBooleanValue("isgesturelock_key", false) || MmkvUtil.getBooleanValue("phoneFingerprint", false);
            intent = new Intent(this, locked ? MyGestureLockChangeActivity.class : HomeActivity.class);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }
            // A ring answered while home was not running opens its camera's live view (HomeActivity.initPushData)
            intent.putExtra("type", "login").putExtra("play_ring", "yes".equals(getIntent().getStringExtra("FromRingActivity")));
        }
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
