/*
 * Renders the device serial as a 600 by 600 QR bitmap on create and keeps it in qrBitmap. Both the
 * save button and the share button write that bitmap to the same PNG file before passing the file
 * on. For a device with 4G enabled, FourGHelper fetches the SIM details and onSuccFourG shows the
 * ICCID row; any other answer leaves the row hidden. The helper is made only in that case, so
 * onDestroy clears it only when it exists.
 */
package com.sellalio.camera.activity.devconfiguration;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sellalio.camera.R;
import com.sellalio.camera.base.BaseActivity;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.FourGWeekUsedbean;
import com.sellalio.camera.bean.FourgBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ability.DeviceAbilityChecker;
import app.api3.FourGHelper;
import app.callback3.FourGCallback;
import app.util.FileShareHelper;
import app.util.MediaFileUtils;
import app.util.StorageDirs;
import app.util.ToastUtil;
import qrcode.QrCodeHelper;

/**
 * Shows a device's serial number as a QR code, which another account scans to add the device. The
 * code can be saved to the gallery or shared. A 4G device also shows its SIM card's ICCID.
 */
public class DevQRCodebySnActivity extends BaseActivity implements FourGCallback {

    private DevicesBean device;
    private Bitmap qrBitmap;
    private FourGHelper fourGHelper;
    private View llIccid;
    private TextView tvIccid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setView(R.layout.activity_devqrcodebysn);
        // The layout carries its own title bar.
        setTitleVisibility(View.GONE);
        device = (DevicesBean) getIntent().getSerializableExtra("device");
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.dev_qrcode_title));
        ((TextView) findViewById(R.id.devSn)).setText(device.getSn());
        ((TextView) findViewById(R.id.tip)).setText(getString(R.string.dev_qrcode_tip));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.qrcode_downed).setOnClickListener(v -> saveQrCode());
        findViewById(R.id.qrcode_share).setOnClickListener(v -> shareQrCode());
        llIccid = findViewById(R.id.ll_iccid);
        tvIccid = (TextView) findViewById(R.id.iccid);
        // Hidden until a non-empty ICCID arrives, so a device without 4G never shows it.
        llIccid.setVisibility(View.GONE);

        // The serial is the code's whole content, and no logo is passed.
        qrBitmap = QrCodeHelper.createQrCodeWithLogo(device.getSn(), 600, 600, null);
        ((ImageView) findViewById(R.id.snQrcode)).setImageBitmap(qrBitmap);

        if (DeviceAbilityChecker.isFourgEnabled(device)) {
            fourGHelper = new FourGHelper(this);
            fourGHelper.getFourGInfo(device.getSn());
        }
    }

    /** The code as a PNG named after the serial in the images folder; null if it cannot be written. */
    private File writeQrCode() {
        if (qrBitmap == null) {
            return null;
        }
        // The name depends only on the serial, so each save or share overwrites the earlier file
        // for that device.
        File file = new File(StorageDirs.getImagesDir(), "qrcode_" + device.getSn() + ".png");
        // The result of mkdirs is not checked; a missing folder surfaces as the IOException below.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            qrBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private void saveQrCode() {
        File file = writeQrCode();
        if (file == null) {
            ToastUtil.showToastPosted(getString(R.string.dev_qrcode_save_failed));
            return;
        }
        MediaFileUtils.saveImageToGallery(this, file);
        ToastUtil.showToastPosted(getString(R.string.tv_save_suc));
    }

    private void shareQrCode() {
        File file = writeQrCode();
        // A failed write shares nothing and shows no message, unlike saving.
        if (file != null) {
            FileShareHelper.shareImage(this, file, getString(R.string.dev_qrcode_title));
        }
    }

    @Override
    public void onSuccFourG(FourgBean bean) {
        // Missing data or an empty ICCID leaves the row as it was.
        if (bean != null && bean.getData() != null && !TextUtils.isEmpty(bean.getData().getIccid())) {
            tvIccid.setText(bean.getData().getIccid());
            llIccid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * An error leaves the ICCID row hidden. This screen asks only for the 4G info, so the
     * week-usage replies are ignored.
     */
    @Override
    public void onErrorFourG(String msg) {
    }

    @Override
    public void onGetWeekUsedSuc(FourGWeekUsedbean bean) {
    }

    @Override
    public void onGetWeekUsedFailed(String msg) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null for a device without 4G, because the helper is made only when DeviceAbilityChecker
        // allows it.
        if (fourGHelper != null) {
            fourGHelper.clear2();
        }
    }
}
