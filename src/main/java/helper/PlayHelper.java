package helper;

/**
 * A helper a player may keep beside its task; the player holds it without calling it.
 */
public class PlayHelper {
}
