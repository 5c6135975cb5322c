package app.callback3;

import android.app.Activity;

import com.sellalio.camera.bean.FirmVersionBean;

import app.util.Logger;

/**
 * Shared handling of a firmware version reply for screens that hear it through
 * {@link DevSetNameCallback} without asking for it themselves: the reply is logged against the
 * screen, nothing on it changes.
 */
public class FirmVersionHelper {

    public static void onFirmVersionError(Activity activity, String message) {
        Logger.i(activity.getClass().getSimpleName(), "firmware version not read: " + message);
    }

    public static void onFirmVersionSuccess(Activity activity, FirmVersionBean bean) {
        Logger.i(activity.getClass().getSimpleName(), "firmware version: " + (bean == null ? null : bean.getCurrent_version()));
    }
}
