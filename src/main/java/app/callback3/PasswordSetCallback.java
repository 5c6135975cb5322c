package app.callback3;

import com.sellalio.camera.bean.BaseBean;

/**
 * 密码设置操作结果回调接口
 */
public interface PasswordSetCallback {
    /**
     * 密码设置成功回调
     *
     * @param beans 包含设置结果的响应对象
     */
    void onSetPwdSucc(BaseBean beans);

    /**
     * 密码设置失败回调
     *
     * @param error 失败原因描述信息
     */
    void onSetPwdError(String error);
}
