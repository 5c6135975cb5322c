/*
 * Commands for a device-list player manager: start a visible range, prune, stop all, replace the
 * list, and query state or handle.
 */
package app.playerlist;

import com.sellalio.camera.base.DevicesBean;

import java.util.List;

public interface PlayerControl {
    long getTaskContext(String snCode);
    PlayState getPlayState(String snCode);
    void pruneDevice(DevicesBean devicesBean);
    void stopAllPlayers();
    void startPlayers(int start, int end);
    void updateDeviceList(final List<DevicesBean> list);
}
