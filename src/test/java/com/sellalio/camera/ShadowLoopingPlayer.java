package com.sellalio.camera;

import android.media.MediaPlayer;
import android.os.Handler;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

/**
 * Robolectric's player restarts a looping sound twice at each end (the restart schedules the next
 * event, then its handler schedules it again), so the ring's loop doubled its events every 300 ms
 * until the main looper stalled. A looping restart drops what is already pending first.
 */
@Implements(MediaPlayer.class)
public class ShadowLoopingPlayer extends ShadowMediaPlayer {

    @Override
    public void doStart() {
        if (ReflectionHelpers.<MediaPlayer>getField(this, "player").isLooping()) {
            ReflectionHelpers.<Handler>getField(this, "handler").removeMessages(MEDIA_EVENT);
        }
        super.doStart();
    }
}
