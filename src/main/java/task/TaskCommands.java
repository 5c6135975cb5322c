package task;

import MNSDK.MNJni;

/**
 * Session commands of a live task: the pan-and-tilt direction levels (0 stop, 1 up, 2 left,
 * 3 right, 4 down, 5 down-left, 6 up-left, 7 down-right, 8 up-right) and the guard position,
 * which the camera keeps (set: answered with 42 and the position; cleared: answered with 76).
 */
public class TaskCommands {
    private static void level(long taskId, int channel, int direction) {
        MNJni.SendPtzCtrl(taskId, channel, "{\"cmd\":\"move\",\"direction\":" + direction + "}");
    }

    public static void setSpeedLevel0(long taskId, int channel) {
        level(taskId, channel, 0);
    }

    public static void setSpeedLevel1(long taskId, int channel) {
        level(taskId, channel, 1);
    }

    public static void setSpeedLevel2(long taskId, int channel) {
        level(taskId, channel, 2);
    }

    public static void setSpeedLevel3(long taskId, int channel) {
        level(taskId, channel, 3);
    }

    public static void setSpeedLevel4(long taskId, int channel) {
        level(taskId, channel, 4);
    }

    public static void setSpeedLevel5(long taskId, int channel) {
        level(taskId, channel, 5);
    }

    public static void setSpeedLevel6(long taskId, int channel) {
        level(taskId, channel, 6);
    }

    public static void setSpeedLevel7(long taskId, int channel) {
        level(taskId, channel, 7);
    }

    public static void setSpeedLevel8(long taskId, int channel) {
        level(taskId, channel, 8);
    }

    /** Makes the camera's current position its guard position. */
    public static void startLive(long taskId) {
        MNJni.SendPtzCtrl(taskId, 0, "{\"cmd\":\"guard_set\"}");
    }

    /** Clears the guard position. */
    public static void startCloudPlay(long taskId) {
        MNJni.SendPtzCtrl(taskId, 0, "{\"cmd\":\"guard_clear\"}");
    }
}
