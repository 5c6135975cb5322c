/*
 * Callback pair delivering an AutoRefreshBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.AutoRefreshBean;

public interface AutoRefreshCallback {
    void onSuccAutoRefreshToLoginData(AutoRefreshBean bean);
    void onErrorAutoRefreshToLoginData(String Msg);
}
