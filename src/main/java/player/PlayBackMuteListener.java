package player;

/**
 * Told when a player's hold-to-talk ends and the sound may be turned back on (false).
 */
public interface PlayBackMuteListener {
    void setMuted(boolean muted);
}
