/*
 * Settings screen for one device: it shows the device name, cover image and TF card state, and
 * sends taps to sub-screens for alarm, camera, network, name, cover, QR code, face info, service
 * and help. onCreate reads the device from the "newDevice" intent extra and copies it into the
 * static device field. For online devices it requests the TF storage state; low-power devices are
 * woken first and queried at once only if already online. Tunnel replies come in through
 * OnEtsTunnel, are split into per-id entries and passed to refreshUi, which parses id 1620 into
 * alarmStatus on the UI thread. Unbinding runs through a confirm dialog, a helper call and a
 * success callback that clears per-device preferences before the screen finishes.
 */
package com.sellalio.camera.activity.devconfig_old;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm.download.EncryptionPasswordManager;

import app.ability.DeviceAbilityChecker;
import app.api3.DoorWakeUpManager;
import app.api3.ShareUnbindHelper;
import app.api3.UnbindDevHelper;
import app.listener.DeviceCallback;
import app.listener.EtsTunnelListener;
import app.callback3.ShareInviteUnbindCallback;
import app.callback3.UnbindCyraNia;
import app.camera.support.ClickTracker;
import androidx.core.content.ContextCompat;
import app.devconfig.AlertConfigApi;
import app.dialog.RuleDialog;
import app.dialog.UnbindDialog;
import app.event.DeviceListeners;
import app.event.EtsTunnelListeners;
import app.popup.LoadingDialog;
import app.resources.CommandTemplates;
import observer.BaseObserver;

import com.dev.config.bean.TFStateBean;
import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.SettingItemView;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.HomeActivity;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.devconfiguration.DevNvrCameraSetAcctivity;
import com.sellalio.camera.activity.devconfiguration.DevQRCodebySnActivity;
import com.sellalio.camera.activity.devconfiguration.DevServiceActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetAlarmActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetCoverActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetNameActivity;
import com.sellalio.camera.activity.devconfiguration.DevSetTFActivity;
import com.sellalio.camera.activity.devconfiguration.DevWifiInfoActivity;
import com.sellalio.camera.activity.face.FaceInfoActivity;
import com.sellalio.camera.activity.h5.ShopH5Activity;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;

import app.util.AppConfig;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.SpUtils;
import app.util.TfStatusParser;
import app.util.ToastUtil;
import app.util.AppUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as tunnel, unbind, share-unbind and device-event listener, so the helpers and
 * listener registries call back into the methods below.
 */
public class Old_DevSetMainActivity extends BaseActivity implements EtsTunnelListener, UnbindCyraNia, ShareInviteUnbindCallback, DeviceCallback {

	@BindView(R.id.rl_SecretLayout)
	public EncryptedImageView rlSecretLayout;
	@BindView(R.id.set_dynamic)
	public SettingItemView setDynamic;
	@BindView(R.id.set_camera)
	public SettingItemView setCamera;
	@BindView(R.id.set_devnet)
	public SettingItemView setDevnet;
	@BindView(R.id.tv_right)
	public TextView tvRight;
	@BindView(R.id.set_face_info)
	public SettingItemView setFaceInfo;
	@BindView(R.id.set_pay)
	public SettingItemView setPay;
	@BindView(R.id.rl_tfcard_state)
	public RelativeLayout rlTfcardState;
	@BindView(R.id.tv_tf_state)
	public TextView tvTfState;
	@BindView(R.id.view_tf_format_point)
	public View viewTfFormatPoint;
	@BindView(R.id.tv_tfcard_left)
	public TextView tvTfcardLeft;
	@BindView(R.id.set_unbind)
	public RelativeLayout setUnbind;

	private final String TAG = "Old_DevSetMainActivity";
	/**
	 * Static, so it outlives this instance; onCreate assigns it the same object as newdevice, and
	 * the unbind, TF and online handlers read it instead of newdevice.
	 */
	public static DevicesBean device;
	public DevicesBean newdevice;
	public int logo_type;
	private boolean isDevetsOnline;
	private boolean fromLive;
	private LoadingDialog loadingDialog;
	/**
	 * Starting value only; parseTFJson and a 3000/200 activity result overwrite it.
	 */
	private int alarmStatus = 393216;
	public String imgStr = "";
	/**
	 * Created only for low-power devices in initFourGLowData, otherwise stays null.
	 */
	public DoorWakeUpManager doorWakeUpHeper;
	private UnbindDevHelper unbindDevHelper;
	private ShareUnbindHelper unBindHelper;
	/**
	 * Set in onCreate and cleared in onDestroy, so getInstance returns null when no such screen is
	 * alive.
	 */
	public static Old_DevSetMainActivity setMain;

	/**
	 * Records the start time and serial in global AppConfig before the helper call; the outcome
	 * returns through onDelDevSucc or onDelDevError, and both dismiss the dialog shown here.
	 */
	private void confirmUnbind(View view) {
		loadingDialog.show();
		// 开始计时 进行解绑时间统计
		AppConfig.unbindStartTime = System.currentTimeMillis();
		//正在解绑的设备号
		AppConfig.unbindingSn = newdevice.getSn();
		unbindDevHelper.unbindDevice(newdevice.getSn());
	}

	/**
	 * Resets the per-device preference entries, keyed by serial, to their defaults and drops the
	 * stored encryption password; runs on a threadPool thread. One try block wraps every step, so
	 * an exception skips all later steps and is only printed.
	 */
	private void delDeviceCrach() {
		try {
			SpUtils.putString("devWifiSignal", newdevice.getSn(), "on");
			SpUtils.putString("isLamp", newdevice.getSn(), "on");
			SpUtils.putString("isDaylight", newdevice.getSn(), "off");
			SpUtils.putString("LANG", "LANG" + newdevice.getSn(), "");
			SpUtils.putString("PAL", "PAL" + newdevice.getSn(), "");
			SpUtils.putBoolean("definition", newdevice.getSn(), false);
			SpUtils.putBoolean("isDoubletalk", newdevice.getSn(), DeviceAbilityChecker.isTalkDefaultModel(newdevice));
			// The cover path must be read before the next line blanks the "cutoPic" entry; in the
			// other order the file would be left on disk.
			MediaFileUtils.deleteFileQuietly(SpUtils.getString("cutoPic", newdevice.getSn(), ""));
			SpUtils.putString("cutoPic", newdevice.getSn(), "");

			EncryptionPasswordManager.getInstance().removeDevice(newdevice.getSn());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows no loading dialog; removes the share using the device id and the current user id, and
	 * success arrives in onGetShareInviteUnBindSuc.
	 */
	private void confirmShareUnbind(View view) {
		AppConfig.unbindStartTime = System.currentTimeMillis();
		//正在解绑的设备号
		AppConfig.unbindingSn = newdevice.getSn();
		unBindHelper.unbindShare(device.getId(), AppConfig.userId);
	}

	public static Old_DevSetMainActivity getInstance() {
		return setMain;
	}

	/**
	 * For low-power devices it registers for online events and sends a wake-up request. Online
	 * value 2 shows a waking dialog with a 60 000 ms timeout and waits for OnDevOnline. Value 1
	 * requests the TF state at once, and any other value does nothing more.
	 */
	private void initFourGLowData() {
		if (DeviceAbilityChecker.isLowPowerSupported(newdevice)) {
			DeviceListeners.getInstance().addListener(this);
			doorWakeUpHeper = new DoorWakeUpManager();
			doorWakeUpHeper.wakeUpDevice(newdevice.getSn());
			if (newdevice.getOnline() == 2) {
				loadingDialog.setTimeout(60 * 1000);
				loadingDialog.show();
				loadingDialog.setMessage(getString(R.string.dev_iswake));
			} else if (newdevice.getOnline() == 1) {
				requestTFStorage();
			}
		}
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setView(R.layout.activity_devset_main);
		setTvTitle(getString(R.string.set_setting));
		EtsTunnelListeners.getInstance().addListener(this);
		// Set before the null check below, so getInstance returns this screen even when onCreate
		// returns early.
		setMain = this;
		newdevice = (DevicesBean) getIntent().getSerializableExtra("newDevice");
		fromLive = getIntent().getBooleanExtra("fromLive", false);
		// An early return leaves the helpers and loadingDialog null, which is why onDestroy
		// null-checks them.
		if (newdevice == null) {
			return;
		}
		String nickname;
		if (TextUtils.isEmpty(newdevice.getDev_name())) {
			nickname = getString(R.string.tv_device_not_named);
		} else {
			nickname = newdevice.getDev_name();
		}
		tvRight.setText(nickname);
		device = newdevice;
		initPicOpen();
		// Type 14 shows the face info row and hides the TF card row; every other type hides face
		// info.
		switch (device.getType()) {
			case 14:
				setFaceInfo.setVisibility(View.VISIBLE);
				rlTfcardState.setVisibility(View.GONE);
				break;
			default:
				setFaceInfo.setVisibility(View.GONE);
				break;
		}



		unbindDevHelper = new UnbindDevHelper(this);
		unBindHelper = new ShareUnbindHelper(this);
		// Must be created before the online check below, because requestTFStorage only shows the
		// dialog when it is non-null.
		loadingDialog = new LoadingDialog(this);
		loadingDialog.setColor(R.color.style_blue_2_color);

		// Offline devices get a toast and no TF request. Online devices that are not low-power
		// request it here, and low-power ones are handled by initFourGLowData.
		if (newdevice.getOnline() == 0) {
			ToastUtil.showToastPosted(getString(R.string.dev_unline));
			viewTfFormatPoint.setVisibility(View.GONE);
		} else if (!DeviceAbilityChecker.isLowPowerSupported(newdevice)) {
			// 设备在线的时候才去请求TF卡剩余容量信息
			requestTFStorage();
		}

		initFourGLowData();
	}

	/**
	 * When opened from live play ("fromLive" extra), the live play activity is closed too, so the
	 * user does not return to the stream of a removed device.
	 */
	private void goSuccBack() {
		if (fromLive) {
			//来自直播页面时，一起关闭直播页面
			BaseApplication.getInstance().dataComponent.finishActivity(LivePlayActivity.class.getName());
		}
		finish();
	}

	// Ets数据回调
	@Override
	public void OnEtsTunnel(String devIP, String data, int num) {
		// Any reply dismisses the loading dialog, even one that fails to parse.
		try {
			Logger.i(TAG, "sdk返回" + data);
			if (loadingDialog != null) {
				loadingDialog.dismiss();
			}
			JSONObject jsonObject = new JSONObject(data);
			int id = jsonObject.getInt("id");
			// Id 30000 is a batch: params holds JSON strings, each dispatched by its own id, so
			// {"id":30000,"params":["{\"id\":1620,...}"]} ends in refreshUi(1620, ...). A
			// malformed entry stops the entries after it.
			if (id == 30000) {
				JSONArray jsonArray = jsonObject.getJSONArray("params");
				for (int i = 0; i < jsonArray.length(); i++) {
					String jsonString = jsonArray.getString(i);
					JSONObject info = new JSONObject(jsonString);
					int id1 = info.getInt("id");
					refreshUi(id1, info);
				}
			} else {
				refreshUi(id, jsonObject);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Unregisters from the tunnel registry, the one onCreate registered with unconditionally,
		// so no further replies reach this finished screen.
		EtsTunnelListeners.getInstance().removeListener(this);
		if (newdevice != null && DeviceAbilityChecker.isBatteryDevice(newdevice)) {
			DeviceListeners.getInstance().removeListener(this);
		}
		if (unbindDevHelper != null) {
			unbindDevHelper.release();
		}
		if (unBindHelper != null) {
			unBindHelper.clear2();
		}
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingDialog = null;
		}
		// Clears the static handle so it no longer refers to this finished activity.
		setMain = null;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request 1 is shared by the name screen (result 20 carries the new name) and the cover
		// screen (result 21 reloads the cover via initPicOpen).
		if (requestCode == 1 && resultCode == 20) {
			String name = data.getStringExtra("name");
			tvRight.setText(name);
		} else if (requestCode == 1 && resultCode == 21) {
			initPicOpen();
		} else if (requestCode == 3000 && resultCode == 200) {
			// Keeps the current alarmStatus when the extra is absent.
			if (data != null) {
				alarmStatus = data.getIntExtra("alarmStatus", alarmStatus);
			}
		}
	}

	/**
	 * Only id 1620 is acted on; its params value is itself a JSON string, parsed on the UI thread.
	 */
	public void refreshUi(int id, JSONObject info) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					if (id == 1620) {
						String values = info.getString("params");
						parseTFJson(values);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * 解析返回的TimeSection，取出alarmStatus
	 */
	private void parseTFJson(String values) {
		// Reads params → "table" array → first object → "TimeSection" array → first section
		// string. For a section of ["7 a","b"], splitting on "," between quotes gives ["7 a,
		// dropping two characters gives 7 a, and the text before the first space gives alarmStatus
		// = 7. Any parse or index failure leaves alarmStatus unchanged.
		try {
			JSONObject parss = new JSONObject(values);
			JSONArray array = new JSONArray(parss.getString("table"));
			JSONObject jsonObject = new JSONObject(array.getString(0));
			JSONArray arr2 = new JSONArray(jsonObject.getString("TimeSection"));
			Logger.i(TAG, "arr2 :" + arr2);
			String firstSection = arr2.getString(0);
			String firstEntry = firstSection.split("\",\"")[0];
			String statusText = firstEntry.substring(2);
			Logger.i(TAG, "str1 :" + statusText);
			alarmStatus = Integer.parseInt(statusText.split(" ")[0]);
			Logger.i(TAG, "alarmStatus : " + alarmStatus);
		} catch (JSONException | NumberFormatException | IndexOutOfBoundsException e) {
			e.printStackTrace();
		}
	}


	@Override
	public void onStop() {
		super.onStop();
		// Re-enables the shared click flag that navigation taps clear, so taps work again after
		// returning from a sub-screen.
		AppConfig.clickEnabled = true;
	}

	private void initPicOpen() {
		logo_type = newdevice.getLogo_type();
		imgStr = newdevice.getLocalLogo();
		String localLogo = newdevice.getLocalLogo();
		// A local logo path takes priority; otherwise the encrypted remote logo is loaded, with
		// the serial passed for both key arguments and pl_img_home as the fallback image.
		if (!TextUtils.isEmpty(localLogo)) {
			rlSecretLayout.setImageResource(localLogo);
		} else {
			rlSecretLayout.setEncryptedImage(newdevice.getSn(), newdevice.getSn(), newdevice.getLogo(), R.mipmap.pl_img_home);
		}
	}

	// 删除按钮
	private void initUnbind() {
		// Only the OK button acts; it starts the owner unbind through confirmUnbind.
		UnbindDialog unbindDialog = new UnbindDialog(this);
		unbindDialog.build()
				.setPositiveButton(getString(R.string.label_ok), view -> confirmUnbind(view))
				.setNegativeButton(getString(R.string.label_cancel), null).show();
	}

	private void initShareUnbind() {
		RuleDialog normalDialog = new RuleDialog(this);
		// Not cancelable, so the user must choose OK or Cancel.
		normalDialog.create()
				.setCancelable(false)
				.setTitle(getString(R.string.delete_share_dev))
				.setMessage(getString(R.string.delete_ask) + ":" + device.getDev_name() + "?")
				.setPositiveButton(getString(R.string.label_ok), view -> confirmShareUnbind(view))
				.setNegativeButton(getString(R.string.label_cancel), null).show();
	}

	// 设置相关的点击事件
	@OnClick({R.id.set_unbind, R.id.set_dynamic,
					R.id.set_camera, R.id.set_face_info,
					R.id.set_feedback,
					R.id.set_devnet, R.id.tv_right,
					R.id.rl_SecretLayout,
					R.id.iv_right, R.id.rl_tfcard_state, R.id.set_pay})
	public void onClick(View view) {
		// Most branches clear AppConfig.clickEnabled before starting a screen, so further taps are
		// ignored until onStop restores it.
		switch (view.getId()) {
			case R.id.set_pay:
				//服务与购物
				if (AppUtil.isFastClick()) {
					break;
				}
				ClickTracker.trackServiceClick();
				Intent intent = new Intent(HomeActivity.getInstance(), DevServiceActivity.class);
				intent.putExtra("deviceData", newdevice);
				startActivity(intent);
				break;
			case R.id.set_feedback://意见与反馈
				if (AppConfig.clickEnabled) {
					AppConfig.clickEnabled = false;
					ShopH5Activity.gotoDeviceHelp(this, newdevice.getSn());
				}
				break;
			case R.id.set_unbind: //删除设备
				// Has no click guard; every tap opens a confirm dialog.
				ClickTracker.trackUnbindClick(this);
				unbindDev();
				break;
			case R.id.set_face_info: // 人脸信息
				if (AppConfig.clickEnabled) {
					AppConfig.clickEnabled = false;
					Intent faceIntent = new Intent(new Intent(this, FaceInfoActivity.class));
					faceIntent.putExtra("device", newdevice);
					startActivity(faceIntent);
				}
				break;
			case R.id.set_dynamic: //报警设置
				// The only branch that checks newdevice for null.
				if (newdevice == null) {
					return;
				}
				ClickTracker.trackAlarmSetClick();
				if (AppConfig.clickEnabled) {
					AppConfig.clickEnabled = false;
					Intent alarmIntent = new Intent(this, DevSetAlarmActivity.class);
					alarmIntent.putExtra("device", device);
					startActivity(alarmIntent);
				}
				break;
			case R.id.set_camera: //摄像设置
				if (AppConfig.clickEnabled) {
					AppConfig.clickEnabled = false;
					ClickTracker.trackCameraSetClick();
					Intent cameraIntent;
					// Type 4 opens the NVR camera settings; every other type opens the old camera
					// settings screen.
					if (newdevice.getType() == 4) {
						cameraIntent = new Intent(this, DevNvrCameraSetAcctivity.class);
						cameraIntent.putExtra("devicesBean", newdevice);
						startActivity(cameraIntent);
					} else {
						cameraIntent = new Intent(this, Old_DevCameraSetActivity.class);
						cameraIntent.putExtra("devicesBean", newdevice);
						startActivity(cameraIntent);
					}
				}
				break;
			case R.id.set_devnet: //网络信息
				// Checked before the flag, so an offline toast does not consume the click flag.
				if (newdevice.getOnline() == 0) {
					ToastUtil.showToastPosted(getString(R.string.dev_unline));
					break;
				}
				if (AppConfig.clickEnabled) {
					AppConfig.clickEnabled = false;
					Intent netInfoIntent = new Intent(new Intent(this, DevWifiInfoActivity.class));
					netInfoIntent.putExtra("devicesBean", newdevice);
					startActivity(netInfoIntent);
				}
				break;
			case R.id.tv_right: //设备名称
				if (AppConfig.clickEnabled) {
					AppConfig.clickEnabled = false;
					Intent nameIntent = new Intent(new Intent(this, DevSetNameActivity.class));
					nameIntent.putExtra("device_info", newdevice);
					// Request 1; the name screen answers with result 20, handled in
					// onActivityResult.
					startActivityForResult(nameIntent, 1);
				}
				break;
			case R.id.iv_right: //设备二维码
				if (AppConfig.clickEnabled) {
					AppConfig.clickEnabled = false;
					ClickTracker.trackQrCodeClick();
					Intent qrCodeIntent = new Intent(this, DevQRCodebySnActivity.class);
					qrCodeIntent.putExtra("device", newdevice);
					startActivity(qrCodeIntent);
				}
				break;
			case R.id.rl_tfcard_state: //TF卡状态
				ClickTracker.trackTfCardClick(this);
				if (newdevice.getOnline() == 0) {
					ToastUtil.showToastPosted(getString(R.string.dev_unline));
					break;
				}
				gotoTfCardInfo();
				break;
			case R.id.rl_SecretLayout: //切换封面
				// Type 2 devices cannot change the cover; others open the cover screen with
				// request 1, which answers with result 21.
				if (newdevice.getType() != 2) {
					if (AppConfig.clickEnabled) {
						AppConfig.clickEnabled = false;
						Intent coverIntent = new Intent(this, DevSetCoverActivity.class);
						coverIntent.putExtra("device_info", newdevice);
						startActivityForResult(coverIntent, 1);
					}
				}
				break;
		}
	}

	/**
	 * Maps the row tag to the extra: "no_req_190" or "ON_Tf_Card" (set when no card is found)
	 * gives 1, "unsupported" gives 2, and anything else, such as "Has_Tf_Card", gives 0.
	 */
	private void gotoTfCardInfo() {
		int tfcardState = 0;
		if ("no_req_190".equals(rlTfcardState.getTag()) || "ON_Tf_Card".equals(rlTfcardState.getTag())) {
			tfcardState = 1;
		}
		if ("unsupported".equals(rlTfcardState.getTag())) {
			tfcardState = 2;
		}
		if (AppConfig.clickEnabled) {
			AppConfig.clickEnabled = false;
			Intent tfCardIntent;
			tfCardIntent = new Intent(Old_DevSetMainActivity.this, DevSetTFActivity.class);
			tfCardIntent.putExtra("device", newdevice);
			tfCardIntent.putExtra("tfCardState", tfcardState);
			startActivity(tfCardIntent);
		}
	}

	/**
	 * Authority 0 takes the full unbind path; any other value is handled as a shared device and
	 * removes only the share.
	 */
	private void unbindDev() {
		if (device.getAuthority() != 0) {
			// 分享设备解绑
			initShareUnbind();
		} else {
			// 主动解绑
			initUnbind();
		}
	}

	/**
	 * 解绑设备结果回调
	 */
	@Override
	public void onDelDevSucc(BaseBean bindInfo, String linkId) {
		// Dismissed before the null check, so a null result still clears the dialog but shows no
		// message.
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		if (bindInfo != null) {
			switch (bindInfo.getCode()) {
				// On 2000, preference cleanup and DestroyLink run on a pool thread, and goSuccBack
				// is posted to the UI thread only afterwards, so the screen finishes after
				// cleanup.
				case 2000:
					ToastUtil.showToastPosted(getString(R.string.cloud_deldevsucc));
					threadPool.execute(new Runnable() {
						@Override
						public void run() {
							delDeviceCrach();
							// 解绑后注销设备连接
							MNJni.DestroyLink(linkId);
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									goSuccBack();
								}
							});
						}
					});
					break;
				case 3000:
					Logger.i("CloudFragment", "unbindtoken无效");
				case 3001:
					Logger.i("CloudFragment", "unbind参数传错了");
					ToastUtil.showToastPosted(getString(R.string.cloud_deldevfailed));
					break;
				default:
					ToastUtil.showToastPosted(getString(R.string.cloud_deldevfailed));
					break;
			}
		}
	}

	/**
	 * Per-instance cached pool; field initializers run at construction, so it exists before
	 * onCreate despite being declared here.
	 */
	public ExecutorService threadPool = Executors.newCachedThreadPool();

	/**
	 * 解绑按钮出错；
	 */
	@Override
	public void onDelDevError(String error) {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
		}
		// Shows the network error message whatever the error string says.
		ToastUtil.showToastPosted(getString(R.string.net_noperfect));
	}

	@Override
	public void onGetShareInviteUnBindSuc() {
		ToastUtil.showToastPosted(getString(R.string.cloud_deldevsucc));
		if (threadPool != null) {
			threadPool.execute(new Runnable() {
				@Override
				public void run() {
					delDeviceCrach();
				}
			});
		}
		goSuccBack();
	}

	@Override
	public void onGetShareInviteUnBindFailed(String error) {
	}

	@Override
	public void OnDevOnline(String sn, int online) {
		try {
			if (newdevice != null && threadPool != null) {
				threadPool.execute(new Runnable() {
					@Override
					public void run() {
						MNJni.RequestWithMsgTunnel(newdevice.getSn(), CommandTemplates.deviceNamesQuery);
					}
				});
			}
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (device != null) {
						device.setOnline(1);//设备上线
					}
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void OnRingCall(String linkId, int ringState) {
	}

	/**
	 * Uses the static device's serial; the dialog is dismissed in the callback whatever the
	 * result.
	 */
	private void requestTFStorage() {
		if (loadingDialog != null) {
			loadingDialog.show();
		}
		String sn = device.getSn();
		AlertConfigApi.getTfCardState(this, sn
				, new BaseObserver<TFStateBean>() {
					@Override
					public void onResult(boolean success, TFStateBean result) {
						if (loadingDialog != null) {
							loadingDialog.dismiss();
						}
						// Resets the text and tag first, so states without a branch below leave an
						// empty label and the "Has_Tf_Card" tag.
						tvTfState.setText("");
						rlTfcardState.setTag("Has_Tf_Card");
						String state = TfStatusParser.reportTfState(result, device.getSn(), 1);
						Logger.i(TAG, "MNDevConfigManager requestTFStorage( " + state + " )");
						// "NeedFormat" persists YES under the serial and shows the format text and
						// dot; every other state persists NO, and tfFormatComplete later reads
						// this flag.
						if ("NeedFormat".equals(state)) {
							SpUtils.putString("tf_card_waiting_for_formatting", sn, "YES");
							tvTfState.setText(getString(R.string.tv_tf_backplay_tf_format));
							viewTfFormatPoint.setVisibility(View.VISIBLE);
						} else {
							viewTfFormatPoint.setVisibility(View.GONE);
							//记录是否存在待格式化的TF卡
							SpUtils.putString("tf_card_waiting_for_formatting", sn, "NO");
							// "NULL" and "Reinsert" both count as no card: the tag becomes
							// "ON_Tf_Card", which gotoTfCardInfo maps to state 1.
							if ("NULL".equals(state)
									|| "Reinsert".equals(state)) {
								rlTfcardState.setTag("ON_Tf_Card");
								tvTfState.setText(getString(R.string.tv_tf_not_inserted_1));
								tvTfState.setTextColor(ContextCompat.getColor(Old_DevSetMainActivity.this, R.color.style_gray_1_text_color));
							} else if ("TimeOut".equals(state)) {

							} else if ("Failed".equals(state)) {

							} else if ("EtsNotOnline".equals(state)) {

							} else if ("ProtocolRequestFailed".equals(state)) {

							} else if ("Normal".equals(state)) {

							} else if ("AutoFormat".equals(state)) {

							} else if ("UnSupport".equals(state)) {

							} else if ("UnSupported".equals(state)) {
							}
						}
					}
				});
	}

	/**
	 * Redraws the format hint from the persisted flag alone, defaulting to NO when none was saved,
	 * without a new request to the device.
	 */
	public void tfFormatComplete() {
		if ("YES".equals(SpUtils.getString("tf_card_waiting_for_formatting", device.getSn(), "NO"))) {
			tvTfState.setText(getString(R.string.tv_tf_backplay_tf_format));
			viewTfFormatPoint.setVisibility(View.VISIBLE);
		} else {
			tvTfState.setText("");
			viewTfFormatPoint.setVisibility(View.GONE);
		}
	}

}
