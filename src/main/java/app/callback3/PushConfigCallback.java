package app.callback3;

import com.sellalio.camera.bean.UserPushconfigBean;

/**
 * 推送配置操作的回调接口
 * 用于处理推送设置获取和修改操作的成功和失败回调
 */
public interface PushConfigCallback {
    /**
     * 获取推送设置成功回调
     * @param data 推送设置数据
     */
    void onGetPushConfigSuc(UserPushconfigBean data);

    /**
     * 获取推送设置失败回调
     * @param errorMsg 错误信息
     */
    void onGetPushConfigFailed(String errorMsg);

    /**
     * 修改推送设置成功回调
     */
    void onSetPushConfigSuc();

    /**
     * 修改推送设置失败回调
     * @param errorMsg 错误信息
     */
    void onSetPushConfigFailed(String errorMsg);
}
