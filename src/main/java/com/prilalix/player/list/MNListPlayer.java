package com.prilalix.player.list;

import android.content.Context;

import com.prilalix.player.autoplayer.MNAutoPlayer;

/**
 * The inline player of a device list: an MNAutoPlayer that the list plays and releases.
 */
public class MNListPlayer extends MNAutoPlayer {
    public MNListPlayer(Context context) {
        super(context);
    }

    /** Starts the device's live task. */
    public void play() {
        hidePlayer();
    }

    /** Stops the task and hides the tile. */
    public void release() {
        showPlayer();
    }
}
