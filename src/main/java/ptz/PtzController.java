package ptz;

import MNSDK.MNJni;

/**
 * Moves a live task's camera to a position (the guard position) or stops its movement. Going to a
 * position is answered with code 43.
 */
public class PtzController {
    public static void move(long taskId, float x, float y) {
        MNJni.SendPtzCtrl(taskId, 0, "{\"cmd\":\"goto\",\"x\":" + x + ",\"y\":" + y + "}");
    }

    public static void stopMove(long taskId) {
        PtzCommand.move(taskId, 0, 0);
    }
}
