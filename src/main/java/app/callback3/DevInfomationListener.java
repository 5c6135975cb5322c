package app.callback3;

import com.sellalio.camera.bean.DevInfomationBean;

/**
 * Hears the details of one device; a failure passes "3000" for an expired session, else "".
 */
public interface DevInfomationListener {
    void onSuccInfo(DevInfomationBean bean);

    void onError(String msg);
}
