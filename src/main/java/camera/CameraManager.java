package camera;

import android.hardware.Camera;

/**
 * Holds the camera that the scanner's preview has open, so that other parts (such as the torch
 * switch) can reach it.
 */
public final class CameraManager {
    private static final CameraManager INSTANCE = new CameraManager();
    private Camera camera;

    private CameraManager() {
    }

    public static CameraManager getInstance() {
        return INSTANCE;
    }

    /** The open camera, or null while none is. */
    public Camera getCamera() {
        return camera;
    }

    /** Opens the back camera if none is open yet. */
    public synchronized Camera openDriver() {
        if (camera == null) {
            camera = Camera.open();
        }
        return camera;
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }
}
