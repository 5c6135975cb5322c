/*
 * Callback pair delivering a BaseBean response on success or an error message.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface SignCallback {

    void onSignSucc(BaseBean response);

    void onSignError(String msg);
}
