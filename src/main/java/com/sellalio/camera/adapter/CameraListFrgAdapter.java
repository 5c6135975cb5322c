/*
 * Binds each device into a row of the adapter_camera_list_frg layout, using the same sequence as
 * the grid adapter. convert first copies the cached online state into the bean, draws the cover,
 * name and status overlay, and then sets the battery and signal widgets. Here the battery view
 * itself is shown or hidden, and taps on the battery and signal views go straight to the
 * DeviceItemCallback. The binding writes online and signal values back into the shared beans, and
 * every tap is ignored until setOnItemClickLinstener has supplied a callback.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.prilalix.views.home.HomeBatteryView;
import com.prilalix.views.home.HomeSignalView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.WifiSignBean;

import java.util.List;

import app.camera.support.WifiSignalCache;
import app.device.DeviceCache;
import app.cyrania.DeviceItemCallback;
import app.ability.DeviceAbilityChecker;

public class CameraListFrgAdapter extends BaseRecyclerAdapter<DevicesBean> {
	private String TAG = getClass().getSimpleName();
	private int m_Model = -1;
	/**
	 * May be null; each handler checks it before forwarding.
	 */
	private DeviceItemCallback mLinstener;

	public CameraListFrgAdapter(Context context, List<DevicesBean> data) {
		super(context, data, R.layout.adapter_camera_list_frg);
	}

	private void onItemClick(DevicesBean mAdapterIndex, View v) {
		if (mLinstener != null) {
			mLinstener.onItemClick(mAdapterIndex);
		}
	}

	/**
	 * Returning false leaves the long click unconsumed, so other long-click handling on the view
	 * still runs.
	 */
	private boolean onItemLongClick(BaseViewHolder holder, View v) {
		if (mLinstener != null) {
			mLinstener.onItemLongClick(holder);
		}
		return false;
	}

	private void onBatteryClick(DevicesBean mAdapterIndex, View v) {
		if (mLinstener != null) {
			mLinstener.onBatteryClick(mAdapterIndex);
		}
	}

	private void onSettingClick(DevicesBean mAdapterIndex, View v) {
		if (mLinstener != null) {
			mLinstener.onMoreSetClick(mAdapterIndex);
		}
	}

	private void onSignalClick(DevicesBean device, WifiSignBean wifiSign, View v) {
		if (mLinstener != null) {
			mLinstener.onSignalClick(device, wifiSign);
		}
	}

	private void setDevBatteryUI(BaseViewHolder holder , DevicesBean devInfo) {
		// Unlike the grid cell, only home_battery_view is toggled. It must be made visible again
		// explicitly, because a recycled row may have hidden it.
		if (DeviceAbilityChecker.isBatteryDevice(devInfo)) {
			HomeBatteryView batteryView = (HomeBatteryView) holder.getView(R.id.home_battery_view);
			batteryView.setDeviceSnAndId(devInfo.getSn(), devInfo.getId());
			batteryView.setVisibility(View.VISIBLE);
		} else {
			holder.setVisible(R.id.home_battery_view, false);
		}
	}

	private void setDevSignalUI(BaseViewHolder holder , DevicesBean devInfo) {
		HomeSignalView signalView = (HomeSignalView) holder.getView(R.id.home_signal_view);
		signalView.setLocalDevice(devInfo);
		// Null when no signal info is cached for the SN; the bean is then left unchanged and null
		// reaches the signal callback.
		WifiSignBean wifiSign = WifiSignalCache.getInstance().getSignalInfo(devInfo.getSn(), false);
		if (wifiSign != null) {
			// Failures while reading the params are printed and ignored, so binding always
			// continues.
			try {
				if (wifiSign.isResult() && wifiSign.getParams() != null) {
					int wifiSignal = wifiSign.getParams().getWifiSignal();
					int linkMode = wifiSign.getParams().getLinkMode();
					// The cached signal strength and link mode reach the bean only for devices
					// marked 4G-enabled.
					if (DeviceAbilityChecker.isFourgEnabled(devInfo)) {
						devInfo.setWifiSignal(wifiSignal);
						devInfo.setSignalModel(linkMode);
					}
				}
			} catch (Exception  e) {
				e.printStackTrace();
			}
		}
		// The tap target is the signal view itself, and the handler carries the wifiSign read
		// during this bind.
		holder.setOnClickListener(R.id.home_signal_view, v -> onSignalClick(devInfo, wifiSign, v));
	}

	private void setDeviceCoverImageView(BaseViewHolder holder, DevicesBean devInfo) {
		EncryptedImageView goLiveCoverIV = (EncryptedImageView) holder.getView(R.id.eiv_dev_image);
		String localLogo = devInfo.getLocalLogo();
		// The local logo is used when present; otherwise the encrypted logo is keyed by the SN for
		// both identifiers, with pl_img_home as fallback.
		if (!TextUtils.isEmpty(localLogo)) {
			goLiveCoverIV.setImageResource(localLogo);
		} else {
			goLiveCoverIV.setEncryptedImage(devInfo.getSn(),devInfo.getSn(), devInfo.getLogo(), R.mipmap.pl_img_home);
		}
	}

	public void setOnItemClickLinstener(DeviceItemCallback linstener) {
		this.mLinstener = linstener;
	}

	@Override
	public void convert(BaseViewHolder holder, DevicesBean devInfo) {
		// The cached state replaces the bean's field before it is tested below.
		int onlineStatus = DeviceCache.getInstance().getOnlineState(devInfo.getSn());
		devInfo.setOnline(onlineStatus);
		setDeviceCoverImageView(holder, devInfo);
		holder.setText(R.id.tv_cam_name, devInfo.getDev_name());
		// Example: 1 shows no overlay; 2 shows the standby icon with normal text; 0 or any other
		// value shows the offline icon with grey text.
		if (devInfo.getOnline() == 1) {
			holder.setVisible(R.id.rl_offline_bg, false);
			holder.setTextColor(R.id.tv_cam_name, ContextCompat.getColor(mContext, R.color.style_dark_text_color));
		} else if (devInfo.getOnline() == 2) {
			holder.setVisible(R.id.rl_offline_bg, true);
			holder.setImageResource(R.id.iv_online_state_icon, R.mipmap.home_list_icon_standby);
			holder.setTextColor(R.id.tv_cam_name, ContextCompat.getColor(mContext, R.color.style_dark_text_color));
		} else {
			holder.setVisible(R.id.rl_offline_bg, true);
			holder.setImageResource(R.id.iv_online_state_icon, R.mipmap.home_cover_icon_offline);
			holder.setTextColor(R.id.tv_cam_name, ContextCompat.getColor(mContext, R.color.style_gray_1_text_color_dark));
		}
		setDevBatteryUI(holder, devInfo);
		setDevSignalUI(holder, devInfo);
		// Rebound on each bind so a reused holder acts for the device it currently shows.
		holder.setOnClickListener(R.id.rl_gotolive_lay, v -> onItemClick(devInfo, v));
		holder.setOnLongClickListener(R.id.rl_gotolive_lay, v -> onItemLongClick(holder, v));
		// The battery view receives this listener even when it has been hidden.
		holder.setOnClickListener(R.id.home_battery_view, v -> onBatteryClick(devInfo, v));
		holder.setOnClickListener(R.id.iv_setting, v -> onSettingClick(devInfo, v));
	}
}
