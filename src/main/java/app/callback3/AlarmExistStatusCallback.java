/*
 * Callback pair delivering an AlarmExistStatusBean on success or an error string otherwise.
 */
package app.callback3;

import com.sellalio.camera.bean.AlarmExistStatusBean;

public interface AlarmExistStatusCallback {
    void onSucc(AlarmExistStatusBean bean);
    void onError(String error);
}
