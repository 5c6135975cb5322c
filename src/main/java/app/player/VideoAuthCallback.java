package app.player;

import com.prilalix.player.bean.VedioData;

/**
 * 视频鉴权回调接口
 */
public interface VideoAuthCallback {
    void onAuthSuccess(VedioData data, String url);
    /**
     * error may be null: requestPlayAuth always passes null here.
     */
    void onAuthError(String error);
}
