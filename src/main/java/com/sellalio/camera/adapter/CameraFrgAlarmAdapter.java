/*
 * Binds each alarm record into a row of the realplay_cloud_item layout, showing its picture, its
 * time as HH:mm, a video marker and, for device type 4, a channel badge. For the picture, convert
 * shows either an encrypted image view or a plain image view, picking a placeholder or a stored
 * path when no real URL exists. setDevType rebinds every row, because the channel badge depends on
 * it. A tap is passed to the listener given to setOnAlarmClickLinstener, after a throttle check.
 */
package com.sellalio.camera.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.github.library.BaseRecyclerAdapter;
import com.github.library.BaseViewHolder;
import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.bean.AlarmsBean;

import app.util.DateUtils;
import app.util.ImageLoader;
import app.util.SpUtils;
import app.util.ThrottleUtils;

public class CameraFrgAlarmAdapter extends BaseRecyclerAdapter<AlarmsBean> {
	private String TAG = "CameraFrgAlarmAdapter";
	private CameraFrgAlarmAdapter.OnAlarmClickListener mLinstener;

	/**
	 * Starts at -1, so no row shows the channel badge until setDevType sets 4.
	 */
	private int mDevType = -1;
	public CameraFrgAlarmAdapter(Context context) {
		// Built with null data, so the adapter starts without a list of items.
		super(context, null, R.layout.realplay_cloud_item);
	}

	private void onAlarmItemClick(AlarmsBean bean, View view) {
		// The tap is forwarded only when a listener is set and the throttle check with 100 passes;
		// otherwise it is ignored.
		if (mLinstener != null && ThrottleUtils.isIntervalElapsed(100L)) {
			mLinstener.onAlarmClick(bean);
		}
	}

	public void setDevType(int devType) {
		mDevType = devType;
		// Every row's badge depends on this value, so the whole list is redrawn.
		notifyDataSetChanged();
	}

	public void setOnAlarmClickLinstener(CameraFrgAlarmAdapter.OnAlarmClickListener linstener) {
		this.mLinstener = linstener;
	}

	@Override
	public void convert(BaseViewHolder holder, AlarmsBean item) {
		// Rows are recycled, so each branch below sets both views' visibility and never relies on
		// the previous state.
		EncryptedImageView encryptImg = (EncryptedImageView) holder.getView(R.id.msg_img);
		ImageView ordinaryImg = (ImageView) holder.getView(R.id.iv_ordinary_img);
		// A path of "/null" marks an image that is not available
		if (TextUtils.isEmpty(item.getImageUrl()) || "/null".equals(item.getImageUrl())) {
			encryptImg.setVisibility(View.GONE);
			ordinaryImg.setVisibility(View.VISIBLE);
			// With no usable image URL, devImagePath picks the picture: "/null" shows the no-card
			// placeholder; any other value looks up a path saved under the alarm ID, showing the
			// event placeholder when the lookup returns "".
			if (item.getDevImagePath() != null) {
				if("/null".equals(item.getDevImagePath())) {
					ImageLoader.getInstance().displayResource(mContext, ordinaryImg, R.mipmap.pl_img_event_nocard);
				}else {
					String path = SpUtils.getString("ddeye", item.getAlarmId(), "");
					if ("".equals(path)) {
						ImageLoader.getInstance().displayResource(mContext, ordinaryImg, R.mipmap.pl_img_event);
					} else {
						ImageLoader.getInstance().displayUrl(mContext, ordinaryImg, path, R.mipmap.pl_img_event);
					}
				}
			} else if("/null".equals(item.getImageUrl())) {
				ImageLoader.getInstance().displayResource(mContext, ordinaryImg, R.mipmap.pl_img_no_cloud);
			} else {
				ImageLoader.getInstance().displayUrl(mContext, ordinaryImg, item.getImageUrl(), R.mipmap.pl_img_home);
			}
		} else {
			encryptImg.setVisibility(View.VISIBLE);
			ordinaryImg.setVisibility(View.GONE);
			// A real URL is drawn by the encrypted view, keyed by the device SN and the alarm ID.
			encryptImg.setEncryptedImage(item.getDeviceSn(), item.getAlarmId(), item.getImageUrl(), R.mipmap.pl_img_home);
		}
		holder.setText(R.id.tv_time, DateUtils.formatTime(item.getAlarmTime(), "HH:mm"));
		// Either a video URL or a record URL is enough to show the marker.
		if (!TextUtils.isEmpty(item.getVideoUrl()) || !TextUtils.isEmpty(item.getRecordUrl())) {
			holder.setVisible(R.id.iv_video_type, true);
		} else {
			holder.setVisible(R.id.iv_video_type, false);
		}
		// Devices of type 4 show the channel number, counted from 1
		if (mDevType == 4) {
			holder.setVisible(R.id.iv_channel_num, true);
			// For example, channelNo 0 is shown as "1".
			holder.setText(R.id.iv_channel_num, (item.getChannelNo() + 1) + "");
		} else {
			holder.setVisible(R.id.iv_channel_num, false);
		}
		// Set again on every bind so a recycled row reports its current item.
		holder.setOnClickListener(R.id.ll_main_lay, view -> onAlarmItemClick(item, view));
	}

	public interface OnAlarmClickListener {
		void onAlarmClick(AlarmsBean item);
	}
}
