package app.player2;

import com.prilalix.player.autoplayer.MNAutoPlayer;
import com.sellalio.camera.base.DevicesBean;
import com.sellalio.camera.bean.devgroup.DevGroupsBean;

import app.playerlist.PlayState;

/**
 * Places an inline player in its group's layout as its play state changes.
 */
public interface PlayerStarter {
    void startPlay(DevGroupsBean.DataBean groupsBean, DevicesBean devicesBean, MNAutoPlayer autoPlayer, PlayState state,
                   long handle);
}
