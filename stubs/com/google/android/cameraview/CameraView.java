// Replacement for the Google CameraView copy bundled with NBZxing-Scan (com.google.android.cameraview, not served): a
// view that shows the back camera's preview and hands its frames on.
package com.google.android.cameraview;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.io.IOException;
import java.util.List;

/**
 * Opens the back camera on start() (when the app may use it), shows its preview at the size whose
 * ratio is nearest the asked aspect ratio, and passes each NV21 preview frame to the frame listener.
 */
@SuppressWarnings("deprecation")
public class CameraView extends FrameLayout implements SurfaceHolder.Callback {
    /** A preview frame: NV21 bytes of width x height, and how far the display turns it (degrees). */
    public interface FrameListener {
        void onFrame(byte[] nv21, int width, int height, int rotation);
    }

    private final SurfaceView surface;
    private Camera camera;
    private boolean surfaceReady;
    private AspectRatio aspectRatio = AspectRatio.of(4, 3);
    private FrameListener frameListener;
    private int displayRotation;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The preview always draws on a SurfaceView here, unlike Google's CameraView, which uses a
        // TextureView-based preview on API 14 and later.
        surface = new SurfaceView(context);
        surface.getHolder().addCallback(this);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAspectRatio(AspectRatio ratio) {
        if (ratio != null) {
            aspectRatio = ratio;
        }
    }

    public void setFrameListener(FrameListener listener) {
        frameListener = listener;
    }

    /** Opens the back camera; false when there is none or it cannot be opened. */
    public boolean start() {
        if (camera != null) {
            return true;
        }
        int back = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                back = i;
                break;
            }
        }
        if (back < 0) {
            return false;
        }
        try {
            camera = Camera.open(back);
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            return false;
        }
        Camera.getCameraInfo(back, info);
        int screen = screenDegrees();
        displayRotation = (info.orientation - screen + 360) % 360;
        camera.setDisplayOrientation(displayRotation);
        Camera.Parameters p = camera.getParameters();
        Camera.Size size = nearest(p.getSupportedPreviewSizes());
        if (size != null) {
            p.setPreviewSize(size.width, size.height);
        }
        if (p.getSupportedFocusModes() != null
                && p.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            p.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        camera.setParameters(p);
        camera.setPreviewCallback((data, cam) -> {
            Camera.Size s = cam.getParameters().getPreviewSize();
            if (frameListener != null && data != null && s != null) {
                frameListener.onFrame(data, s.width, s.height, displayRotation);
            }
        });
        if (surfaceReady) {
            startPreview();
        }
        return true;
    }

    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Turns the torch on or off; false when the camera has none. */
    public boolean setTorch(boolean on) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters p = camera.getParameters();
        List<String> modes = p.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        p.setFlashMode(mode);
        camera.setParameters(p);
        return true;
    }

    private int screenDegrees() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm == null ? Surface.ROTATION_0 : wm.getDefaultDisplay().getRotation();
        return rotation * 90;
    }

    private Camera.Size nearest(List<Camera.Size> sizes) {
        if (sizes == null) {
            return null;
        }
        Camera.Size best = null;
        float want = aspectRatio.toFloat();
        for (Camera.Size s : sizes) {
            float ratio = (float) Math.max(s.width, s.height) / Math.min(s.width, s.height);
            if (best == null) {
                best = s;
                continue;
            }
            float bestRatio = (float) Math.max(best.width, best.height) / Math.min(best.width, best.height);
            float d = Math.abs(ratio - want);
            float bestD = Math.abs(bestRatio - want);
            if (d < bestD - 0.01f || (Math.abs(d - bestD) <= 0.01f && s.width * s.height > best.width * best.height)) {
                best = s;
            }
        }
        return best;
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surface.getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            stop();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
