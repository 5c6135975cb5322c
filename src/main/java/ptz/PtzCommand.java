package ptz;

import MNSDK.MNJni;

/**
 * Pan-and-tilt commands of a live task, sent to its camera. The camera answers through the task's
 * session messages (MNSCT_YT) with a PtzBaseBean: codes 0, 2, 4, 6 and 90 to 93 when a move hits
 * the edge, 31 + 2 × id when it has gone to preset id.
 */
public class PtzCommand {
    /** Directions: 0 stop, 1 up, 2 left, 3 right, 4 down, 5 down-left, 6 up-left, 7 down-right, 8 up-right. */
    static int move(long taskId, int channel, int direction) {
        return MNJni.SendPtzCtrl(taskId, channel, "{\"cmd\":\"move\",\"direction\":" + direction + "}");
    }

    public static void moveUp(long taskId, int channel) {
        move(taskId, channel, 1);
    }

    public static void moveLeft(long taskId, int channel) {
        move(taskId, channel, 2);
    }

    public static void moveRight(long taskId, int channel) {
        move(taskId, channel, 3);
    }

    public static void moveDown(long taskId, int channel) {
        move(taskId, channel, 4);
    }

    public static void moveDownLeft(long taskId, int channel) {
        move(taskId, channel, 5);
    }

    public static void moveUpLeft(long taskId, int channel) {
        move(taskId, channel, 6);
    }

    public static void moveDownRight(long taskId, int channel) {
        move(taskId, channel, 7);
    }

    public static void moveUpRight(long taskId, int channel) {
        move(taskId, channel, 8);
    }

    public static void moveCenter(long taskId, int channel) {
        move(taskId, channel, 0);
    }

    /** Goes to the preset with the given id, stored at x, y and zoom. */
    public static void send(long taskId, int channel, String presetId, float x, float y, float zoom) {
        MNJni.SendPtzCtrl(taskId, channel, "{\"cmd\":\"preset_goto\",\"id\":\"" + presetId
                + "\",\"x\":" + x + ",\"y\":" + y + ",\"zoom\":" + (int) zoom + "}");
    }
}
