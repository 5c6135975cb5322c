/*
 * Success carries no payload; failure passes a whole BaseBean instead of a string.
 */
package app.callback3;

import com.sellalio.camera.bean.BaseBean;

public interface ShareAccountCallback {
    void onShareAccountSuc();
    void onShareAccountFailed(BaseBean baseBean);
}
