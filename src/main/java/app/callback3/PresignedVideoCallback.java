package app.callback3;

import com.sellalio.camera.bean.PresignedVedioBean;

/**
 * 预签名视频获取的回调接口
 */
public interface PresignedVideoCallback {
    /**
     * 获取预签名视频成功回调
     *
     * @param datas    预签名视频信息的响应对象
     * @param position 位置索引
     */
    void onGetVideoSuc(PresignedVedioBean datas, int position);

    /**
     * 获取预签名视频失败回调
     *
     * @param error 错误信息
     */
    void onGetVideoErr(String error);
}
