/*
 * Callback pair delivering a DevSharedHistoryBean on success; the failure method carries no
 * message.
 */
package app.callback3;

import com.sellalio.camera.bean.DevSharedHistoryBean;

public interface DevSharedHistoryCallback {
    void onGetDevSharedHistorySuc(DevSharedHistoryBean bean);
    void onGetDevSharedHistoryFailed();
}
