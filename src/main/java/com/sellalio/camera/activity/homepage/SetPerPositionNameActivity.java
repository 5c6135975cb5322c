/*
 * Lets the user name a camera preset position and save it along with its preview image and, when
 * available, its pan/tilt coordinates. onCreate reads the position id, image path, device and
 * optional position bean from the launching intent and prefills the name field. Tapping the
 * title-bar save button checks the name and image, shows a loading dialog and picks one of three
 * save calls on a helper that was built with this activity as its save callback. Success dismisses
 * the dialog and finishes with result 200; failure shows a toast and stays open.
 */
package com.sellalio.camera.activity.homepage;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.PrePositionSaveBean;
import com.sellalio.camera.bean.PtzBaseBean;

import app.callback3.PrePositionSaveCallback;

import java.io.File;

import app.util.ImageLoader;
import app.util.ToastUtil;

import app.api3.ShakingPrePositionSave;

import app.ability.DeviceAbilityChecker;

import app.popup.LoadingDialog;

/**
 * 设置预置点
 */
public class SetPerPositionNameActivity extends BaseActivity implements BaseActivity.OnRightTitleClickListener, PrePositionSaveCallback {

    @BindView(R.id.et_per_name)
    public EditText etPerName;
    @BindView(R.id.iv_perImage)
    public ImageView ivPerImage;
    @BindView(R.id.iv_del)
    public ImageView ivDel;
    public String mPrePositionImage;
    public String positionId;
    public String devId;
    public int maxPositionId = 0;
    public PtzBaseBean.PositionBean positionBean;
    public DevicesBean mDevice;
    public LoadingDialog zProgressHUD;
    /** 预置点保存助手 */
    private ShakingPrePositionSave shakingSaveHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_setper_position_name);
        setTvTitle(getString(R.string.collection_angle));
        setRight(getString(R.string.save));
        setRightClickListener(this);
        zProgressHUD = new LoadingDialog(this);
        zProgressHUD.setProgressColor(R.color.style_blue_2_color);
        mPrePositionImage = getIntent().getStringExtra("fileName");
        positionId = getIntent().getStringExtra("positionId");
        maxPositionId = getIntent().getIntExtra("maxPositionId", 0);
        devId = getIntent().getStringExtra("devId");
        positionBean = (PtzBaseBean.PositionBean) getIntent().getSerializableExtra("ptzPositionBean");
        mDevice = (DevicesBean) getIntent().getSerializableExtra("device");
        shakingSaveHelper = new ShakingPrePositionSave(this);
        // The default name is the position id plus one, so an id of "2" gives the angle text
        // followed by 3; a missing or non-numeric id makes Integer.valueOf throw and stops
        // onCreate.
        etPerName.setText(getString(R.string.angle_text) + (Integer.valueOf(positionId) + 1));
        // Puts the cursor after the prefilled text so typing appends to it.
        etPerName.setSelection(etPerName.getText().toString().length());
        ImageLoader.getInstance().loadImage(this, ivPerImage, mPrePositionImage);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog may already be null, and clearing it lets the save callbacks, which check for
        // null, skip dismissing it after destruction.
        if (zProgressHUD != null) {
            zProgressHUD.dismissLoading();
            zProgressHUD = null;
        }
    }

    @OnClick({R.id.iv_del})
    public void onClick() {
        etPerName.setText("");
    }


    @Override
    public void onRightTitleItemClock() {
        // Only a fully empty name is rejected; a name of spaces passes.
        if ("".equals(etPerName.getText().toString())) {
            ToastUtil.showToastPosted(getString(R.string.briefly_describe));
        } else {
            File file = new File(mPrePositionImage);
            // The image is checked before the loading dialog is shown, so an invalid path only
            // shows a toast and no dialog is left open.
            if (!file.exists() || !file.isFile()) {
                ToastUtil.showToastPosted(getString(R.string.invalid_image_address));
                return;
            }
            zProgressHUD.showLoading();
            // Without a position bean, only the name, id, device and image are sent; with one, the
            // device's zoom ability decides whether the zoom value is sent with x and y.
            if (positionBean != null) {
                //保存时根据设备能否调焦，判断走原先保存的逻辑，还是走带调焦的保存接口逻辑
                if (DeviceAbilityChecker.isZoomFocusSupported(mDevice)) {
                    // 带调焦参数保存
                    shakingSaveHelper.savePositionWithZoom(etPerName.getText().toString(), positionId, devId, file,
                            positionBean.getX(), positionBean.getY(), positionBean.getZoom());
                } else {
                    // 不带调焦参数保存
                    shakingSaveHelper.savePositionWithCoords(etPerName.getText().toString(), positionId, devId, file,
                            positionBean.getX(), positionBean.getY());
                }
            } else {
                shakingSaveHelper.savePosition(etPerName.getText().toString(), positionId, devId, file);
            }
        }
    }

    @Override
    public void onSavePositionSuc(PrePositionSaveBean bean) {
        if (zProgressHUD != null) {
            zProgressHUD.dismissLoading();
        }
        // The code 200 tells the caller that a preset was saved.
        setResult(200);
        finish();
    }

    @Override
    public void onSavePositionFailed(String message) {
        // The helper's message is ignored; the activity stays open so the user can change the name
        // and save again.
        ToastUtil.showToastPosted(getString(R.string.settings_failed));
        if (zProgressHUD != null) {
            zProgressHUD.dismissLoading();
        }
    }
}
