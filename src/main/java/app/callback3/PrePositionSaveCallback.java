package app.callback3;

import com.sellalio.camera.bean.PrePositionSaveBean;

/**
 * 预置位保存操作的回调接口
 * 处理预置位保存相关的请求结果
 */
public interface PrePositionSaveCallback {
    /**
     * 预置位保存成功回调
     *
     * @param beans 预置位保存返回的Bean对象
     */
    void onSavePositionSuc(PrePositionSaveBean beans);

    /**
     * 预置位保存失败回调
     *
     * @param err 错误信息
     */
    void onSavePositionFailed(String err);
}
