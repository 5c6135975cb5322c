/*
 * Callback pair delivering an UpdateAppBean on success or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.UpdateAppBean;

public interface  UpdateAppCallback {

    void callbackOnSucc(UpdateAppBean updateAppBean);
    void callbackError(String Msg);
}
