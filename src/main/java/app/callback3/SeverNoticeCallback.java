/*
 * Callback pair delivering a SeverNoticeBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.notices.SeverNoticeBean;

public interface SeverNoticeCallback {
    void onSuccSeverNoticeData(SeverNoticeBean bean);
    void onErrorSeveNoticeData(String msg);
}
