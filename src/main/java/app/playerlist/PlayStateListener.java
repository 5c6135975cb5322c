/*
 * Callback through which players report state and task handle per device.
 */
package app.playerlist;

import com.sellalio.camera.base.DevicesBean;

/**
 * 播放状态接口
 */

public interface PlayStateListener {
    void onPlayerStateChanged2(DevicesBean devicesBean, PlayState state, long taskContext);
}
