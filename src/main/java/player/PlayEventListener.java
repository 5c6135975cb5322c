package player;

/**
 * Receives each status of a player's live task, with the data it has carried so far in KB.
 */
public interface PlayEventListener {
    void updateStatus(int status, double flowKb);
}
