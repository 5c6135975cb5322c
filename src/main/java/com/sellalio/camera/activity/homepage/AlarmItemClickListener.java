/*
 * Handles taps on rows of the alarm list for the live player. If the alarm has a usable image,
 * device image path, record URL or video URL, it stops live playback, audio, talk and recording,
 * marks the alarm with state 1 and opens one cloud-alarm dialog; otherwise it shows a toast. When
 * the dialog closes, resumeAfterAlarmDlg applies the device password if the decrypt callback set
 * needDecrypt, then resumes playback.
 */
package com.sellalio.camera.activity.homepage;

import android.text.TextUtils;

import app.alarm.download.EncryptionPasswordManager;

import com.sellalio.camera.R;
import com.sellalio.camera.adapter.AlarmsFrgAdapter;
import com.sellalio.camera.bean.AlarmsBean;
import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import app.util.Logger;
import app.util.ToastUtil;

public class AlarmItemClickListener implements AlarmsFrgAdapter.AlarmItemListener {
	public final LivePlayActivity activity;
	public boolean needDecrypt;
	public boolean cloudAlarmDlgShowing;

	public AlarmItemClickListener(LivePlayActivity activity) {
		this.activity = activity;
		needDecrypt = false;
		cloudAlarmDlgShowing = false;
	}

	/**
	 * 在 cloudAlarmDlg 关闭时调用的回调
	 */
	private void resumeAfterAlarmDlg() {
		cloudAlarmDlgShowing = false;
		// The password is set before resumePlay so that the resumed stream is decrypted with the
		// device's current key.
		if (needDecrypt) {
			Logger.i(activity.TAG, "== 解密视频 ==");
			String sSaveKey = EncryptionPasswordManager.getInstance().getCurrentPassword(activity.mDevice.getSn());
			activity.mnPlayControl.setCryptorPassword(activity.mDevice.getSn(), sSaveKey);
		}
		activity.mnPlayControl.resumePlay();
	}

	@Override
	public void OnAlarmItemClick(AlarmsBean data, int position) {
		// Because && binds tighter than ||, this passes if any one source is usable; image paths
		// that equal "/null" count as absent.
		if (!"/null".equals(data.getImageUrl())
				&& !TextUtils.isEmpty(data.getImageUrl())
				|| (!TextUtils.isEmpty(data.getDevImagePath())
				&& !"/null".equals(data.getDevImagePath()))
				|| !TextUtils.isEmpty(data.getRecordUrl())
				|| !TextUtils.isEmpty(data.getVideoUrl())) {
			activity.mnPlayControl.pausePlay();
			activity.mnPlayControl.stopAudio();
			activity.mnPlayControl.onVoiceStopped();
			activity.mnPlayControl.stopRecord();
			Logger.i(activity.TAG, "== data.getStatus() ==" + data.getStatus());
			activity.modifyStateHelper.modifyState(data.getAlarmId(), 1);
			needDecrypt = false;
			if (cloudAlarmDlgShowing) {
				Logger.i(activity.TAG, "== cloudAlarmDlgShow ==");
				return;
			}
			// This is set before the dialog is built, so repeated taps return early above until
			// dismissal clears it.
			cloudAlarmDlgShowing = true;
			activity.cloudAlarmDlg = new PlayCloudAlarmDlg(activity);
			activity.cloudAlarmDlg.setOwnerActivity(activity);
			activity.cloudAlarmDlg.setCloudPlayDlgDismissListener(() -> resumeAfterAlarmDlg());
			activity.cloudAlarmDlg.setOnDecryptListener(new CloudAlarmDecryptCallback(this));
			activity.cloudAlarmDlg.showAlarm(data);
		} else {
			ToastUtil.showToastPosted(activity.getString(R.string.no_alarm_picture));
		}
	}

	@Override
	public void OnAlarmItemSelectClick(AlarmsBean data, int position) {
	}

	@Override
	public void OnNotAllowedClick() {
	}
}
