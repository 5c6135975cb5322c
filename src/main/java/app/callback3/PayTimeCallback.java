/*
 * Callback pair delivering a PayTimeBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.PayTimeBean;

public interface PayTimeCallback {

    void onSucc(PayTimeBean bean);
    void onError(String msg);
}
