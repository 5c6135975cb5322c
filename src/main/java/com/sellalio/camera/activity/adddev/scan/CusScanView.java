/*
 * Variant of the scanner view limited to QR codes. It supplies the same views and layout as
 * CusScanAllView, a 16:9 preview ratio and the ONLY_QR_CODE type. Camera results go to
 * ScanCallback.onResult, text decoded from an image path via toParse goes to onFileResult, and the
 * photo button records a click with ClickTracker before calling onPhotoClick. All three routes
 * read the public mCallBack field, so it must be set through setmCallBack first. While it is null,
 * results are dropped and only the empty-result toast still appears.
 */
package com.sellalio.camera.activity.adddev.scan;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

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


import app.camera.support.ClickTracker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.util.ToastUtil;

public class CusScanView extends FreeZxingView {

    public CusScanView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public CusScanView(@NotNull Context context, @Nullable AttributeSet attributeSet,
                       int i) {
        super(context, attributeSet, i);
    }


    @Nullable
    @Override
    public View provideParseRectView() {
        return findViewById(R.id.scanRectView);
    }

    @Nullable
    @Override
    public ScanBarCallback provideScanBarView() {
        if (findViewById(R.id.qrcode_photo) != null) {
            // Rebinding on every call replaces the old listener. The lambda only delegates, so the
            // click logic lives in onQrPhotoClick.
            findViewById(R.id.qrcode_photo).setOnClickListener(v -> {
                onQrPhotoClick(v);
            });
        }
        return (ScanBarCallback) findViewById(R.id.scanBarView);
    }

    private void onQrPhotoClick(final View v) {
        // The click is recorded before the null check, so it is counted even when no callback is
        // registered.
        ClickTracker.recordClick();
        if (mCallBack != null) {
            mCallBack.onPhotoClick();
        }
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
    public void resultBack(@NotNull ScanResult sacnResult) {
        // The null check stays despite @NotNull, because the annotation does not stop a null at
        // runtime.
        if (mCallBack != null && sacnResult != null) {
            mCallBack.onResult(sacnResult.getText());
        }
    }


    @NotNull
    @Override
    public ScanTypeConfig configScanType() {
        // The shared ScannerConfig is reset here as in CusScanAllView, and only QR codes are
        // requested, so other code formats are not decoded.
        ScannerConfig.resetToDefaults();
        return ScanTypeConfig.ONLY_QR_CODE;
    }


    @Override
    public AspectRatio provideAspectRatio(){
        return AspectRatio.of(16,9);
    }


    @Override
    public void resultBackFile(@androidx.annotation.Nullable FileScanResult result) {
        // Null or empty-text results show scan_empty. A non-empty result is passed to onFileResult
        // only when a callback is set, and no toast is shown.
        if (result == null) {
            ToastUtil.showToastPosted(getContext().getString(R.string.scan_empty));
        } else {
            if (TextUtils.isEmpty(result.getText())) {
                ToastUtil.showToastPosted(getContext().getString(R.string.scan_empty));
            } else {
                if (mCallBack != null) {
                    mCallBack.onFileResult(result.getText());
                }
            }
        }
    }

    public void toParse(String file) {
        if (!TextUtils.isEmpty(file)) {
            parseFile(file);
        }
    }

    @Override
    public boolean isSupportBlackEdgeQrScan() {
        return true;
    }

    public ScanCallback mCallBack;

    public void setmCallBack(ScanCallback call) {
        mCallBack = call;
    }

    public interface ScanCallback {

        void onResult(String result);

        void onPhotoClick();

        void onFileResult(String file);
    }
}
