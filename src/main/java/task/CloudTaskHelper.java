package task;

import MNSDK.MNJni;

/**
 * Returns a live task's camera head to its start angle; mode 0 is the only mode sent. The camera
 * answers with code 25.
 */
public class CloudTaskHelper {
    public static void setTaskMode(long taskId, int mode) {
        MNJni.SendPtzCtrl(taskId, 0, "{\"cmd\":\"reset\",\"mode\":" + mode + "}");
    }
}
