/*
 * Callback pair delivering an AlarmExistBean on success or an error string on failure.
 */
package app.callback3;

import com.sellalio.camera.bean.AlarmExistBean;

public interface AlarmExistCallback {
    void onAlarmExistSuc(AlarmExistBean alarmExistBean);
    void onAlarmExistFailed(String err);
}
