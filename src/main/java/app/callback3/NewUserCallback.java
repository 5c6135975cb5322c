/*
 * Callback pair delivering a BaseBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface  NewUserCallback {
    void onSuccNew(BaseBean beans);

    void onErrorNew(String Msg);
}
