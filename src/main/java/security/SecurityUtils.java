package security;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

/**
 * Checks for the app lock: whether this phone can unlock with a fingerprint.
 */
public final class SecurityUtils {

    private SecurityUtils() {
    }

    /** True when the phone has a fingerprint reader and at least one fingerprint enrolled. */
    @SuppressWarnings("deprecation")
    public static boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager manager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        try {
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }
}
