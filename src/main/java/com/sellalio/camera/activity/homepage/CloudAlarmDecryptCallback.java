/*
 * Passes the alarm dialog's callbacks on to the owning listener. Both refresh the alarm tab view,
 * and onDecrypted also sets needDecrypt so that closing the dialog applies the device password
 * before playback resumes.
 */
package com.sellalio.camera.activity.homepage;

import com.sellalio.camera.widget.media.PlayCloudAlarmDlg;

import app.util.Logger;

public class CloudAlarmDecryptCallback implements PlayCloudAlarmDlg.OnDecryptListener {
	public final AlarmItemClickListener owner;

	public CloudAlarmDecryptCallback(AlarmItemClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onPictureReady() {
		owner.activity.tabAlarmControlView.setRfresh();
	}

	@Override
	public void onDecrypted() {
		Logger.i(owner.activity.TAG, "== 消息成功 ==");
		owner.needDecrypt = true;
		owner.activity.tabAlarmControlView.setRfresh();
	}
}
