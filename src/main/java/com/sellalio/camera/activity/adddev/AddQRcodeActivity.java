package com.sellalio.camera.activity.adddev;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.mvp.bean.DataBean;
import com.sellalio.camera.activity.adddev.scan.CusScanView;

import app.adddevice.AddDeviceTypeManager;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.ToastUtil;
import qrscan.QrScanContract;
import qrscan.QrScanPresenter;
import qrscan.QrScanView;

/**
 * Scans the QR code on a camera (or in a picked picture) for its serial number. Started with
 * "isScanBind" during network setup, the number goes straight to AddPTwoSetNetActivity. Otherwise
 * the camera's product is looked up: a camera bound to this account opens
 * AddBindmelinestateActivity, one bound to another account AddDeviceExclamationActivity, and a free
 * one the add steps of its product. "Add manually" and a failed look-up open the product list.
 */
public class AddQRcodeActivity extends AppCompatActivity implements QrScanView {
    private static final int REQUEST_PICK_IMAGE = 1;
    private static AddQRcodeActivity instance;

    public TextView tvTitle;
    public TextView tvScan;
    public TextView tvExample;
    public LinearLayout bottomMask;
    public CusScanView zxingview;
    public Button scanBack;
    public TextView addManual;
    public TextView ivFlight;
    public TextView qrcodePhoto;

    private boolean isScanBind;
    private QrScanContract mQrSnPresenter;

    public static AddQRcodeActivity getInstance() {
        return instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_camera_two);
        ButterKnife.bind(this);
        instance = this;
        // Registered so that later add-device screens can close this one by its class name.
        BaseApplication.getInstance().dataComponent.addActivity(this);
        isScanBind = getIntent().getBooleanExtra("isScanBind", false);
        tvTitle.setText(getString(R.string.add_dev));
        zxingview.synchLifeStart(this);
        zxingview.setmCallBack(new CusScanView.ScanCallback() {
            @Override
            public void onResult(String result) {
                analyzeQrcodeData(result);
            }

            @Override
            public void onPhotoClick() {
                pickImage();
            }

            @Override
            public void onFileResult(String file) {
                analyzeQrcodeData(file);
            }
        });
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.scan_back) {
            finish();
        } else if (id == R.id.add_Manual) {
            startActivity(new Intent(this, AddMultiDevActivity.class));
        } else if (id == R.id.iv_flight) {
            // The scanner's own light switch turns the torch on or off.
            View lightView = zxingview.findViewById(R.id.lightView);
            if (lightView != null) {
                lightView.performClick();
            }
        } else if (id == R.id.qrcode_photo) {
            pickImage();
        }
    }

    private void pickImage() {
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String[] columns = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, columns, null, null, null);
        if (cursor == null) {
            ToastUtil.showToastPosted(getString(R.string.unrecognized_QR));
            return;
        }
        int index = cursor.getColumnIndex(columns[0]);
        String path = cursor.moveToFirst() && index >= 0 ? cursor.getString(index) : null;
        cursor.close();
        // CusScanView decodes the file and hands the text to onFileResult.
        zxingview.toParse(path);
    }

    private void analyzeQrcodeData(String text) {
        String sn = AppUtil.extractSn(text);
        if (TextUtils.isEmpty(sn)) {
            ToastUtil.showToastPosted(getString(R.string.unrecognized_QR));
            return;
        }
        AppConfig.deviceSn = sn;
        setResult(RESULT_OK, new Intent().putExtra("snResult", sn));
        if (isScanBind) {
            Intent intent = new Intent(this, AddPTwoSetNetActivity.class);
            intent.putExtra("devSn", sn);
            startActivity(intent);
            finish();
            return;
        }
        if (mQrSnPresenter == null) {
            mQrSnPresenter = new QrScanPresenter(this);
        }
        mQrSnPresenter.queryBySn(sn);
    }

    @Override
    public void onQrSnSuccess(DataBean data) {
        AddDeviceTypeManager.getInstance().setDataBean(data);
        // Later steps take the scanned number from the SN tip instead of scanning again.
        AddDeviceTypeManager.getInstance().setSnTip(AppConfig.deviceSn);
        Integer bindState = data.getBind_state();
        if (bindState != null && bindState != 0) {
            if (data.getBind_user() == null) {
                Intent intent = new Intent(this, AddBindmelinestateActivity.class);
                intent.putExtra("sn", AppConfig.deviceSn);
                intent.putExtra("linestate", data.getOnline() == null ? 0 : data.getOnline());
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, AddDeviceExclamationActivity.class);
                intent.putExtra("devSn", AppConfig.deviceSn);
                startActivity(intent);
                finish();
            }
            return;
        }
        // The same route as a product picked from AddMultiDevActivity's list.
        if (AddDeviceTypeManager.getInstance().hasDistributionAbility4()) {
            Intent intent = new Intent(this, AddApWifiBindStep1Activity.class);
            intent.putExtra("devtype", AddDeviceTypeManager.getInstance().getProductType());
            startActivity(intent);
        } else {
            startActivity(new Intent(this, AddCheckDevActivity.class));
        }
    }

    @Override
    public void onQrFail(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToastPosted(msg);
        }
        startActivity(new Intent(this, AddMultiDevActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mQrSnPresenter != null) {
            mQrSnPresenter.onFinish();
        }
        BaseApplication.getInstance().dataComponent.removeActivity(this);
        if (instance == this) {
            instance = null;
        }
        // Lets the home screen's add button open this screen again.
        AppConfig.addDevClickEnabled = true;
    }
}
