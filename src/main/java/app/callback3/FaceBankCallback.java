/*
 * Delivers DeviceBank results, a separate completion signal, or an error message string.
 */
package app.callback3;

import com.sellalio.camera.bean.face.DeviceBank;

public interface FaceBankCallback {
    void onSucc(DeviceBank bean);
    //获取完成
    void onComplete();

    void onError(String msg);
}
