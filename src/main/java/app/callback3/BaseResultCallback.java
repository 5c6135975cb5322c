package app.callback3;

import com.sellalio.camera.bean.BaseBean;

/**
 * 基础结果回调接口 - 使用统一的BaseBean结果
 * 成功时回调onSucc，错误时回调onError
 */
public interface BaseResultCallback {

    /**
     * 请求成功回调
     *
     * @param baseBean 基础结果对象
     */
    void onSucc(BaseBean baseBean);

    /**
     * 请求错误回调
     *
     * @param error 错误信息描述
     */
    void onError(String error);
}
