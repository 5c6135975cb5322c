/*
 * Playback states; ListPlayerManager reads unknown devices as STOP.
 */
package app.playerlist;

public enum PlayState {
    PREPARING,
    PLAYING,
    DESTORYED,
    STOP
}
