/*
 * Delivers an EventFragmentBean on success, or an error string through onGetAlarmsFailed.
 */
package app.callback3;

import com.sellalio.camera.bean.EventFragmentBean;

public interface EventFragmentCallback {
    void onSucc(EventFragmentBean bean);
    void onGetAlarmsFailed(String err);
}
