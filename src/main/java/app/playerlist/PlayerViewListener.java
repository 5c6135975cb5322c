/*
 * Operations a player view offers: show, hide, and bind a device.
 */
package app.playerlist;

import com.sellalio.camera.base.DevicesBean;

public interface PlayerViewListener {
    void showPlayer();
    void hidePlayer();
    void setDevice(DevicesBean devicesBean);
}
