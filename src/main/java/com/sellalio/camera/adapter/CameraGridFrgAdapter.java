/*
 * Binds each device into a grid cell. Before anything is drawn, convert copies the online state
 * cached for the device's SN into the bean and then reads it back to pick the overlay and the name
 * colour. It then sets the battery widget and the signal widget, which may copy cached signal
 * values into the bean. It also wires the cell's taps to the DeviceItemCallback given to
 * setOnItemClickLinstener. Binding changes the beans themselves, so after a cell is drawn its item
 * holds the cached online state and, for 4G devices, the cached signal values. While no callback
 * is set, every tap handler does nothing.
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

public class CameraGridFrgAdapter extends BaseRecyclerAdapter<DevicesBean> {
	private String TAG = getClass().getSimpleName();
	/**
	 * May be null; each handler below checks it before calling.
	 */
	private DeviceItemCallback mLinstener;

	public CameraGridFrgAdapter(Context context, List<DevicesBean> data) {
		super(context, data, R.layout.adapter_camera_grid_frg);
	}

	private void onItemClick(DevicesBean mAdapterIndex, View v) {
		if (mLinstener != null) {
			mLinstener.onItemClick(mAdapterIndex);
		}
	}

	/**
	 * Returns false, so Android does not treat the long click as consumed and other long-click
	 * handling on the view can still run.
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
		// Only battery devices get the widget, and it is given the SN and the ID. For other
		// devices the whole rl_battery_lay container is hidden.
		if (DeviceAbilityChecker.isBatteryDevice(devInfo)) {
			HomeBatteryView batteryView = (HomeBatteryView) holder.getView(R.id.home_battery_view);
			batteryView.setDeviceSnAndId(devInfo.getSn(), devInfo.getId());
			holder.setVisible(R.id.rl_battery_lay, true);
		}else {
			holder.setVisible(R.id.rl_battery_lay, false);
		}
	}

	private void setDevSignalUI(BaseViewHolder holder , DevicesBean devInfo) {
		HomeSignalView signalView = (HomeSignalView) holder.getView(R.id.home_signal_view);
		signalView.setLocalDevice(devInfo);
		// Null when nothing is cached for this SN; then the bean keeps its current signal values,
		// and null is still passed on when the signal area is tapped.
		WifiSignBean wifiSign = WifiSignalCache.getInstance().getSignalInfo(devInfo.getSn(), false);
		if (wifiSign != null) {
			// Any exception while reading the cached params is logged and swallowed, so a bad
			// entry never stops the cell from binding.
			try {
				if (wifiSign.isResult() && wifiSign.getParams() != null) {
					int wifiSignal = wifiSign.getParams().getWifiSignal();
					int linkMode = wifiSign.getParams().getLinkMode();
					// The cached Wi-Fi signal and link mode are written into the bean only for
					// devices that DeviceAbilityChecker reports as 4G-enabled.
					if (DeviceAbilityChecker.isFourgEnabled(devInfo)) {
						devInfo.setWifiSignal(wifiSignal);
						devInfo.setSignalModel(linkMode);
					}
				}
			} catch (Exception  e) {
				e.printStackTrace();
			}
		}
		// Captures the wifiSign read during this bind, so a tap reports the value seen when the
		// cell was drawn, not a later cache entry.
		holder.setOnClickListener(R.id.rl_signal_lay, v -> onSignalClick(devInfo, wifiSign, v));
	}

	private void setDeviceCoverImageView(BaseViewHolder holder, DevicesBean devInfo) {
		EncryptedImageView goLiveCoverIV = (EncryptedImageView) holder.getView(R.id.eiv_dev_image);
		// A non-empty local logo wins. Otherwise the encrypted logo is loaded using the SN for
		// both key arguments, with pl_img_home as fallback.
		String localLogo = devInfo.getLocalLogo();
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
		// Written into the bean first, so the branch below reads the cached state rather than a
		// stale field.
		int onlineStatus = DeviceCache.getInstance().getOnlineState(devInfo.getSn());
		devInfo.setOnline(onlineStatus);
		setDeviceCoverImageView(holder, devInfo);
		holder.setText(R.id.tv_cam_name, devInfo.getDev_name());
		// 1 hides the overlay. 2 shows it with the standby icon and keeps the dark name colour.
		// Any other value, such as 0, shows the offline icon and greys the name.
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
		// Listeners are set again on every bind because holders are reused for other devices.
		holder.setOnClickListener(R.id.rl_gotolive_lay, v -> onItemClick(devInfo, v));
		holder.setOnLongClickListener(R.id.rl_gotolive_lay, v -> onItemLongClick(holder, v));
		holder.setOnClickListener(R.id.rl_battery_lay, v -> onBatteryClick(devInfo, v));
		holder.setOnClickListener(R.id.iv_setting, v -> onSettingClick(devInfo, v));
	}
}
