/*
 * Lets the user pick how the camera is mounted, sends matching image flip and mirror settings to
 * the device, and moves on to AddSmartActivity. Tapping either picture records the choice in
 * idString and swaps the image resources to highlight it. The confirm button then sends the
 * setting and finishes. The protocol ability reported by AddDeviceTypeManager decides whether the
 * settings go through VideoInOptionsManager or as a raw multicall string over the MNJni message
 * tunnel. The manager is created lazily and released in onDestroy.
 */
package com.sellalio.camera.activity.adddev;

import MNSDK.MNJni;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.bean.SetVideoInOptBean;

import app.adddevice.AddDeviceTypeManager;

import app.util.AppConfig;
import app.util.ToastUtil;

import app.popup.LoadingDialog;

import app.devconfig.VideoInOptionsManager;

public class AddDeviceInstallActivity extends BaseActivity {

    @BindView(R.id.dialog_img_top)
    public ImageView dialogImgTop;
    @BindView(R.id.dialog_img_down)
    public ImageView dialogImgDown;
    @BindView(R.id.goHomeBtn)
    public Button goHomeBtn;
    private LoadingDialog loadingDialog;
    public VideoInOptionsManager videoInfoManager;

    /**
     * Four request bodies set Flip and Mirror on channel 0: the top pair has table false and is
     * used for the top choice, the bottom pair has table true for the bottom choice.
     */
    public String topOne = "{\"id\":411,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\",\"table\":false,\"options\":\"\"}}";
    public String setP = "{\"id\":158,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Mirror\",\"table\":false}}";
    public String downOne = "{\"id\":412,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Flip\",\"table\":true,\"options\":\"\"}}";
    public String setP1 = "{\"id\":158,\"method\":\"configManager.setConfig\",\"params\":{\"channel\":0,\"name\":\"VideoInOptions[0].Mirror\",\"table\":true}}";

    /**
     * 10000 means no choice yet; the top image stores 40000 and the bottom image 50000, and
     * onClick compares against exactly these values.
     */
    public int idString = 10000;

    @OnClick({R.id.dialog_img_top, R.id.dialog_img_down, R.id.goHomeBtn})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_img_top) {
            idString = 40000;
            dialogImgTop.setImageResource(R.mipmap.add_install_img_pre);
            dialogImgDown.setImageResource(R.mipmap.add_install_img_down);
            goHomeBtn.setBackgroundResource(R.mipmap.btn_normal);
        } else if (id == R.id.dialog_img_down) {
            idString = 50000;
            dialogImgTop.setImageResource(R.mipmap.add_install_img_up);
            dialogImgDown.setImageResource(R.mipmap.add_install_img_down_pre);
            goHomeBtn.setBackgroundResource(R.mipmap.btn_normal);
        } else if (id == R.id.goHomeBtn) {
            // Disabling the button stops a second submit before finish takes effect; with no
            // choice made, the user only gets a toast.
            if (idString == 40000) {
                goHomeBtn.setEnabled(false);
                // The top choice passes false, so the new protocol gets flip and mirror off and
                // the old one gets topOne with setP.
                setVideoInOptionsConfig(false);
                startActivity(new Intent(AddDeviceInstallActivity.this, AddSmartActivity.class));
                finish();
            } else if (idString == 50000) {
                goHomeBtn.setEnabled(false);
                setVideoInOptionsConfig(true);
                startActivity(new Intent(AddDeviceInstallActivity.this, AddSmartActivity.class));
                finish();
            } else {
                ToastUtil.showToastPosted(getString(R.string.bind_install_type));
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_add_devinstall);
        setTvTitle(getString(R.string.add_install));
        dialogImgTop.setImageResource(R.mipmap.add_install_img_up);
        dialogImgDown.setImageResource(R.mipmap.add_install_img_down);
        loadingDialog = new LoadingDialog(this).setTimeout(5000).cancelable(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after release so the manager is released only once.
        if (videoInfoManager != null) {
            videoInfoManager.release();
            videoInfoManager = null;
        }
    }

    public void setVideoInOptionsConfig(boolean isShow) {
        boolean hasNewProtocol = false;
        // Once the device ability info is ready, its new-protocol flag decides; before that, the
        // general new-protocol ability flag is used.
        if (AddDeviceTypeManager.getInstance().isDeviceAbilityReady()) {
            hasNewProtocol = AddDeviceTypeManager.getInstance().hasDeviceNewProtocol();
        } else {
            hasNewProtocol = AddDeviceTypeManager.getInstance().hasNewProtocolAbility();
        }
        if (hasNewProtocol) {   //使用新协议
            SetVideoInOptBean paramsBean = new SetVideoInOptBean();
            paramsBean.setChannel(0);
            paramsBean.setDayNightColor(1);
            paramsBean.setFlip(isShow);
            paramsBean.setMirror(isShow);
            if (videoInfoManager == null) {
                videoInfoManager = new VideoInOptionsManager(null);
            }
            // Sends channel 0 with day/night color 1 and both flip and mirror set to isShow; a
            // manager is built with a null argument if none exists yet.
            videoInfoManager.submitSetVideoOptions(AppConfig.deviceSn, paramsBean);
        } else {
            // Old protocol: two setConfig requests are joined with a comma and wrapped in one
            // system.multicall. For example, isShow true yields downOne,setP1 inside the params
            // array, and false yields topOne,setP.
            String jsonAll = topOne + "," + setP;
            if (isShow) {
                jsonAll = downOne + "," + setP1;
            }
            final String msgStr = "{\"id\":30000,\"method\":\"system.multicall\",\"params\":[ " + jsonAll + "]}";
            // The tunnel request runs on a new thread to keep it off the UI thread; nothing waits
            // for its result, and the activity finishes right after.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MNJni.RequestWithMsgTunnel(AppConfig.deviceSn, msgStr);
                }
            }).start();
        }

    }
}
