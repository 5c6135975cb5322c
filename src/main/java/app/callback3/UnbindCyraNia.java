package app.callback3;

import com.sellalio.camera.bean.BaseBean;

/**
 * Hears how unbinding a device went: the reply and the id of the device on success, a message on
 * failure.
 */
public interface UnbindCyraNia {
    void onDelDevSucc(BaseBean bean, String deviceId);

    void onDelDevError(String msg);
}
