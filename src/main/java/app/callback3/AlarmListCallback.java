/*
 * Callback pair delivering an AlarmListAllBean on success or an error string on failure.
 */
package app.callback3;

import com.sellalio.camera.bean.AlarmListAllBean;

public interface AlarmListCallback {
    void onGetAlarmsSuc(AlarmListAllBean alarmListAllBean);
    void onGetAlarmsFailed(String err);
}
