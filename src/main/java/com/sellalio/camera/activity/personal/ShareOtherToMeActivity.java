/*
 * Shows a device that another user shared with the current user and lets them leave the share.
 * onCreate sets up the loading dialog and the unbind helper, then initListener reads the device
 * id, serial number, name and tipcome from the intent and asks DeviceSharerViewModel for the
 * sharer; the result arrives in handleSharerResult, which fills in the name, avatar and remaining
 * time. Tapping the delete button opens a confirmation dialog, and confirming sends the unbind
 * request. The helper reports back through the two ShareInviteUnbindCallback methods. On success
 * the activity posts an event, sets a result, clears the device's local data on a background
 * thread and finishes.
 */
package com.sellalio.camera.activity.personal;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import app.alarm.download.EncryptionPasswordManager;
import app.api3.ShareUnbindHelper;
import app.callback3.ShareInviteUnbindCallback;
import app.dialog.RuleDialog;
import app.model.LoginInfo;
import app.popup.LoadingDialog;
import app.resources.GlideHelper;
import app.util.AppConfig;
import app.util.Logger;
import app.util.MediaFileUtils;
import app.util.MmkvUtil;
import app.util.SpUtils;
import app.util.ToastUtil;

import com.kotlin.presenter.share.DeviceSharerViewModel;
import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.homepage.LivePlayActivity;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.devices.DeviceSharerBean;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * @Description 从其他用户共享的设备
 */
public class ShareOtherToMeActivity extends BaseActivity implements ShareInviteUnbindCallback {
    @BindView(R.id.iv_head_image)
    public CircleImageView ivHeadImage;
    @BindView(R.id.tv_uerName)
    public TextView tvUerName;
    @BindView(R.id.tv_dev_name)
    public TextView tvDevName;
    @BindView(R.id.bt_del_share)
    public Button btDelShare;
    @BindView(R.id.rl_name_lay)
    public RelativeLayout rlNameLay;
    @BindView(R.id.tv_remaining_time)
    public TextView tvRemainingTime;
    /**
     * Start out empty, but initListener replaces them with intent extras, which are null if the
     * caller did not supply them.
     */
    public String device_id = "";
    public String device_sn = "";
    private DeviceSharerViewModel sharerViewModel;// 获取设备共享者信息vm
    private ShareUnbindHelper unBindHelper;// 解除绑定请求
    private LoadingDialog loadingDialog;

    /**
     * Holds the last successful sharer response; it stays null if the request fails.
     */
    public DeviceSharerBean sharer = null;

    /**
     * Read from the "tipcome" extra with a default of 0; only the value 1 changes behaviour, on
     * unbind success.
     */
    private int tipCome;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_share_other_to_me);
        setTvTitle(getString(R.string.tv_other_share_dev));

        // Created before initListener, which shows it while the sharer request is running.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setColor(R.color.style_blue_2_color);

        // The activity passes itself, as the ShareInviteUnbindCallback, so the helper can report
        // the unbind result.
        unBindHelper = new ShareUnbindHelper(this);


        initListener();
    }

    private void delDeviceCrach() {// 删除本地设备数据，异步执行
        try {
            // Only the creation and start of the thread are inside the try; an exception thrown
            // inside clearDeviceLocalData happens on the new thread and is not caught here.
            Thread delDevThread = new Thread(this::clearDeviceLocalData);
            delDevThread.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Resets this device's stored settings, keyed by device_sn, to fixed values, clears its cached
     * Wi-Fi signal, deletes its cached picture file and drops its encryption password entry.
     */
    private void clearDeviceLocalData() {
        SpUtils.putString("devWifiSignal", device_sn, "on");
        SpUtils.putString("isLamp", device_sn, "on");
        SpUtils.putString("isDaylight", device_sn, "off");
        SpUtils.putString("LANG", "LANG" + device_sn, "");
        SpUtils.putString("PAL", "PAL" + device_sn, "");
        SpUtils.putBoolean("definition", device_sn, false);
        // The path must be read before the next line blanks it; otherwise the file could not be
        // found to delete it.
        String cutoPicPath = SpUtils.getString("cutoPic", device_sn, "");
        SpUtils.putString("cutoPic", device_sn, "");
        MmkvUtil.putPrefixedString("device_wifi_signal_" + device_sn, null);

        MediaFileUtils.deleteFileQuietly(cutoPicPath);


        EncryptionPasswordManager.getInstance().removeDevice(device_sn);

    }

    private void initListener() {
        device_id = getIntent().getStringExtra("device_id");
        device_sn = getIntent().getStringExtra("device_sn");
        String devName = getIntent().getStringExtra("device_name");
        tipCome = getIntent().getIntExtra("tipcome", 0);

        // TextUtils.isEmpty treats both null and "" as empty, so a missing name shows the "not
        // named" text.
        if (!TextUtils.isEmpty(devName)) {
            tvDevName.setText(devName);
        } else {
            tvDevName.setText(getString(R.string.tv_device_not_named));
        }


        sharerViewModel = new ViewModelProvider(this).get(DeviceSharerViewModel.class);
        // Observing with this activity as lifecycle owner delivers results only while it is
        // active; each posted value goes to handleSharerResult.
        sharerViewModel.sharerResultModel.observe(this, this::handleSharerResult);
        if (null != loadingDialog) {
            loadingDialog.showDialog();
        }
        // The response does not return here; it arrives later through the observer set above.
        sharerViewModel.getDeviceSharer(this, device_id);
    }

    private void handleSharerResult(DeviceSharerBean resultModel) {
        if (null != loadingDialog) {
            loadingDialog.dismissDialog();
        }
        // Only a non-null result with code 2000 updates the screen. Anything else shows a
        // network-error toast and keeps the earlier sharer value.
        if (resultModel != null && resultModel.getCode() == 2000) {
            sharer = resultModel;
            setSharerUI(resultModel);
        } else {
            ToastUtil.showToast(getString(R.string.net_err_and_try));
        }
    }

    private void onUnbindConfirmed(View v) {
        loadingDialog.showDialog();
        // The unbind time and serial number are written to AppConfig before the request is sent.
        AppConfig.lastUnbindTime = System.currentTimeMillis();
        AppConfig.lastUnbindSn = device_sn;
        unBindHelper.unbindShare(device_id, AppConfig.userId);
    }


    private void setSharerUI(final DeviceSharerBean resultModel) {
        tvUerName.setText(resultModel.getName());

        String sharerAvatar = resultModel.getSharer_avatar();
        Logger.log("ShareOtherToMeActivity", "sharer_avatar : " + sharerAvatar);
        // A null avatar loads the placeholder image directly; a non-null URL shows the same
        // placeholder while it loads.
        if (sharerAvatar != null) {
            GlideHelper.with(this)
                    .load(sharerAvatar)
                    .dontAnimate()
                    .placeholder(R.mipmap.share_head1)
                    .into(ivHeadImage);
        } else {
            GlideHelper.with(this).load(R.mipmap.share_head1).into(ivHeadImage);
        }

        // Values are treated as seconds. -1 gets its own fixed message and 0 to 60 reads as under
        // a minute. Example: 1800 gives 30 minutes; 3725 gives 3725/3600 = 1 hour and 3725/60 % 60
        // = 62 % 60 = 2 minutes.
        long remainingTime = resultModel.getRemain_time();
        if (remainingTime == -1) {
            tvRemainingTime.setText(getString(R.string.tv_sharing_time_1));
        } else if (remainingTime <= 60) {
            tvRemainingTime.setText(getString(R.string.tv_less_than_1_minute));
        } else if (remainingTime <= 60 * 60) {
            // Locale.CHINA fixes how the numbers are formatted, whatever the device's own locale
            // is.
            tvRemainingTime.setText(String.format(Locale.CHINA, getString(R.string.tv_remaining_time_minute), remainingTime / 60));
        } else {
            tvRemainingTime.setText(String.format(Locale.CHINA, getString(R.string.tv_remaining_time_hour_minute), remainingTime / 3600, remainingTime / 60 % 60));
        }
    }


    @OnClick(R.id.bt_del_share)
    public void onClick() {
        // The dialog cannot be cancelled, so only its buttons close it, and only the positive
        // button starts the unbind.
        new RuleDialog(this).create().setCancelable(false)
                .setTitle(getString(R.string.tip_title))
                .setMessage(getString(R.string.tv_opt_out_of_sharing_devices))
                .setPositiveButton(getString(R.string.label_ok), (v) -> onUnbindConfirmed(v))
                .setNegativeButton(getString(R.string.label_cancel), null)
                .show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Set to null after dismissing, so the callback methods' null checks skip the dialog if a
        // result arrives after the activity is destroyed.
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
            loadingDialog = null;
        }
    }

    @Override
    public void onGetShareInviteUnBindSuc() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        // 发送设备解绑事件
        if (!TextUtils.isEmpty(device_sn) && !TextUtils.isEmpty(device_sn)) {
            // The serial number and device id are posted on the default EventBus, so subscribers
            // can react to the device leaving.
            LoginInfo loginInfo = new LoginInfo(device_sn, device_id);
            EventBus.getDefault().post(loginInfo);
        }
        setResult(200);
        if (tipCome == 1) {
            // 从在线监视页面进入时，结束该页面
            BaseApplication.getInstance().dataComponent.finishActivity(LivePlayActivity.class.getName());
        }
        // The cleanup thread keeps running after finish() and reads device_sn from this activity.
        delDeviceCrach();
        finish();
    }

    @Override
    public void onGetShareInviteUnBindFailed(String errStr) {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
        ToastUtil.showToast(getString(R.string.net_err_and_try));
    }
}
