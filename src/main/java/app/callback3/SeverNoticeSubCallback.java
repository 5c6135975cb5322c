/*
 * Callback pair delivering a SeverNoticeSubBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.notices.SeverNoticeSubBean;

public interface SeverNoticeSubCallback {
    void onSuccSeverNoticeSub(SeverNoticeSubBean bean);
    void onErrorSeverNoticeSub(String msg);
}
