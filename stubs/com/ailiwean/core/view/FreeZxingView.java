// Replacement for NBZxing-Scan (com.ailiwean.core, not served): a view that shows the camera, finds QR and bar
// codes in its frames or in a picture file with ZXing core, and hands the text on.
package com.ailiwean.core.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.ailiwean.core.FileScanResult;
import com.ailiwean.core.LightViewCallback;
import com.ailiwean.core.LocationViewCallback;
import com.ailiwean.core.ScanBarCallback;
import com.ailiwean.core.ScanResult;
import com.ailiwean.core.ScanTypeConfig;
import com.ailiwean.core.ScannerConfig;
import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.InvertedLuminanceSource;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera preview with the subclass's floor layout over it. While the screen it is synced with
 * is resumed, camera frames are decoded (at most one each ScannerConfig.frameIntervalMs); the first code
 * found is marked on the location view and handed to resultBack, and scanning pauses until the
 * screen resumes again. parseFile reads a picture file and hands its code (or null) to
 * resultBackFile.
 */
public abstract class FreeZxingView extends FrameLayout implements CameraView.FrameListener {
    private final CameraView cameraView;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService decoder = Executors.newSingleThreadExecutor();
    private final AtomicBoolean busy = new AtomicBoolean();
    private volatile boolean scanning;
    private long lastFrame;
    private boolean torchOn;
    private ScanBarCallback scanBar;
    private LocationViewCallback locView;
    private LightViewCallback lightView;

    public FreeZxingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FreeZxingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cameraView = new CameraView(context);
        cameraView.setFrameListener(this);
        addView(cameraView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutInflater.from(context).inflate(provideFloorView(), this, true);
    }

    /** The view marking the scan area. */
    public abstract View provideParseRectView();

    public abstract ScanBarCallback provideScanBarView();

    public abstract LocationViewCallback provideLocView();

    public abstract LightViewCallback provideLightView();

    /** The layout laid over the camera preview. */
    public abstract int provideFloorView();

    /** A code was read from the camera. */
    public abstract void resultBack(ScanResult result);

    /** A code was read from a picture file (null when it has none). */
    public abstract void resultBackFile(FileScanResult result);

    public abstract ScanTypeConfig configScanType();

    /** The camera is open. */
    public void onCameraOpenBack(CameraView camera) {
    }

    public AspectRatio provideAspectRatio() {
        return AspectRatio.of(4, 3);
    }

    /** Also look for light codes on a dark ground. */
    public boolean isSupportBlackEdgeQrScan() {
        return false;
    }

    /** Starts scanning when the screen resumes and stops when it pauses. */
    public void synchLifeStart(AppCompatActivity activity) {
        activity.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                startScan();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                stopScan();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                decoder.shutdownNow();
            }
        });
    }

    private void startScan() {
        scanBar = provideScanBarView();
        locView = provideLocView();
        lightView = provideLightView();
        if (lightView instanceof View) {
            ((View) lightView).setOnClickListener(v -> {
                if (cameraView.setTorch(!torchOn)) {
                    torchOn = !torchOn;
                    lightView.onLightChanged(torchOn);
                }
            });
        }
        cameraView.setAspectRatio(provideAspectRatio());
        if (cameraView.start()) {
            onCameraOpenBack(cameraView);
        }
        scanning = true;
        if (scanBar != null) {
            scanBar.startAnim();
        }
    }

    private void stopScan() {
        scanning = false;
        if (scanBar != null) {
            scanBar.stopAnim();
        }
        if (torchOn && lightView != null) {
            torchOn = false;
            lightView.onLightChanged(false);
        }
        cameraView.stop();
    }

    /** Reads the code in the picture file at path (on a worker thread); resultBackFile hears it. */
    public void parseFile(String path) {
        decoder.execute(() -> {
            Result result = null;
            Bitmap bitmap = decodeSampled(path);
            if (bitmap != null) {
                int w = bitmap.getWidth();
                int h = bitmap.getHeight();
                int[] pixels = new int[w * h];
                bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
                result = decode(new RGBLuminanceSource(w, h, pixels));
            }
            FileScanResult found = result == null ? null : new FileScanResult(result.getText());
            main.post(() -> resultBackFile(found));
        });
    }

    @Override
    public void onFrame(byte[] nv21, int width, int height, int rotation) {
        long now = SystemClock.uptimeMillis();
        if (!scanning || now - lastFrame < ScannerConfig.frameIntervalMs || !busy.compareAndSet(false, true)) {
            return;
        }
        lastFrame = now;
        byte[] frame = nv21.clone();
        decoder.execute(() -> {
            try {
                Result result = decode(new PlanarYUVLuminanceSource(frame, width, height, 0, 0, width, height, false));
                if (result != null && scanning) {
                    scanning = false;
                    main.post(() -> found(result, width, height, rotation));
                }
            } finally {
                busy.set(false);
            }
        });
    }

    private void found(Result result, int width, int height, int rotation) {
        if (scanBar != null) {
            scanBar.stopAnim();
        }
        Runnable deliver = () -> resultBack(new ScanResult(result.getText()));
        ResultPoint[] points = result.getResultPoints();
        if (locView == null || points == null || points.length == 0) {
            deliver.run();
            return;
        }
        float fx = 0;
        float fy = 0;
        for (ResultPoint p : points) {
            fx += p.getX() / points.length;
            fy += p.getY() / points.length;
        }
        // frame coordinates, turned as the preview is shown, scaled to this view
        boolean turned = rotation == 90 || rotation == 270;
        float u = rotation == 90 ? height - fy : rotation == 180 ? width - fx : rotation == 270 ? fy : fx;
        float v = rotation == 90 ? fx : rotation == 180 ? height - fy : rotation == 270 ? width - fx : fy;
        float sx = getWidth() / (float) (turned ? height : width);
        float sy = getHeight() / (float) (turned ? width : height);
        int[] mine = new int[2];
        getLocationInWindow(mine);
        locView.toLocation(mine[0] + u * sx, mine[1] + v * sy, deliver);
    }

    /** The code in the picture, trying it inverted too when light-on-dark codes are wanted; or null. */
    Result decode(LuminanceSource source) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        List<BarcodeFormat> formats = new ArrayList<>();
        formats.add(BarcodeFormat.QR_CODE);
        if (configScanType() == ScanTypeConfig.HIGH_FREQUENCY) {
            formats.add(BarcodeFormat.DATA_MATRIX);
            formats.add(BarcodeFormat.CODE_128);
            formats.add(BarcodeFormat.CODE_39);
            formats.add(BarcodeFormat.EAN_13);
            formats.add(BarcodeFormat.EAN_8);
            formats.add(BarcodeFormat.UPC_A);
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            if (!isSupportBlackEdgeQrScan()) {
                return null;
            }
        } finally {
            reader.reset();
        }
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(new InvertedLuminanceSource(source))));
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private static Bitmap decodeSampled(String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > 1600) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
