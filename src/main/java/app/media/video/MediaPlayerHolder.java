/*
 * Holds one shared MediaPlayer that is created on the first getPlayer call. start and pause do
 * nothing until then; release frees the player and clears the field, so a later getPlayer builds a
 * new one.
 */
package app.media.video;

import android.media.MediaPlayer;

public class MediaPlayerHolder {

    private static MediaPlayer player;

    public static MediaPlayer getPlayer() {
        if (player == null) {
            player = new MediaPlayer();
        }
        return player;
    }


    public static void start() {
        if (player != null) {
            player.start();
        }
    }

    public static void pause() {
        if (player != null) {
            player.pause();
        }
    }

    public static void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
