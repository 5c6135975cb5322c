/*
 * Presenter contract for the AP hotspot name request. It starts the request and is torn down
 * through ExitCallback; the nested callback is how the model hands back either a result bean or an
 * error message.
 */
package app.hotspot;

import com.sellalio.camera.activity.adddev.mvp.bean.ApHostpotNameBean;

import app.common.ExitCallback;

public interface ApHotspotNamePresenter extends ExitCallback {
    /**
     * 获取AP热点名称
     */
    void requestApHotspotName(String deviceId, int type);

    public interface ApHotspotNameCallback {
        void getApHostpotNameInfo(ApHostpotNameBean bean);
        void onError(String msg);
    }
}
