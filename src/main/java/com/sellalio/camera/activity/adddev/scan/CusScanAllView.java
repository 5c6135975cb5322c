/*
 * Customizes the FreeZxingView scanner. It supplies the scan rectangle, scan bar, locator and
 * light views from the nbzxing_style1_floorview layout, a 16:9 preview ratio and the
 * high-frequency code set. Live camera results go to the registered ScanAllCallback, while results
 * from parsing an image path are only shown as a toast. The photo button listener and resultBack
 * both read the shared mCallBack field, so it must be set with setmCallBackAll before scanning, or
 * those events are dropped silently.
 */
package com.sellalio.camera.activity.adddev.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ailiwean.core.view.FreeZxingView;
import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.sellalio.camera.R;

import com.ailiwean.core.ScanBarCallback;
import com.ailiwean.core.LightViewCallback;
import com.ailiwean.core.LocationViewCallback;

import com.ailiwean.core.ScannerConfig;
import com.ailiwean.core.ScanTypeConfig;

import com.ailiwean.core.FileScanResult;
import com.ailiwean.core.ScanResult;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ToastUtil;

public class CusScanAllView extends FreeZxingView {

    public CusScanAllView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CusScanAllView(@NotNull Context context, @Nullable AttributeSet attributeSet,
                       int i) {
        super(context, attributeSet, i);
    }

    /**
     * Returns null when the inflated layout has no tv_example view, and throws ClassCastException
     * if that view is not a TextView.
     */
    public TextView getExampleView() {
        return (TextView) findViewById(R.id.tv_example);
    }

    @Nullable
    @Override
    public View provideParseRectView() {
        return findViewById(R.id.scanRectView);
    }

    @Nullable
    @Override
    public ScanBarCallback provideScanBarView() {
        // The listener is attached on every call, replacing the previous one. It reads mCallBack
        // at click time, so a callback set later still receives the click.
        if (findViewById(R.id.qrcode_photo) != null) {
            findViewById(R.id.qrcode_photo).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mCallBack != null) {
                        mCallBack.onPhotoClick();
                    }
                }
            });

        }
        return (ScanBarCallback) findViewById(R.id.scanBarView);
    }

    @Override
    public void onCameraOpenBack(@NotNull CameraView cameraView) {
        super.onCameraOpenBack(cameraView);
    }

    @Nullable
    @Override
    public LocationViewCallback provideLocView() {
        return (LocationViewCallback) findViewById(R.id.locView);
    }

    @Nullable
    @Override
    public LightViewCallback provideLightView() {
        return (LightViewCallback) findViewById(R.id.lightView);
    }

    @Override
    public int provideFloorView() {
        return R.layout.nbzxing_style1_floorview;
    }

    @Override
    public void resultBack(ScanResult sacnResult) {
        if (mCallBack != null && sacnResult != null) {
            mCallBack.onResult(sacnResult.getText());
        }
    }

    @NotNull
    @Override
    public ScanTypeConfig configScanType() {
        // Resets the shared ScannerConfig before choosing the code set, so settings changed
        // elsewhere do not carry over into this view.
        ScannerConfig.resetToDefaults();
        return ScanTypeConfig.HIGH_FREQUENCY;
    }


    @Override
    public AspectRatio provideAspectRatio(){
        return AspectRatio.of(16,9);
    }


    @Override
    public void resultBackFile(@androidx.annotation.Nullable FileScanResult result) {
        // A null result and a result with empty text both show the scan_empty string. Otherwise
        // the decoded text itself is toasted and is not forwarded to mCallBack.
        if (result == null) {
            ToastUtil.showToastPosted(getContext().getString(R.string.scan_empty));
        } else {
            if (TextUtils.isEmpty(result.getText())) {
                ToastUtil.showToastPosted(getContext().getString(R.string.scan_empty));
            } else {
                ToastUtil.showToastPosted(result.getText());
            }
        }
    }

    /**
     * Null or empty paths are ignored, so parseFile never receives them.
     */
    public void toParse(String file) {
        if (!TextUtils.isEmpty(file)) {
            parseFile(file);
        }
    }

    @Override
    public boolean isSupportBlackEdgeQrScan() {
        return true;
    }

    public ScanAllCallback mCallBack;

    public void setmCallBackAll(ScanAllCallback call) {
        mCallBack = call;
    }

    public interface ScanAllCallback {

        void onResult(String result);

        void onPhotoClick();
    }
}
