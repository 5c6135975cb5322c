package util;

/**
 * A listener a player may keep for the wake-up of a low-power camera; the player holds it without
 * calling it.
 */
public interface WakeUpListener {
}
