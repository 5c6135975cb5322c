package com.sellalio.camera.activity.devconfiguration;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prilalix.decrypt.EncryptedImageView;
import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.widget.rc.RCRelativeLayout;

import org.greenrobot.eventbus.EventBus;

import app.api3.DeviceModifyHelper;
import app.callback3.ModifyCallback;
import app.device.event.DeviceEventSender;
import app.util.SpUtils;
import app.util.ToastUtil;
import butterknife.BindView;
import event.LogoTypeChangedEvent;
import butterknife.OnClick;

/**
 * Chooses where a device's cover picture comes from: the picture the app keeps from the live view
 * when the user leaves it (logo_type 0, what LivePlayActivity saves) or the one the camera captures
 * by itself (logo_type 1). The choice is saved on the cloud; on success the screens showing the
 * device hear LogoTypeChangedEvent and the caller gets result 21 and reloads the cover.
 */
public class DevSetCoverActivity extends BaseActivity implements ModifyCallback {
    public static final int LOGO_TYPE_SELF = 0;
    public static final int LOGO_TYPE_AUTO = 1;

    @BindView(R.id.self_capture)
    public EncryptedImageView selfCapture;
    @BindView(R.id.auto_capture_frame)
    public RCRelativeLayout autoCaptureFrame;
    @BindView(R.id.self_capture_frame)
    public RCRelativeLayout selfCaptureFrame;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_rights)
    public TextView tvRights;
    @BindView(R.id.rl_title_lay)
    public RelativeLayout rlTitleLay;

    private DevicesBean device;
    private DeviceModifyHelper modifyHelper;
    private int pendingType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_cloud_cover);
        // The layout carries its own title bar.
        setTitleVisibility(View.GONE);
        tvTitle.setText(getString(R.string.dev_cover_title));
        device = (DevicesBean) getIntent().getSerializableExtra("device_info");
        modifyHelper = new DeviceModifyHelper(this);
        // The user's own picture is the one the live screen saved under the serial ("cutoPic").
        String selfPic = SpUtils.getString("cutoPic", device.getSn(), "");
        if (!TextUtils.isEmpty(selfPic)) {
            selfCapture.setImageResource(selfPic);
        } else {
            selfCapture.setEncryptedImage(device.getSn(), device.getId(), device.getLogo(), R.mipmap.pl_img_home);
        }
        showSelected(device.getLogo_type());
    }

    private void showSelected(int logoType) {
        autoCaptureFrame.setSelected(logoType == LOGO_TYPE_AUTO);
        selfCaptureFrame.setSelected(logoType == LOGO_TYPE_SELF);
    }

    @OnClick({R.id.self_capture, R.id.auto_capture_frame, R.id.self_capture_frame, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.auto_capture_frame:
                modifyLogo(LOGO_TYPE_AUTO);
                break;
            case R.id.self_capture:
            case R.id.self_capture_frame:
                modifyLogo(LOGO_TYPE_SELF);
                break;
            default:
                break;
        }
    }

    private void modifyLogo(int type) {
        pendingType = type;
        modifyHelper.modifyDeviceLogo(device.getSn(), type);
    }

    @Override
    public void onSuccModify(BaseBean bean) {
        // The helper hands over every reply, so only code 2000 counts as saved.
        if (bean == null || bean.getCode() != 2000) {
            ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
            return;
        }
        device.setLogo_type(pendingType);
        SpUtils.putInt("devType", device.getSn(), pendingType);
        showSelected(pendingType);
        DeviceEventSender.getInstance().sendDeviceCoverChanged(pendingType, device.getLogo());
        EventBus.getDefault().post(new LogoTypeChangedEvent(device.getId(), pendingType));
        setResult(21);
        finish();
    }

    @Override
    public void onErrorModiffy(String msg) {
        ToastUtil.showToastPosted(getString(R.string.net_err_and_try));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        modifyHelper.clear2();
    }
}
