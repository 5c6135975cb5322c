/*
 * Callback pair delivering a DomainBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.DomainBean;

public interface DomainCallback {
    void onSucc(DomainBean bean);
    void onError(String msg);
}
