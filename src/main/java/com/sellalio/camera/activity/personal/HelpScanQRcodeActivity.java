/*
 * Scanning screen that reads a QR code, either live from the CusScanAllView camera view or from an
 * image picked in the gallery. It returns the text to the caller with result code 100 and
 * finishes. Both paths end in analyzeQrcodeData: when scanType is 1 it returns an extracted serial
 * number as snResult, and otherwise it returns the raw text as scanResult. The gallery path runs
 * from onClick or onPhotoClick, to onActivityResult with request code 1, to decodeImage, which
 * finds the file path through the media store and decodes it with czxing's BarcodeReader. onResume
 * rechecks camera permission after a visit to app settings, and it schedules MainHandler to set
 * the example text.
 */
package com.sellalio.camera.activity.personal;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sellalio.camera.BaseApplication;
import com.sellalio.camera.R;
import com.sellalio.camera.activity.adddev.scan.CusScanAllView;

import java.lang.ref.WeakReference;

import me.devilsen.czxing.code.BarcodeReader;
import me.devilsen.czxing.code.CodeResult;
import me.devilsen.czxing.util.BitmapUtil;

import androidx.core.content.ContextCompat;

import app.dialog.PermissionUtils;
import app.dialog.RuleDialog;
import scan.ScanState;
import app.util.AppConfig;
import app.util.AppUtil;
import app.util.Logger;
import app.util.ToastUtil;

public class HelpScanQRcodeActivity extends AppCompatActivity implements View.OnClickListener {
    private static final int PERMISSIONS_REQUEST_CAMERA = 1;
    @BindView(R.id.zxingAllview)
    public CusScanAllView zxingview1;
    @BindView(R.id.scan_back)
    public Button scanBack;
    private String snResult;
    /**
     * Holds the activity weakly, so a delayed message still pending doesn't keep a finished
     * activity alive.
     */
    public MainHandler mainHandler = new MainHandler(this);
    public boolean isOpen = false;
    /**
     * Set when the user is sent to app settings, so the next onResume rechecks camera permission,
     * once.
     */
    private boolean isClickSetting = false;
    /**
     * Read from the scanType extra, with a default of 1000; only the value 1 selects the
     * serial-number result.
     */
    private int scanType;
    private String TAG = HelpScanQRcodeActivity.class.getSimpleName();

    private void showUnrecognizedQrToast() {
        ToastUtil.showToastPosted(getString(R.string.unrecognized_QR));
    }

    private void analyzeQrcodeData(String qrText) {
        Logger.info(this.TAG, "analyzeQrcodeData result==>" + qrText);
        // With scanType 1, a non-empty value from extractSn is returned; if that value is empty or
        // null, the raw text goes back under the same snResult key.
        if (this.scanType == 1) {
            AppUtil.extractVn(qrText);
            this.snResult = AppUtil.extractSn(qrText);
            Intent intent = new Intent();
            if (!TextUtils.isEmpty(qrText) && !TextUtils.isEmpty(this.snResult)) {
                intent.putExtra("snResult", this.snResult);
            } else {
                intent.putExtra("snResult", qrText);
            }
            // Every path uses result code 100, not RESULT_OK, so callers must check for 100.
            setResult(100, intent);
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("scanResult", qrText);
        setResult(100, intent);
        finish();
    }

    private void showInvalidImageToast() {
        ToastUtil.showToastPosted(getString(R.string.unrecognized_QR));
    }

    /**
     * Each early return posts one of the toast helpers through runOnUiThread, which runs it at
     * once when it is already on the UI thread.
     */
    private void decodeImage(Intent intent) {
        Uri imageUri = intent.getData();
        if (imageUri == null) {
            runOnUiThread(this::showUnrecognizedQrToast);
            return;
        }
        // Asks for the _data column, the media store file path, because the decoder here takes a
        // path and not a URI.
        String[] projection = {"_data"};
        Cursor cursor = getContentResolver().query(imageUri, projection, null, null, null);
        if (cursor == null) {
            runOnUiThread(this::showInvalidImageToast);
            return;
        }
        int columnIndex = cursor.getColumnIndex(projection[0]);
        // The path is null when the cursor is empty or the column is missing; the cursor is closed
        // before any decoding starts.
        String imagePath = cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : null;
        cursor.close();
        if (imagePath == null) {
            runOnUiThread(this::showInvalidImageToast);
            return;
        }
        Bitmap bitmap = BitmapUtil.getDecodeAbleBitmap(imagePath);
        // BarcodeReader returns null when it finds no code, which leads to the no-code toast.
        CodeResult read = BarcodeReader.getInstance().read(bitmap);
        if (read == null) {
            runOnUiThread(this::showNoQrCodeToast);
            return;
        }
        String str = "识别选图图片二维码： " + read.getText();
        // Posting keeps setResult and finish on the UI thread.
        runOnUiThread(() -> analyzeDecodedResult(read));
    }

    private void showNoQrCodeToast() {
        ToastUtil.showToastPosted(getString(R.string.unrecognized_QR));
    }

    private void analyzeDecodedResult(CodeResult result) {
        analyzeQrcodeData(result.getText());
    }

    private void goBack() {
        finish();
    }

    private void requestCameraPermission(View v) {
        // Both permission requests use code 1000, the only code that onRequestPermissionsResult
        // handles.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1000);
    }

    private void openAppSettings(View v) {
        PermissionUtils.openAppSettings(this);
        // This flag makes onResume check the permission again when the user comes back from
        // settings.
        isClickSetting = true;
    }

    private void retryCameraPermission(View v) {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 1000);
    }

    private void setExampleText() {
        // Skipped when the scan view returns no example view.
        if (zxingview1.getExampleView() != null) {
            zxingview1.getExampleView().setText(getString(R.string.code_on_the_device_body));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request code 1 is the gallery pick started from onClick or onPhotoClick.
        if (resultCode == RESULT_OK && requestCode == 1) {
            decodeImage(intent);
        }
    }

    @Override
    public void onClick(View view) {
        startActivityForResult(new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr_camera_two_help);
        ButterKnife.bind(this);
        // On API 23 and later, when camera permission is missing, first explains why it is needed.
        // The positive button then requests it; the negative button only closes the dialog.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            new RuleDialog(this).create().setCancelable(false).setTitle(getString(R.string.tv_access_request)).setMessage(PermissionUtils.getPermissionTips(this, "android.permission.CAMERA")).setPositiveButton(getString(R.string.go_to_open), this::requestCameraPermission).setNegativeButton(getString(R.string.next_time_say), null).show();
        }
        Logger.info(this.TAG, "--- onCreate ---");
        // Registered here and removed in onDestroy; these two calls must stay paired.
        BaseApplication.getInstance().dataComponent.addListener(this);
        AppConfig.scanStartTime = System.currentTimeMillis();
        AppConfig.currentPage = 1;
        this.scanType = getIntent().getIntExtra("scanType", 1000);
        ScanState.scanEnabled = false;
        this.zxingview1.setVisibility(View.VISIBLE);
        this.zxingview1.synchLifeStart(this);
        this.zxingview1.setmCallBackAll(new CusScanAllView.ScanAllCallback() {
            @Override
            public void onResult(String result) {
                // The scan view's callback may arrive off the UI thread, so the result is handed
                // over with runOnUiThread before the activity finishes.
                HelpScanQRcodeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Logger.info(HelpScanQRcodeActivity.this.TAG, "CusScanAllView configScanType ScanTypeConfig.ONLY_QR_CODE resultBack");
                        HelpScanQRcodeActivity.this.analyzeQrcodeData(result);
                    }
                });
            }

            @Override
            public void onPhotoClick() {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Uses the same request code 1 as onClick, so onActivityResult handles both picks.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseApplication.getInstance().dataComponent.removeListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back finishes without setting a result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goBack();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPause() {
        super.onPause();
        AppConfig.scanPageVisible = false;
        AppConfig.pendingResume = true;
        Logger.info(this.TAG, "--- onPause ---");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 1000) {
            return;
        }
        try {
            // Shows the go-to-settings dialog when permission wasn't granted and the system won't
            // show the prompt again. An empty result still reads permissions[0]; the catch absorbs
            // the exception when that array is empty too.
            if ((grantResults.length <= 0 || grantResults[0] != 0) && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[0])) {
                new RuleDialog(this).create().setCancelable(false).setTitle(getString(R.string.add_wifi_tip)).setMessage(getString(R.string.add_camera_per)).setPositiveButton(getString(R.string.go_to_settings), this::openAppSettings).setNegativeButton(getString(R.string.next_time_say), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                }).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info(this.TAG, "--- onResume ---");
        if (this.isClickSetting) {
            this.isClickSetting = false;
            if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                new RuleDialog(this).create().setCancelable(false).setTitle(getString(R.string.tv_access_request)).setMessage(PermissionUtils.getPermissionTips(this, "android.permission.CAMERA")).setPositiveButton(getString(R.string.go_to_open), this::retryCameraPermission).setNegativeButton(getString(R.string.next_time_say), null).show();
            }
        }
        // Removing any pending message first leaves only one delayed example-text update per
        // resume, which fires 550 ms later.
        this.mainHandler.removeMessages(1000);
        this.mainHandler.sendEmptyMessageDelayed(1000, 550L);
    }

    @Override
    public void onStop() {
        super.onStop();
        AppConfig.clickEnabled = true;
    }

    @OnClick({R.id.scan_back})
    public void onViewClicked(View view) {
        if (view.getId() != R.id.scan_back) {
            return;
        }
        goBack();
    }

    public static class MainHandler extends Handler {
        private WeakReference<HelpScanQRcodeActivity> activityRef;

        public MainHandler(HelpScanQRcodeActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            super.handleMessage(message);
            // Acts only on message 1000, and only while the activity is still referenced.
            if (this.activityRef != null && this.activityRef.get() != null && message.what == 1000) {
                this.activityRef.get().setExampleText();
            }
        }
    }
}
