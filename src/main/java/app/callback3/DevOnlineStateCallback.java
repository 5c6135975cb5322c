package app.callback3;

import com.sellalio.camera.bean.DevIsOnlineBean;

/**
 * 设备在线状态获取的回调接口
 * 用于处理设备在线状态查询的结果回调，支持成功和失败两种情况
 */
public interface DevOnlineStateCallback {

    /**
     * 设备在线状态获取成功回调
     *
     * @param devIsOnlineBean 设备在线状态响应数据
     */
    void onGetOnLineStateSucc(DevIsOnlineBean devIsOnlineBean);

    /**
     * 设备在线状态获取失败回调
     *
     * @param error 错误信息
     */
    void onGetOnLineStateFailed(String error);
}
