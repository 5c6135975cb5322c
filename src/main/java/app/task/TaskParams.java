package app.task;

import MNSDK.MNJni;

/**
 * Stores the camera's current position as the preset with the given id (0 to 5). The camera
 * answers with code 30 + 2 × id and the position it stored.
 */
public class TaskParams {
    public static void set(long taskId, int channel, String presetId) {
        MNJni.SendPtzCtrl(taskId, channel, "{\"cmd\":\"preset_set\",\"id\":\"" + presetId + "\"}");
    }
}
