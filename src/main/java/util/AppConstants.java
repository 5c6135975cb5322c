package util;

/** Constants of the app's start. */
public class AppConstants {

    /**
     * Phone models (Build.MODEL) whose camera connections must use the SDK's socket mode from the
     * start; Xiaomi and Redmi phones always do, and the cloud's list (app.socketmode) adds models at
     * sign-in. None are built in.
     */
    public static final String[] MANUFACTURES_SOCKET_MODE = {};

    /*
     * A TF card record mask (Record[0].TimeSection) keeps its record kinds in the low three bits:
     * timing (all day) 1, video detect 2, alarm 4.
     */
    public static boolean isTimingRecord(int status) {
        return (status & 1) != 0;
    }

    public static boolean isDetectRecord(int status) {
        return (status & 2) != 0;
    }

    public static boolean isAlarmRecord(int status) {
        return (status & 4) != 0;
    }
}
