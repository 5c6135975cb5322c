package util;

/** Constants of the app's start. */
public class AppConstants {

    /**
     * Phone models (Build.MODEL) whose camera connections must use the SDK's socket mode from the
     * start; Xiaomi and Redmi phones always do, and the cloud's list (app.socketmode) adds models at
     * sign-in. None are built in.
     */
    public static final String[] MANUFACTURES_SOCKET_MODE = {};
}
