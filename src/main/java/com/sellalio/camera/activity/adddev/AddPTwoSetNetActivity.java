/*
 * Waits for the device named by the devSn extra to answer, then asks the server to bind it and
 * shows a success, exclamation or failure screen. onCreate chooses the protocol flag passed to
 * MNJni, sends a redirect-domain message and starts three timers. redirectTimer resends that
 * message until its fifth run, pollTimer repeats the language-config request, and timeoutTimer
 * fills the progress bar for 30 seconds before opening the failure screen. The first successful
 * language reply that has params stops polling and calls bindDevice. The bind result comes back
 * through onSucc or onError, since netHelper is built with this activity as its
 * InviteBindUserCallback. onDestroy stops every timer and releases both helpers.
 */
package com.sellalio.camera.activity.adddev;

import MNSDK.MNJni;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dev.config.bean.DevSetBaseBean;
import com.dev.config.bean.LanguageBean;
import com.prilalix.views.SaundProgressBar;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevStandardBean;
import com.sellalio.camera.bean.InviteBindUserBean;

import app.callback3.InviteBindUserCallback;

import androidx.annotation.Nullable;

import app.adddevice.AddDeviceTypeManager;

import app.util.StatusBarUtil;
import app.util.AppConfig;
import app.util.StatusBarUtils;
import app.util.CountdownTimer;
import app.util.Logger;
import app.util.ToastUtil;

import app.api3.AddDeviceHelper;

import app.dialog.FirmTaskTimer;

import app.devconfig.DeviceCallbacks;
import app.devconfig.LanguageConfigHelper;

public class AddPTwoSetNetActivity extends Activity implements FirmTaskTimer.TimerListener, InviteBindUserCallback {

	@BindView(R.id.iv_whait)
	public ImageView       ivWhait;
	@BindView(R.id.pro)
	public SaundProgressBar pro;
	@BindView(R.id.add_tip_img)
	public LinearLayout     addTipImg;
	@BindView(R.id.wifi_top)
	public RelativeLayout   wifiTop;
	public FirmTaskTimer           redirectTimer;
	/**
	 * Drives OnTimerRun on this activity to poll the device's language config until a usable reply
	 * arrives.
	 */
	public FirmTaskTimer           pollTimer;
	public String                  devSn;
	/**
	 * Counts redirect resends; the fifth stops redirectTimer, so the message goes out once in
	 * onCreate plus at most five times.
	 */
	public int                     retryCount;
	private LanguageConfigHelper    requestHelper;
	private AddDeviceHelper         netHelper;
	private ConfigResultListener configListener = new ConfigResultListener();
	/**
	 * Set when bindDevice is called and never reset here, so each activity instance binds once.
	 */
	private boolean bindStarted;
	private final CountdownTimer timeoutTimer = new CountdownTimer(30 * 1000, 1000) {
		@Override
		public void onTick(long millisUntilFinished) {
			if (!isFinishing()) {
				// The cast applies before the division, so 29000 ms left gives 29 and progress 2;
				// with under a second left it gives 0 and progress 31.
				int currentProgress = (int) millisUntilFinished / 1000;
				pro.setProgress(31 - currentProgress);
			}
			// Once the activity is finishing, the countdown also cancels itself.
			if (isFinishing()) {
				this.cancel();
			}
		}

		@Override
		public void onFinish() {
			// Skips the failure screen if the activity is already finishing, such as after a bind
			// result has moved on.
			if (!isFinishing()) {
				Intent intent = new Intent(AddPTwoSetNetActivity.this, AddDeviceFailedActivity.class);
				intent.putExtra("netTip", 2);
				intent.putExtra("tipCode", 120);
				startActivity(intent);
				finish();
			}
		}
	};

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_addtwpsetnet);
		ButterKnife.bind(this);
		StatusBarUtils.setTransparent(this);
		StatusBarUtils.setLightMode(this, true);
		StatusBarUtil.addStatusBarPadding(this,wifiTop);
		Glide.with(this).load(R.drawable.add_wait_img).into(ivWhait);
		Intent intent = getIntent();
		devSn = intent.getStringExtra("devSn");
		Logger.i("DEMO-VENDOR-IOT", devSn);
		// Product types 14, 10 and 16 set the flag directly; for other devices it comes from the
		// device ability if that is ready, else from the new-protocol ability, with false meaning
		// the new protocol as the log lines show.
		if (AddDeviceTypeManager.getInstance().isProductType14()) {
			MNJni.SetDeviceVersionType(devSn, true);
		} else if (AddDeviceTypeManager.getInstance().isProductType10()) {
			MNJni.SetDeviceVersionType(devSn, false);
		} else if(AddDeviceTypeManager.getInstance().isProductType16()){
			MNJni.SetDeviceVersionType(devSn, false);
		}else {
			if (AddDeviceTypeManager.getInstance().isDeviceAbilityReady()) {
				if (AddDeviceTypeManager.getInstance().hasDeviceNewProtocol()) {
					MNJni.SetDeviceVersionType(devSn, false);
					Logger.log("DEMO-VENDOR-IOT", "AddPTwoSetNetActivity==>getNewProtocol==1 新协议");
				} else {
					MNJni.SetDeviceVersionType(devSn, true);
					Logger.log("DEMO-VENDOR-IOT", "AddPTwoSetNetActivity==>getNewProtocol==1 老协议");
				}
			} else {
				if (AddDeviceTypeManager.getInstance().hasNewProtocolAbility()) {
					MNJni.SetDeviceVersionType(devSn, false);
					Logger.log("DEMO-VENDOR-IOT", "AddPTwoSetNetActivity==>getNewProtocol==1 新协议");
				} else {
					MNJni.SetDeviceVersionType(devSn, true);
					Logger.log("DEMO-VENDOR-IOT", "AddPTwoSetNetActivity==>getNewProtocol==1 老协议");
				}
			}
		}
		// First redirect message goes out at once; redirectTimer sends the repeats.
		MNJni.SendRedirectDomainMSG(devSn);
		netHelper = new AddDeviceHelper(this);
		redirectTimer = new FirmTaskTimer(new FirmTaskTimer.TimerListener() {
			@Override
			public void OnTimerRun() {
				MNJni.SendRedirectDomainMSG(devSn);
				if (++retryCount == 5) {
					if (redirectTimer != null) {
						redirectTimer.stop();
					}
				}
			}

			@Override
			public void OnTimerFinished() {
			}
		});
		redirectTimer.start(5000, 0);
		pollTimer = new FirmTaskTimer(this);
		// pollTimer starts before requestHelper is assigned, which is why OnTimerRun checks it for
		// null.
		pollTimer.start(3000, 0);
		requestHelper = new LanguageConfigHelper(configListener);
		// First config request is sent at once; pollTimer sends later ones.
		requestHelper.getLanguageConfig(devSn);
		timeoutTimer.start();
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		clear();
	}

	/**
	 * Stops both FirmTaskTimers and timeoutTimer, and releases both helpers.
	 */
	private void clear() {
		// Cancelling timeoutTimer here keeps its onFinish from starting the failure screen after
		// the activity is destroyed.
		timeoutTimer.cancel();
		if (redirectTimer != null) {
			redirectTimer.stop();
		}
		if (pollTimer != null) {
			pollTimer.stop();
		}
		if (requestHelper != null) {
			requestHelper.release();
		}
		if (netHelper != null) {
			netHelper.release();
		}
	}



	@Override
	public void OnTimerRun() {
		if (requestHelper != null) {
			requestHelper.getLanguageConfig(devSn);
		}
	}

	@Override
	public void OnTimerFinished() {

	}


	/**
	 * Returns null until onCreate has created the helper.
	 */
	public static AddDeviceHelper getNetHelper(AddPTwoSetNetActivity activity) {
		return activity.netHelper;
	}

	@Override
	public void onError(String error) {
		// Bind errors show a toast and open the failure screen without a tipCode.
		ToastUtil.show(getString(R.string.net_noperfect));
		Intent intent = new Intent(AddPTwoSetNetActivity.this, AddDeviceFailedActivity.class);
		intent.putExtra("netTip", 2);
		startActivity(intent);
		finish();
	}

	@Override
	public void onSucc(InviteBindUserBean bean) {
		// A null bean opens the failure screen without a tipCode and, unlike onError, shows no
		// toast.
		if (bean != null) {
			// Code 2000 means added. 5001 opens the exclamation screen with
			// AppConfig.deviceSn, not devSn. Any other code goes to the failure screen with
			// that code as tipCode.
			if (bean.getCode() == 2000) {
				AppConfig.deviceSn = devSn;
				ToastUtil.show(getString(R.string.add_addsuccess));
				startActivity(new Intent(AddPTwoSetNetActivity.this, AddDeviceSucActivity.class));
				// clearSnTip runs after success and after 5001, but not on the failure paths.
				AddDeviceTypeManager.getInstance().clearSnTip();
				finish();
			} else if (bean.getCode() == 5001) {
				Intent intent = new Intent(AddPTwoSetNetActivity.this, AddDeviceExclamationActivity.class);
				intent.putExtra("devSn", AppConfig.deviceSn);
				startActivity(intent);
				AddDeviceTypeManager.getInstance().clearSnTip();
				finish();
			} else {
				Intent intent = new Intent(AddPTwoSetNetActivity.this, AddDeviceFailedActivity.class);
				intent.putExtra("netTip", 2);
				intent.putExtra("tipCode", bean.getCode());
				startActivity(intent);
				finish();
			}
		} else {
			Intent intent = new Intent(AddPTwoSetNetActivity.this, AddDeviceFailedActivity.class);
			intent.putExtra("netTip", 2);
			startActivity(intent);
			finish();
		}
	}

	/**
	 * Only onGetLanguageBack acts; errors are ignored, so polling continues and only timeoutTimer
	 * ends a wait with no usable reply.
	 */
	public class ConfigResultListener implements DeviceCallbacks.LanguageCallback {
		@Override
		public void onGetLanguageBack(LanguageBean json) {
			// The first successful reply with params stops pollTimer and calls bindDevice with
			// AppConfig.bindParam and 2; later replies do not call it again.
			if (json.isResult()) {
				if (json.getParams() != null) {
					if (getNetHelper(AddPTwoSetNetActivity.this) != null && !bindStarted) {
						bindStarted = true;
						if (pollTimer != null) {
							pollTimer.stop();
						}
						getNetHelper(AddPTwoSetNetActivity.this).bindDevice(devSn, AppConfig.bindParam, 2);
					}
				}
			}
		}

		@Override
		public void onSetLanguageBack(DevSetBaseBean json) {
		}

		@Override
		public void onGetStandardBack(DevStandardBean json) {
			if (json.isResult()) {
				if (json.getParams() != null) {
				}
			}
		}

		@Override
		public void onSetLanguageErr() {
		}

		@Override
		public void onGetLanguageErr() {
		}

		@Override
		public void onGetStandardErr() {
		}
	}


}
