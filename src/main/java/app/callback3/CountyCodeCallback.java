/*
 * Callback delivering a CountyCodeBean with a boolean flag, a separate int count, or an error.
 */
package app.callback3;

import com.sellalio.camera.bean.CountyCodeBean;

public interface CountyCodeCallback {

    void onSucc(CountyCodeBean bean, boolean isTrue);
    void onCount(int count);
    void onError(String msg);
}
