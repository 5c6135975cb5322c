package app.callback3;

import com.sellalio.camera.bean.BaseBean;
import com.sellalio.camera.bean.FirmVersionBean;

/**
 * Hears a device rename (the reply, or the reply or null on failure) and a firmware version query.
 */
public interface DevSetNameCallback {
    void onReqSetNameSuccess(BaseBean bean);

    void onReqSetMameError(BaseBean bean);

    void onSuccFirmVersion(FirmVersionBean bean);

    void onErrorFirmVersion(String msg);
}
