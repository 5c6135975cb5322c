/*
 * Separate success and failure callbacks for getting and setting the configuration; only the get
 * success carries data, as the nested PushconfigBean, and both failures pass a message string.
 */
package app.callback3;

import com.sellalio.camera.bean.DevpushConfigBean;

public interface DevPushConfigCallback {
    /**
     * 获取设备推送配置成功（v3）
     */
    void onGetDevCfgV3Suc(DevpushConfigBean.PushconfigBean content);
    
    /**
     * 设置设备推送配置成功
     */
    void onSetDevCfgSuc();
    
    /**
     * 获取设备推送配置失败
     */
    void onGetDevCfgFailed(String errorMsg);
    
    /**
     * 设置设备推送配置失败
     */
    void onSetDevCfgFailed(String errorMsg);
}
